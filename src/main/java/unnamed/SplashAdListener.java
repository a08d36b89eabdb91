/*
 * Callbacks for the splash ad's show, close, timeout and ready events.
 */
package unnamed;

public interface SplashAdListener {
    void onAdShow();

    void onAdClosed();

    void onAdTimeout();

    void onAdReady();
}
