package com.callato;

/**
 * Plain data record of a bookmark on a circuit; the native library fills it by field name.
 */
public class Bookmark
{
    public String theBookmarkId;
    public String theCircuitId;
    public long theDateCreated;
}
