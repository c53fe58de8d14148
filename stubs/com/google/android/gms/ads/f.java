package com.google.android.gms.ads;

/**
 * Stand-in: the short name under which some callers build an AdRequest.
 */
public class f extends AdRequest.Builder {
}
