/*
 * Plain data holder for a feature: id, license type, title, icon and expiry, with constants for
 * the basic feature flag and the license types.
 */
package com.callato;

public class Feature {
    // constants
    public final static int FEATURE_BASIC = 0x1;
    public final static int LICENSE_TYPE_SUBSCRIPTION = 0;
    public final static int LICENSE_TYPE_TRIAL = 1;
    public final static int LICENSE_TYPE_PERPETUAL = 2;
    public final static int LICENSE_TYPE_FINITE = 4;

    public long theDateExpires;
    public int theId;
    public int theLicenseType;
    public String theTitle;
    public String theIcon;
};
