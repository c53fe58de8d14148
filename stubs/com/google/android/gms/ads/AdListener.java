package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad service runs here): onAdClosed() is called when
 * an ad is closed.
 */
public abstract class AdListener {
    /**
     * This is the only callback; the SDK's AdListener also has load, open and failure callbacks.
     */
    public void onAdClosed() {
    }
}
