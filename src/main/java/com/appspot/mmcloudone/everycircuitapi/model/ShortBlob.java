package com.appspot.mmcloudone.everycircuitapi.model;

import androidx.activity.n_2;

import h4.l_2;

import java.io.IOException;
import java.math.RoundingMode;

/**
 * Holds binary data as an encoded string in bytes. setBytes stores text unchanged, while
 * encodeBytes first converts a byte array.
 */
@SuppressWarnings("javadoc")
public final class ShortBlob
        extends f4.a_2 {

    @l_2
    private String bytes;

    /**
     * decodeBytes decodes the encoded "bytes" string
     * 
     * @return decoded value of "bytes"
     */
    public byte[] decodeBytes() {
        try {
            // A null field decodes to null instead of throwing.
            return (bytes == null) ? null : l4.a_2.a.a(bytes);
        }
        catch (IllegalArgumentException e) {
            // Only a failure whose cause is l4.a_2.d_2 falls through to the second decoder. Any
            // other IllegalArgumentException is rethrown unchanged.
            if (!(e.getCause() instanceof l4.a_2.d_2))
                throw e;
            // Retries with l4.a_2.b on the trimmed text, so surrounding whitespace does not fail
            // this path. bytes cannot be null here, because null returned above.
            return l4.a_2.b.a(bytes.trim());
        }
    }

    /**
     * encodeBytes encodes byte[] into "bytes"
     * 
     * @param bytes Array of bytes to be encoded
     * @return this
     */
    public ShortBlob encodeBytes(byte[] bytes) {
        // A null array clears the field rather than throwing.
        if (bytes == null)
            this.bytes = null;
        else {
            l4.a_2.c_2 encoding = l4.a_2.b;
            l4.a_2 preparedEncoding = (encoding.d != null) ? encoding.f(encoding.c_4) : encoding;

            int off = 0;
            int len = bytes.length;

            n_2.h(off, off + len, bytes.length);
            final l4.a_2.a_3 config = ((l4.a_2.e_2) preparedEncoding).c_4;
            // The capacity only presizes the builder. It neither limits nor changes the encoded
            // output.
            final StringBuilder sb = new StringBuilder(m4.a_2.a(len, config.f, RoundingMode.CEILING) * config.e);
            try {
                preparedEncoding.c(sb, bytes, len);
            }
            catch (final IOException impossible) {
                // Appending to a StringBuilder does not throw IOException, so reaching this branch
                // is treated as an internal error rather than a recoverable one.
                throw new AssertionError(impossible);
            }

            this.bytes = sb.toString();
        }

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
