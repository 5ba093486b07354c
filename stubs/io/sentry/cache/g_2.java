// Stand-in for Sentry's PersistingScopeObserver: q/n write/delete JSON files in <cacheDir>/.scope-cache, b = lazy breadcrumb queue.
package io.sentry.cache;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.util.LazyEvaluator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class g_2 {
    public static final Charset c = StandardCharsets.UTF_8;
    public final SentryOptions a;
    public final LazyEvaluator b;
    private final File dir;
    public g_2(SentryOptions a) {
        this.a = a;
        dir = new File(a.getCacheDirPath(), ".scope-cache");
        b = new LazyEvaluator(() -> {
            dir.mkdirs();
            return new io.sentry.cache.tape.d_2(new File(dir, "breadcrumbs.json"));
        });
    }
    /**
     * Writes at once on the calling thread, whereas Sentry's observer hands such writes to its
     * executor.
     */
    public void q(Object entity, String fileName) {
        dir.mkdirs();
        try (H3.d_2 w = new H3.d_2(new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), c))) {
            w.z(a.getLogger(), entity);
        } catch (Exception e) { a.getLogger().log(SentryLevel.ERROR, "Error persisting entity: " + fileName, e); }
    }
    public void n(String fileName) { new File(dir, fileName).delete(); }
}
