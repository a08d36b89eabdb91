/*
 * Callback type that extends BaseCallback with onValue, which receives one value typed as Object.
 */
package unnamed;

public interface ValueCallback extends BaseCallback {
    void onValue(Object value);
}
