package com.google.ads.mediation.admob;

/**
 * Stand-in: names the adapter whose extras an AdRequest carries.
 */
public class AdMobAdapter {
}
