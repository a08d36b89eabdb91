/*
 * Receives an ecpm value as a boxed Integer, which can therefore be null.
 */
package unnamed;

public interface EcpmListener {
    void onAdEcpm(Integer ecpm);
}
