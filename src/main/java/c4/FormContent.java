package c4;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.UrlEncodedParser;
import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.Types;
import com.google.api.client.util.escape.CharEscapers;

/**
 * HTTP form content serialization as URL-encoded name/value pairs.
 */
public final class FormContent extends AbstractHttpContent {

    /** Form data. */
    public Object data;

    /**
     * @param data form data. Members which are null are ignored, otherwise the value of the
     *        member is the value of the form parameter. However, if the member is of type
     *        {@link Iterable} or an Array, then it is treated like a repeating parameter.
     */
    public FormContent(GenericUrl data) {
        // The value passed to super here is fixed, whatever form data the caller supplies.
        super(UrlEncodedParser.MEDIA_TYPE);
        // Throws NullPointerException on a null argument, so the writer never has to test data for
        // null.
        data.getClass();
        this.data = data;
    }

    /**
     * Writes a key-value pair of form data.
     *
     * @param first whether this is the first entry added to the form
     * @param w writer to write to
     * @param name name of form field
     * @param value field value
     * @return whether this is still the first entry added to the form
     */
    public static boolean appendParam(boolean first, BufferedWriter w, String name, Object value) {
        try {
            // ignore null values
            if (value == null || Data.isNull(value)) {
                // Skipped values leave the flag as it was, so a later value still counts as first
                // and gets no leading "&".
                return first;
            }
            // prepend "&" unless this is the first entry
            if (first) {
                first = false;
            } else {
                // The separator goes before every entry but the first. For example, names a and b
                // with values 1 and 2 give "a=1&b=2".
                w.write("&");
            }
            // append name
            w.write(name);
            // append value if not empty
            String stringValue =
                    value instanceof Enum<?> ? FieldInfo.of((Enum<?>) value).getName() : value.toString();
            // Enums take the name from FieldInfo instead of toString(). The name written above is
            // not encoded here, so callers pass it already encoded.
            String encodedValue = CharEscapers.escapeUri(stringValue);
            // An empty encoded value writes the bare name with no "=". Name "a" with value ""
            // gives "a", not "a=".
            if (encodedValue.length() != 0) {
                w.write("=");
                w.write(encodedValue);
            }
            return first;
        } catch (IOException e) {
            // Rethrown unchecked so the method need not declare IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void writeTo(OutputStream out) {
        try {
            BufferedWriter w = new BufferedWriter(new OutputStreamWriter(out, getCharset()));
            boolean first = true;
            // Entries are written in the iteration order of the map returned by Data.mapOf.
            for (Map.Entry<String, Object> nameValueEntry : Data.mapOf(data).entrySet()) {
                Object value = nameValueEntry.getValue();
                // Null values are dropped before their names are encoded.
                if (value == null) {
                    continue;
                }
                String name = nameValueEntry.getKey();
                // encode name
                String encodedName = CharEscapers.escapeUri(name);
                // The name is encoded once here and reused for every repeat below.
                Class<?> valueClass = value.getClass();
                // Each element of an Iterable or array becomes its own name=value pair. An empty
                // one writes nothing and leaves first unchanged.
                if (value instanceof Iterable<?> || valueClass.isArray()) {
                    for (Object repeatedValue : Types.iterableOf(value)) {
                        first = appendParam(first, w, encodedName, repeatedValue);
                    }
                } else {
                    first = appendParam(first, w, encodedName, value);
                }
            }
            // The writer is flushed but not closed, so buffered text reaches out and the caller
            // keeps ownership of the stream.
            w.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type exists only so callers can write "throw sneakyThrow(e)". The method
        // never returns.
        throw (T) thrown;
    }

}
