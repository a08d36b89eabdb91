/*
 * Reads the CHANNEL string from the application's manifest meta-data. The caller's default is
 * returned when the package lookup fails, when there is no meta-data bundle, or when the key is
 * absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The distribution channel, read from the manifest's CHANNEL meta-data. */
public final class ChannelInfo {
    public static final ChannelInfo instance = new ChannelInfo();

    private ChannelInfo() {}

    public String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString also yields null when CHANNEL holds a non-string value such as a
            // number, so that case takes the default as well.
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return channel == null ? defaultChannel : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultChannel;
        }
    }
}
