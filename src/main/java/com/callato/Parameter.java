/*
 * Mutable holder for one named value with its unit, short name, min/max range, engineering text
 * and minimum power.
 */
package com.callato;

public class Parameter
{

    public String theName;
    public String theUnit;
    public String theNameShort;
    public double theValue;
    public double theValueMin;
    public double theValueMax;
    public String theValueEngineeringString;
    public double theMinPower;

}
