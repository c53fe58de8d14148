package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a full-screen ad: a request loads it at once; showing it shows nothing, counts as
 * shown and closed, and tells the listener.
 */
public class InterstitialAd {
    public AdRequest request;
    public int shown;
    AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        // Loaded at once without any network, unlike the SDK, which loads asynchronously.
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is closed at once. */
    public void show() {
        loaded = false;
        shown++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
