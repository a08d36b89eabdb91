package unnamed;

/**
 * An empty interface; implementing it adds nothing.
 */
public interface SentinelSource {}
