package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an ad request: it keeps its test devices and the extras of each adapter, so that
 * a run can read what was asked for.
 */
public class AdRequest {
    /**
     * The request exposes its test devices and extras as public fields, which the SDK's AdRequest
     * does not.
     */
    public final List<String> testDevices;
    public final Map<Class<?>, Bundle> extras;

    AdRequest(Builder builder) {
        testDevices = builder.testDevices;
        extras = builder.extras;
    }

    public static class Builder {
        final List<String> testDevices = new ArrayList<>();
        final Map<Class<?>, Bundle> extras = new HashMap<>();

        /** Adds a test device. */
        public Builder addTestDevice(String device) {
            testDevices.add(device);
            return this;
        }

        /** Attaches extras for an adapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle adapterExtras) {
            extras.put(adapter, adapterExtras);
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
