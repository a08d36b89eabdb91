/*
 * Two persisted flags, first_start and need_upload_ecpm, each true until set false. The setters
 * use apply, so a new value is visible in memory at once and written to disk later.
 */
package unnamed;

/** Launch flags that outlive the process. */
public final class AppFlags {
    public static final AppFlags instance = new AppFlags();

    private AppFlags() {}

    public boolean isFirstStart() {
        return AppConfig.prefs().getBoolean("first_start", true);
    }

    public void setFirstStart(boolean firstStart) {
        AppConfig.prefs().edit().putBoolean("first_start", firstStart).apply();
    }

    public boolean needUploadEcpm() {
        return AppConfig.prefs().getBoolean("need_upload_ecpm", true);
    }

    public void setNeedUploadEcpm(boolean needUpload) {
        AppConfig.prefs().edit().putBoolean("need_upload_ecpm", needUpload).apply();
    }
}
