package com.google.android.gms.ads;

/**
 * Stand-in: the short name under which some listeners extend AdListener.
 */
public abstract class b_2 extends AdListener {
}
