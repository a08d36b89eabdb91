/*
 * Joins BaseContract and ContractExtension into one type that adds no members of its own.
 */
package unnamed;

public interface ScopeContract extends BaseContract, ContractExtension {}
