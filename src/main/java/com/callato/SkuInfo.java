/*
 * Holds one store item's id, SKU, price text, payload, purchased and current flags and type, plus
 * constants for license types and a basic feature flag.
 */
package com.callato;

public class SkuInfo
{
	public int    theId;
    public String theSku;
    public String thePrice;
    public String thePayload;
    public boolean thePurchased;
    public boolean theSkuCurrent;
    public int    theSkuType;
    public static final int LICENSE_TYPE_SUBSCRIPTION = 0;
    public static final int LICENSE_TYPE_TRIAL        = 1;
    public static final int LICENSE_TYPE_PERPETUAL    = 2;
    public static final int LICENSE_TYPE_FINITE       = 4;
    public static final int FEATURE_BASIC             = 1;
}
