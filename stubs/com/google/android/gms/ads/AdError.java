// Stand-in for the ads SDK's AdError: what an ad that fails to show hands its callback.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the SDK's AdError.
 */
public class AdError {
}
