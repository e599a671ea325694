/*
 * Plain mutable record for one purchasable feature: its id and SKU, a license type from the
 * LICENSE_TYPE constants, an expiry value, and listing details such as title, icon, price,
 * purchase state, SKU type and payload.
 */
package com.qualenia;

public class Feature {
    public static final int FEATURE_BASIC = 1;

    public static final int LICENSE_TYPE_SUBSCRIPTION = 0;
    public static final int LICENSE_TYPE_TRIAL = 1;
    public static final int LICENSE_TYPE_PERPETUAL = 2;
    public static final int LICENSE_TYPE_FINITE = 4;

    public int     theId;
    public String  theSku;
    public int     theLicenseType;
    public long    theDateExpires;
    public boolean theSkuCurrent;

    public String  theTitle;
    public String  theIcon;
    public String  thePrice;
    public boolean thePurchased;
    public int     theSkuType;
    public String  thePayload;
}
