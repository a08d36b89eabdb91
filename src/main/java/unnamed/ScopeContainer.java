package unnamed;

/**
 * An empty interface that declares no members.
 */
public interface ScopeContainer {}
