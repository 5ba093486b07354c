// Stand-in for Sentry's SpotlightIntegration (library not served here): f opens the POST connection, a closes it.
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpotlightIntegration {
    public SentryOptions options;
    public ILogger logger;
    public SpotlightIntegration(SentryOptions options) { this.options = options; logger = options.getLogger(); }
    public static HttpURLConnection f(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setReadTimeout(1000);
        c.setConnectTimeout(1000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Encoding", "gzip");
        c.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        c.setRequestProperty("Accept", "application/json");
        c.setRequestProperty("Connection", "close");
        c.connect();
        return c;
    }
    public static void a(HttpURLConnection c) {
        try { c.getInputStream().close(); } catch (IOException ignored) { } finally { c.disconnect(); }
    }
}
