// Stand-in for the ads SDK's InitializationStatus: what a completed initialisation hands its listener.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's getAdapterStatusMap().
 */
public interface InitializationStatus {
}
