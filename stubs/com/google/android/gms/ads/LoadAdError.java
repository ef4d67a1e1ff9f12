// Stand-in for the ads SDK's LoadAdError: what a load that brings no ad hands its callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
