package com.appspot.mmcloudone.everycircuitapi.model;

import com.google.api.client.util.Key;

/**
 * Holds binary data as an encoded string in bytes. setBytes stores text unchanged, while
 * encodeBytes first converts a byte array.
 */
@SuppressWarnings("javadoc")
public final class ShortBlob
        extends com.google.api.client.json.GenericJson {

    @Key
    private String bytes;

    /**
     * decodeBytes decodes the encoded "bytes" string
     * 
     * @return decoded value of "bytes"
     */
    public byte[] decodeBytes() {
        return com.google.api.client.util.Base64.decodeBase64(bytes);
    }

    /**
     * encodeBytes encodes byte[] into "bytes"
     * 
     * @param bytes Array of bytes to be encoded
     * @return this
     */
    public ShortBlob encodeBytes(byte[] bytes) {
        this.bytes = com.google.api.client.util.Base64.encodeBase64URLSafeString(bytes);
        return this;
    }

    public String getBytes() {
        return bytes;
    }

    public ShortBlob setBytes(String bytes) {
        this.bytes = bytes;
        return this;
    }

    @Override
    public ShortBlob set(String fieldName, Object value) {
        return (ShortBlob) super.set(fieldName, value);
    }

    @Override
    public ShortBlob clone() {
        return (ShortBlob) super.clone();
    }

}
