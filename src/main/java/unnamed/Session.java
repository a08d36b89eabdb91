package unnamed;

import java.util.UUID;

/** The signed-in session; it lasts until logout. */
public final class Session {
    public boolean isEnabled() {
        return AppConfig.prefs().getBoolean("session_enabled", true);
    }

    /** The current user's session id, made on first use. */
    public String getValue() {
        String id = AppConfig.prefs().getString("session_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            AppConfig.prefs().edit().putString("session_id", id).apply();
        }
        return id;
    }
}
