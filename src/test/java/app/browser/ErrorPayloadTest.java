/*
 * Checks the JSON that ErrorPayload writes: a description ends up under params.error_description,
 * and a null description still yields a params object, left empty.
 */
package app.browser;

import static org.junit.Assert.assertEquals;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorPayloadTest {
    /**
     * writeJson writes a named member ("params"), which JsonWriter accepts only inside an open
     * object, so the payload is wrapped in beginObject and endObject, and close ends the document
     * before the text is read.
     */
    private static String write(String description) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new ErrorPayload(description).writeJson(writer);
        writer.endObject();
        writer.close();
        return out.toString();
    }

    @Test
    public void writesDescriptionUnderParamsOrAnEmptyParams() throws IOException {
        assertEquals("{\"params\":{\"error_description\":\"token expired\"}}", write("token expired"));
        assertEquals("{\"params\":{}}", write(null));
    }
}
