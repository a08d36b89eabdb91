/*
 * decode returns its argument as given, with no transformation.
 */
package unnamed;

public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String value) {
        return value;
    }
}
