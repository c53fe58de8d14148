package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for a banner: a plain "Ad" placeholder that keeps its request; a click counts as
 * opened and closed and tells the listener.
 */
public class AdView extends TextView {
    public AdRequest request;
    AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void loadAd(AdRequest adRequest) {
        // Only keeps the request; nothing is fetched or shown, unlike the SDK's AdView.
        request = adRequest;
    }
}
