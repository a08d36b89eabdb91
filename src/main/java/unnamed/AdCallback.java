/*
 * A generic callback interface with the single method onViewAttached.
 */
package unnamed;

public interface AdCallback<T> {
    void onViewAttached();
}
