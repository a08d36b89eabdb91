/*
 * An immutable wrapper that carries one GlobalConfig as an event object.
 */
package unnamed;

public class GlobalConfigEvent {
    private final GlobalConfig config;

    public GlobalConfigEvent(GlobalConfig config) {
        this.config = config;
    }

    public GlobalConfig getConfig() {
        return config;
    }
}
