package unnamed;

/**
 * An empty marker interface with no methods.
 */
public interface ScopeItem {}
