package com.google.ads.consent;

/**
 * Stand-in for the consent service's status.
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
