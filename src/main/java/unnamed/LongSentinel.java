/*
 * Returns a fixed value one above Long.MIN_VALUE, ignoring its argument.
 */
package unnamed;

public final class LongSentinel {
    public static long sentinelValue(SentinelSource source) {
        return -9223372036854775807L;
    }
}
