/*
 * Plain data record linking one timed session to a circuit by its identifier.
 */
package com.callato;

public class CircuitSession
{
    public String theCircuitSessionId;
    public String theCircuitId;
    public long theTimeSpent;
    public long theDateCreated;
}
