/*
 * Exercises a set of support helpers and integer-selected tasks under Robolectric and checks each
 * one through what it produces: return values, JSON text, files, pixels and log lines. Most tests
 * build a target and an argument and pass them with a case number to run. That helper constructs
 * an n_2 and calls run directly on the test thread, so every effect is visible as soon as the call
 * returns. Per-test state lives in the options object, its logger and the temporary folder. The
 * logged helper searches Robolectric's captured log so tests can assert that a message was written
 * without knowing its tag.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.view.View;
import android.widget.*;
import androidx.lifecycle.U_2;
import com.google.firebase.messaging.n_2;
import io.sentry.*;
import io.sentry.e_2;
import io.sentry.android.core.*;
import io.sentry.android.core.internal.util.l_2;
import io.sentry.android.replay.*;
import io.sentry.android.replay.viewhierarchy.*;
import io.sentry.android.replay.viewhierarchy.d_2;
import io.sentry.protocol.*;
import io.sentry.protocol.D_2;
import io.sentry.protocol.c_2;
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/**
 * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, which spotlightAndScreenshot
 * reads back with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportLibraryTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; zip archives, cache
     * directories and frame output all go under it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit builds a new test instance per method, so tests can set cacheDirPath or
     * spotlightConnectionUrl here without affecting one another.
     */
    final J1_2 opts = new J1_2();
    final ILogger log = opts.getLogger();

    /**
     * Matches a substring against every message captured so far, so the expected text can be a
     * fragment of a longer log line.
     */
    static boolean logged(String s) { return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(s)); }
    /**
     * Any exception thrown by the selected case reaches the caller unchanged, which lets tests
     * assert on failures directly.
     */
    static void run(Object target, int type, Object arg) { new n_2(target, type, arg).run(); }
    /**
     * Rethrows a checked Throwable from code that cannot declare it: T is erased, so the cast is
     * never checked at runtime. Here it lets a Function0 lambda throw SSLPeerUnverifiedException.
     */
    static <T extends Throwable> Object sneaky(Throwable t) throws T { throw (T) t; }
    /**
     * Wraps serializeEvent's output in an outer object, so an event with nothing but empty
     * contexts becomes {"contexts":{}}.
     */
    String json(b1_2 ev) throws IOException {
        var out = new StringWriter(); var w = new H3.d_2(out);
        w.beginObject(); AppSupport.serializeEvent(ev, w, log); w.endObject();
        return out.toString();
    }
    /**
     * Writes one empty entry per name, in the given order; only the entry names matter to the
     * native library lookups.
     */
    String zip(String... entries) throws IOException {
        File f = tmp.newFile();
        try (var z = new ZipOutputStream(new FileOutputStream(f))) { for (String e : entries) z.putNextEntry(new ZipEntry(e)); }
        return f.getPath();
    }

    @Test public void appSupportBodies() throws Exception {
        // Each constructor form is paired with a different algorithm name, and only the class of
        // the object a returns is checked.
        assertTrue(new AppSupport(10).a("AES", null) instanceof javax.crypto.Cipher);
        assertTrue(new AppSupport(11).a("EC", null) instanceof java.security.KeyPairGenerator);
        assertTrue(new AppSupport().a("MD5withRSA", null) instanceof java.security.Signature);
        var p = new q5.d_2(2, "x"); p.c = "/";
        // With only the number, payload and a "/" path set, the result is "2x": the "/" path
        // leaves nothing in the output.
        assertEquals("2x", AppSupport.encodeEntry(p));
        p = new q5.d_2(5, "[1]"); p.e = 1; p.c = "/chat"; p.b = 7;
        // Setting e, a non-root path and b adds text between the type number and the payload,
        // giving "51-/chat,7[1]".
        assertEquals("51-/chat,7[1]", AppSupport.encodeEntry(p));
        assertEquals("image/*,video/*", AppUtilities.toMimeType("media"));
        var anon = new T3.b_2(null, null, null, 0, 0, null, null);
        List<T3.b_2> out = new AppSupport().c(() -> List.of(new T3.b_2("s", null, null, 0, 0, c -> c, null), anon));
        // The named entry's factory is the identity lambda, so create(out) returning out shows it
        // kept that factory; the nameless entry must come back as the same instance.
        assertTrue(out.get(0).f.create(out) == out && out.get(1) == anon);
        var ctx = RuntimeEnvironment.getApplication();
        // The base APK holds only a dex entry while the split holds f.so under two ABI folders, so
        // the library can only be found in the split.
        var info = ctx.getApplicationInfo(); info.sourceDir = zip("a.dex"); info.splitSourceDirs = new String[] {zip("lib/x86/f.so", "lib/arm/f.so")};
        assertEquals(List.of(info.sourceDir, info.splitSourceDirs[0]), List.of(AppSupport.getApkPaths(ctx)));
        // ABIs are tried in the order given: mips has no entry and x86 matches. With mips alone
        // nothing matches and null comes back.
        assertEquals("lib/x86/f.so", AppSupport.findNativeLibrary(ctx, new String[] {"mips", "x86"}, "f.so", new i2.c_2()).zipEntry.getName());
        assertNull(AppSupport.findNativeLibrary(ctx, new String[] {"mips"}, "f.so", new i2.c_2()));
        // Both ABI folders that contain f.so are reported; the comparison uses sets, so order is
        // not checked.
        assertEquals(Set.of("x86", "arm"), Set.of(AppSupport.listNativeLibraries(ctx, "f.so")));
    }

    @Test public void eventRoundTrip() throws Exception {
        // An empty contexts map is still written, while every other field left unset is left out.
        assertEquals("{\"contexts\":{}}", json(new b1_2() { { e = Map.of(); } }));
        b1_2 ev = new b1_2() {}, back = new b1_2() {};
        ev.a = new t_2("e1"); ev.b.put("os", "x");
        ev.c = new r_2(); ev.c.name = "s";
        ev.d = new o_2(); ev.d.url = "u";
        ev.i = new D_2(); ev.i.id = "u1";
        ev.f = "1"; ev.g = "2"; ev.h = "3"; ev.k = "4"; ev.l = "5";
        ev.m = List.of(new e_2());
        ev.n = new io.sentry.protocol.d_2(); ev.n.images = List.of("i");
        ev.e = Map.of("k", "v"); ev.o = Map.of("n", 1.5);
        String text = json(ev);
        // The prefix fixes the field order: event_id, then contexts, then sdk.
        assertTrue(text.startsWith("{\"event_id\":\"e1\",\"contexts\":{\"os\":\"x\"},\"sdk\":{\"name\":\"s\"}"));
        var r = new JsonObjectReader(new StringReader(text));
        r.beginObject();
        while (r.hasNext()) assertTrue(AppUtilities.readEventField(back, r.nextName(), r, log));
        // Writing the filled copy must reproduce the text exactly, which covers both the writer
        // and the reader for every field set above.
        assertEquals(text, json(back));
    }

    /**
     * The qualifier gives a 360x640dp screen at xhdpi (2x), that is 720x1280 pixels. The expected
     * recorder values 352/720 and 0.5 match a 352x640 recording over that pixel size.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi") public void replayConfig() {
        // With no cacheDirPath set, null is returned and the reason is logged.
        assertTrue(AppSupport.getReplayCacheDir(opts, new t_2("e1")) == null && logged("cacheDirPath is not"));
        opts.cacheDirPath = tmp.getRoot().getPath();
        // Once the cache root is set, a directory named replay_ followed by the event id is
        // created under it.
        assertTrue(AppSupport.getReplayCacheDir(opts, new t_2("e1")).isDirectory() && new File(tmp.getRoot(), "replay_e1").exists());
        var c = AppUtilities.createRecorderConfig(RuntimeEnvironment.getApplication(), opts.getSessionReplay());
        assertArrayEquals(new float[] {352, 640, 352 / 720f, .5f, 1, 75000}, new float[] {c.a, c.b, c.c, c.d, c.e, c.f}, 1e-6f);
    }

    @Test public void viewNodes() {
        var act = Robolectric.buildActivity(Activity.class).setup().get();
        var root = new LinearLayout(act);
        // The color has alpha 0x80, but the node reports 0xFFFF0000, so the alpha byte is replaced
        // with full opacity.
        var text = new TextView(act); text.setTextColor(0x80FF0000);
        // The tag alone causes masking on a plain View, and elevation 2 shows up on the node as c.
        var plain = new View(act); plain.setTag("Sentry-Mask"); plain.setElevation(2);
        root.addView(text, 40, 40); root.addView(plain, 40, 40);
        // Running the pending main-looper work lets layout finish before any nodes are built.
        act.setContentView(root); ShadowLooper.idleMainLooper();
        // The root node has no parent and index 0; both children are built under it at depth 1.
        var parent = AppUtilities.buildViewNode(root, null, 0, opts);
        var node = AppUtilities.buildViewNode(plain, parent, 1, opts);
        var t = (d_2) AppUtilities.buildViewNode(text, parent, 1, opts);
        // The text view is masked while the LinearLayout root is not.
        assertTrue(!parent.shouldMask && t.shouldMask && t.textColor == 0xFFFF0000 && node.shouldMask && node.c == 2);
    }

    @Test public void u2Bodies() throws Exception {
        assertEquals(new java.math.BigInteger("18446744082299486211"), new U_2(new s1.j_2(1, 2, 3), 1).invoke());
        // A body that throws SSLPeerUnverifiedException produces Kotlin's shared empty list
        // instead of propagating the exception.
        assertSame(kotlin.collections.CollectionsKt.emptyList(), new U_2((kotlin.jvm.functions.Function0<Object>) () -> sneaky(new javax.net.ssl.SSLPeerUnverifiedException("")), 5).invoke());
        // A handshake with no certificates produces an empty list.
        assertEquals(List.of(), new U_2(new a6.m_2(new okhttp3.Handshake(List.of())), 6).invoke());
        var f = (android.media.MediaFormat) new U_2(new io.sentry.android.replay.video.d_2(opts, new io.sentry.android.replay.video.MuxerConfig(352, 640, 4, 75000, "video/avc")), 3).invoke();
        // Width and bitrate in the MediaFormat come from the MuxerConfig: 352 and 75000.
        assertTrue(f.getInteger("width") == 352 && f.getInteger("bitrate") == 75000);
    }

    @Test public void n2ScopeTasks() throws Exception {
        var collector = new io.sentry.l_2(); W_2 tx = new W_2() {};
        // Case 7 removes the transaction's entry from collector.a, which the isEmpty check below
        // confirms.
        collector.a.put(tx, List.of()); run(collector, 7, tx);
        long[] got = new long[2];
        run(new io.sentry.D_2(opts), 8, (T_2) t -> got[0] = t);
        run((K_2) t -> got[1] = t, 9, opts);
        var anr = new a_2(); run(anr, 12, (io.sentry.transport.g_2) () -> 42L);
        // Cases 8 and 9 each pass a long to the callback, and case 12 copies the supplier's 42
        // into anr.h.
        assertArrayEquals(new long[] {2000, 15000, 42}, new long[] {got[0], got[1], anr.h});
        var hook = new Thread(); run(new ShutdownHookIntegration(Runtime.getRuntime(), hook), 10, opts);
        var life = new AppLifecycleIntegration(); run(life, 13, (K_2) t -> {});
        // removeShutdownHook returning true shows that case 10 registered the hook, and removing
        // it stops the empty Thread from running at JVM exit.
        assertTrue(collector.a.isEmpty() && Runtime.getRuntime().removeShutdownHook(hook) && logged("ShutdownHookIntegration installed.") && life.watcher != null);
        assertTrue(integrations.IntegrationList.names.containsAll(List.of("ShutdownHook", "AppLifecycle")));
        var ndk = new io.sentry.android.ndk.e_2(); var user = new D_2();
        // Case 15 adds one breadcrumb and case 16 stores this same user instance.
        run(ndk, 15, new e_2()); run(ndk, 16, user);
        var frames = new l_2(); run(frames, 14, log);
        assertTrue(ndk.breadcrumbs.size() == 1 && ndk.user == user && frames.j != null);
    }

    @Test public void spotlightAndScreenshot() throws Exception {
        // Port 0 lets the operating system choose a free port, which is read back through
        // getAddress.
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        String[] body = {null};
        // The handler gunzips the request body, so the sender has to gzip it; -1 sends the 200
        // with no response body.
        server.createContext("/", x -> { body[0] = new String(new GZIPInputStream(x.getRequestBody()).readAllBytes()); x.sendResponseHeaders(200, -1); x.close(); });
        server.start();
        opts.spotlightConnectionUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/s";
        // Case 11 finishes the request before returning, so the body has arrived before the server
        // stops.
        run(new SpotlightIntegration(opts), 11, new SentryEnvelope(new t_2("e1"), List.of(new l1_2("event", "{}".getBytes()))));
        server.stop(0);
        // Each line ends with a newline: envelope header, then item header with the payload length
        // 2, then the payload.
        assertEquals("{\"event_id\":\"e1\"}\n{\"type\":\"event\",\"length\":2}\n{}\n", body[0]);
        File frames = tmp.newFolder();
        var recorder = new x_2(new z_2(4, 4, 1, 1, 1, 1), new ReplayIntegration(frames));
        // On the 4x4 frame, the 2x2 rectangle at the origin turns pixel (1,1) black, while (3,3)
        // outside it stays 0.
        run(recorder, 17, new b_2(4, 4, 0, null, true, new Rect(0, 0, 2, 2)));
        assertEquals(List.of(Color.BLACK, 0), List.of(recorder.i.getPixel(1, 1), recorder.i.getPixel(3, 3)));
        assertTrue(logged("sent to spotlight: 200") && frames.list().length == 1 && recorder.n.get() && !recorder.l.get());
    }

    @Test public void scopeCacheFiles() throws Exception {
        opts.cacheDirPath = tmp.getRoot().getPath();
        var cache = new io.sentry.cache.g_2(opts);
        var user = new D_2(); user.id = "u";
        var contexts = new c_2(); contexts.put("a", "x");
        Object[] args = {new t_2("e1"), user, new e_2(), new e_2(), contexts, "tx"};
        // Cases are matched with args by index; case 20 runs twice, once for each breadcrumb.
        int[] cases = {18, 19, 20, 20, 21, 22};
        for (int i = 0; i < 6; i++) run(cache, cases[i], args[i]);
        File dir = new File(tmp.getRoot(), ".scope-cache");
        var files = new ArrayList<String>();
        for (String n : List.of("replay", "user", "breadcrumbs", "contexts", "transaction")) files.add(java.nio.file.Files.readString(new File(dir, n + ".json").toPath()));
        // Breadcrumbs are appended one per line, so two empty ones read "{}\n{}\n"; each of the
        // other files holds a single JSON value.
        assertEquals(List.of("\"e1\"", "{\"id\":\"u\"}", "{}\n{}\n", "{\"a\":\"x\"}", "\"tx\""), files);
        // Case 19 and case 22 with null remove user.json and transaction.json, so three of the
        // five files remain.
        run(cache, 19, null); run(cache, 22, null);
        // The Error thrown by the task is caught and logged rather than reaching the test.
        run(cache, 23, (Runnable) () -> { throw new Error(); });
        assertTrue(dir.list().length == 3 && logged("Serialization task failed"));
    }
}
