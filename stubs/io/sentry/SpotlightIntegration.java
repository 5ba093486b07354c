// Stand-in for Sentry's Spotlight integration (library not served here): the options and logger that
// n_2 case 11 reads, a POST connection that takes its gzipped envelope, and closing that connection.
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class SpotlightIntegration {
    public SentryOptions options;
    public ILogger logger;
    public SpotlightIntegration(SentryOptions options) { this.options = options; logger = options.getLogger(); }
    public static HttpURLConnection f(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "gzip");
        return connection;
    }
    public static void a(HttpURLConnection connection) { connection.disconnect(); }
}
