package unnamed;

public final class UrlBuilder {
    private UrlBuilder() {}

    /** The ad server's address, a setting that points at this machine by default. */
    public static String getBaseUrl() {
        return AppConfig.prefs().getString("ad_server", "http://127.0.0.1:8081");
    }

    public static String build(String baseUrl, String... segments) {
        StringBuilder url = new StringBuilder(baseUrl);
        for (String segment : segments) {
            if (!segment.isEmpty()) {
                url.append('/').append(segment);
            }
        }
        return url.toString();
    }
}
