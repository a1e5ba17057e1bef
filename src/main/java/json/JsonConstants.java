/*
 * Shared JSON state, initialised before a JsonWritable writes.
 */
package json;

public final class JsonConstants {
    public static final JsonConstants instance = new JsonConstants();
}
