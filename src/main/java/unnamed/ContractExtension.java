package unnamed;

/**
 * An empty interface that declares no methods and adds no behaviour.
 */
public interface ContractExtension {}
