/*
 * Plays each job from the Flutter side through MainActivity's messenger under Robolectric. Each
 * test gets a fresh activity and temp directory, and its calls wait for a reply. Service tests
 * pick up the intent the app starts and build VPNService by hand; tearDown destroys any service a
 * test built. Event channels feed copy-on-write lists that the test reads while they grow.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.os.Looper;
import android.os.PowerManager;

import app.bridge.CloneDetectionHandler;
import app.bridge.PrefsHolder;
import app.bridge.ServiceProvider;

import channels.BinaryMessenger;

import com.foxie.foxvpn.MainActivity;

import handlers.MethodReply;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import media.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

import service.VPNService;

/** Each job of the app, played from the Flutter side over MainActivity's messenger. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    static final String SERVICE = "com.hiddify.app/service";
    MainActivity activity;
    BinaryMessenger messenger;
    ServiceController<VPNService> service;
    File dir;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.messenger;
        dir = Files.createTempDirectory("jobs").toFile();
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
    }

    /**
     * Drains the main looper before each 50 ms sleep so posted UI work such as status events runs;
     * after 300 rounds, about 15 seconds, the final assertion fails.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Waits for any answer, whether a result, an error or notImplemented, so callers check the
     * fields themselves.
     */
    MethodReply call(String channel, String method, Object args) throws InterruptedException {
        MethodReply reply = messenger.invokeMethod(channel, method, args);
        until(() -> reply.answered);
        return reply;
    }

    String file(String name, String text) throws Exception {
        File f = new File(dir, name);
        Files.writeString(f.toPath(), text);
        return f.getPath();
    }

    /**
     * A selector tagged proxy over two SOCKS outbounds, a and b, on the local host at the given
     * ports; each call overwrites the same config.json.
     */
    String config(int open, int closed) throws Exception {
        return file("config.json", "{\"outbounds\":[{\"type\":\"selector\",\"tag\":\"proxy\",\"outbounds\":[\"a\",\"b\"]},"
                + "{\"type\":\"socks\",\"tag\":\"a\",\"server\":\"127.0.0.1\",\"server_port\":" + open + "},"
                + "{\"type\":\"socks\",\"tag\":\"b\",\"server\":\"127.0.0.1\",\"server_port\":" + closed + "}]}");
    }

    /** startService, with the host creating the service that the app starts. */
    MethodReply start(String path) throws Exception {
        MethodReply reply = messenger.invokeMethod(SERVICE, "startService", Map.of("path", path, "name", "p"));
        // The app's start intent is only recorded, so the test waits for it, builds VPNService
        // from it and runs one start command before waiting for the reply.
        until(() -> shadowOf(activity.getApplication()).peekNextStartedService() != null);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        service = Robolectric.buildService(VPNService.class, intent).create().startCommand(0, 1);
        until(() -> reply.answered);
        return reply;
    }

    @Test
    public void apkMetadataIsReadFromTheApk() throws Exception {
        // An APK holding only META-INF/ATTR_DATA between start and end markers; the installed
        // package's sourceDir is then pointed at it.
        File apk = new File(dir, "app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("META-INF/ATTR_DATA"));
            zip.write("ATTR_DATA_START\nsource = store\nchannel=beta\nATTR_DATA_END".getBytes());
        }
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(activity.getPackageManager()).installPackage(info);
        String apkMeta = "com.foxie.foxvpn/apk_metadata";
        // The expected map shows the spaces around "source = store" gone.
        assertEquals(Map.of("source", "store", "channel", "beta"), call(apkMeta, "getApkMetadata", null).result);
        assertEquals("store", call(apkMeta, "getSourceParameter", null).result);
        assertTrue(call(apkMeta, "other", null).notImplemented);
        // Text without the start marker parses to an empty map.
        assertEquals(Map.of(), new app.bridge.ApkMetadataHandler().parseAttrData("source=store\nATTR_DATA_END"));
    }

    @Test
    public void cloneDetectionReportsThePath() throws Exception {
        String path = activity.getFilesDir().getAbsolutePath();
        String clone = "com.foxie.foxvpn/clone_detection";
        assertEquals(path, call(clone, "getAppPath", null).result);
        assertEquals(true, call(clone, "isClonedApp", null).result);
        Map details = (Map) call(clone, "getCloneDetails", null).result;
        assertEquals(path, details.get("appPath"));
        assertEquals(-1, details.get("userId"));
    }

    @Test
    public void cloneRulesOnDevicePaths() throws Exception {
        // Of these four paths, only the primary user's own package path is not flagged. User 10,
        // another package and the /data/data form are all flagged.
        assertEquals(false, cloned("/data/user/0/com.foxie.foxvpn/files"));
        assertEquals(true, cloned("/data/user/10/com.foxie.foxvpn/files"));
        assertEquals(true, cloned("/data/user/0/com.dualspace/files"));
        assertEquals(true, cloned("/data/data/com.foxie.foxvpn/files"));
    }

    /**
     * The result is read without waiting, so this relies on the reply being set during
     * invokeMethod.
     */
    Object cloned(String filesDir) throws Exception {
        BinaryMessenger own = new BinaryMessenger();
        Context context = new ContextWrapper(activity) {
            @Override
            public File getFilesDir() {
                return new File(filesDir);
            }
        };
        new CloneDetectionHandler().onAttachedToEngine(new M4.b_2(context, own));
        MethodReply reply = own.invokeMethod("com.foxie.foxvpn/clone_detection", "isClonedApp", null);
        return reply.result;
    }

    @Test
    public void diagnosticsReadTheDevice() throws Exception {
        String carrier = "com.foxvpn/carrier";
        // Battery optimization reads as on until the app is exempted.
        assertEquals(Map.of("batteryOptimization", true), call(carrier, "getSystemSettings", null).result);
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        assertEquals(Map.of("batteryOptimization", false), call(carrier, "getSystemSettings", null).result);
        // A non-null prepare intent means VPN permission is still needed, so the check answers
        // false; null means it is granted.
        ShadowVpnService.setPrepareResult(new Intent());
        assertEquals(false, call(carrier, "checkVpnPermission", null).result);
        ShadowVpnService.setPrepareResult(null);
        assertEquals(true, call(carrier, "checkVpnPermission", null).result);
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        LinkProperties lp = new LinkProperties();
        lp.addDnsServer(InetAddress.getByName("1.1.1.1"));
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), lp);
        assertEquals(List.of("1.1.1.1"), call(carrier, "getCurrentDnsServers", null).result);
    }

    @Test
    public void shareImageSavesAndShares() throws Exception {
        // The media provider receives the handler's saved copy, so the shared URI can be read
        // back.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        String share = "com.hiddify.hiddify/share";
        String image = file("shot.png", "png-bytes");
        MethodReply reply = call(share, "shareImage", Map.of("imagePath", image));
        assertEquals(true, reply.result);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri saved = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("png-bytes", new String(activity.getContentResolver().openInputStream(saved).readAllBytes()));
        // A missing imagePath and a path that does not exist give distinct error codes.
        assertEquals("INVALID_ARGUMENT", call(share, "shareImage", Map.of()).errorCode);
        assertEquals("FILE_NOT_FOUND", call(share, "shareImage", Map.of("imagePath", image + ".gone")).errorCode);
    }

    @Test
    public void configOptionsAreSavedAndBuilt() throws Exception {
        String path = config(1, 2);
        // Building fails while no options are saved, and saving null fails too; after a save, the
        // built config holds both the options and the profile.
        assertEquals("BUILD_CONFIG_ERROR", call(SERVICE, "buildConfig", Map.of("path", path)).errorCode);
        assertEquals("SAVE_CONFIG_ERROR", call(SERVICE, "saveConfig", null).errorCode);
        assertEquals(true, call(SERVICE, "saveConfig", "{\"log\":{\"level\":\"warn\"}}").result);
        String built = (String) call(SERVICE, "buildConfig", Map.of("path", path)).result;
        assertTrue(built, built.contains("\"level\":\"warn\"") && built.contains("\"proxy\""));
        assertTrue(call(SERVICE, "missing", null).notImplemented);
    }

    @Test
    public void configFilesAreChecked() throws Exception {
        String temp = new File(dir, "checked.json").getPath();
        // A valid config answers an empty string and writes the checked copy to tempPath. A config
        // error comes back as a message in the result, while leaving out tempPath and debug gives
        // CHECK_CONFIG_ERROR.
        assertEquals("", call(SERVICE, "checkConfig", Map.of("path", config(1, 2), "tempPath", temp, "debug", false)).result);
        assertTrue(new File(temp).exists());
        String broken = file("broken.json", "{\"outbounds\":[{\"type\":\"socks\"}]}");
        String message = (String) call(SERVICE, "checkConfig", Map.of("path", broken, "tempPath", temp, "debug", false)).result;
        assertTrue(message, message.contains("tag"));
        assertEquals("CHECK_CONFIG_ERROR", call(SERVICE, "checkConfig", Map.of("path", broken)).errorCode);
    }

    @Test
    public void serviceStartsReloadsAndStops() throws Exception {
        List<Object> status = new CopyOnWriteArrayList<>(), stats = new CopyOnWriteArrayList<>();
        messenger.listen("com.hiddify.app/service.status", null, status::add);
        messenger.listen("com.hiddify.app/stats", null, stats::add);
        assertEquals(Map.of("success", true), start(config(1, 2)).result);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        // Stopped comes first because MainActivity's holder starts at that value.
        assertEquals(List.of(Map.of("status", "Stopped"), Map.of("status", "Starting"), Map.of("status", "Started")), status);
        until(() -> !stats.isEmpty());
        // A start while the service runs answers success even with the path "x".
        assertEquals(Map.of("success", true), call(SERVICE, "startService", Map.of("path", "x")).result);
        // Reload stores the new profile name, passes through Stopping, ends at Stopped and asks
        // for a fresh start, whose intent is picked up below.
        assertEquals(true, call(SERVICE, "reloadService", Map.of("path", config(1, 2), "name", "q")).result);
        assertEquals("q", PrefsHolder.prefs().getString("flutter.active_profile_name", null));
        assertTrue(status.contains(Map.of("status", "Stopping")));
        assertEquals(Map.of("status", "Stopped"), status.get(status.size() - 1));
        Intent again = shadowOf(activity.getApplication()).getNextStartedService();
        // The old service goes and a new one is built from that intent; stats must then grow by at
        // least two more reports.
        service.destroy();
        service = Robolectric.buildService(VPNService.class, again).create().startCommand(0, 1);
        int seen = stats.size();
        until(() -> stats.size() > seen + 1);
    }

    @Test
    public void failedStartRaisesAnAlert() throws Exception {
        List<Object> alerts = new CopyOnWriteArrayList<>();
        messenger.listen("com.hiddify.app/service.alerts", null, alerts::add);
        // Invalid JSON fails inside the core start: the reply says StartService and the alert
        // channel gets a Stopped, StartService alert.
        Map result = (Map) start(file("bad.json", "not json")).result;
        assertEquals(false, result.get("success"));
        assertEquals("StartService", result.get("error"));
        assertEquals("Stopped", ((Map) alerts.get(0)).get("status"));
        assertEquals("StartService", ((Map) alerts.get(0)).get("alert"));
        // The alert holder is empty again once the alert has gone out.
        assertNull(activity.serviceAlert.getValue());
        // An empty path ends as EmptyConfiguration, from VPNService's check that runs before any
        // core is built.
        assertEquals("EmptyConfiguration", ((Map) start("").result).get("error"));
        assertEquals(false, ((Map) call(SERVICE, "startService", null).result).get("success"));
        assertEquals("RELOAD_ERROR", call(SERVICE, "reloadService", null).errorCode);
    }

    @Test
    public void statsAndGroupsFollowTheRunningService() throws Exception {
        try (ServerSocket open = new ServerSocket(0); ServerSocket closed = new ServerSocket(0)) {
            // Closing the second socket leaves a port with no listener, so a URL test can reach a
            // but not b.
            int closedPort = closed.getLocalPort();
            closed.close();
            List<Object> stats = new CopyOnWriteArrayList<>(), active = new CopyOnWriteArrayList<>(), groups = new CopyOnWriteArrayList<>();
            messenger.listen("com.hiddify.app/stats", null, stats::add);
            messenger.listen("com.hiddify.app/active-groups", null, active::add);
            messenger.listen("com.hiddify.app/groups", null, groups::add);
            // With no service running, URL test and outbound selection fail with their own codes.
            assertEquals("URL_TEST_ERROR", call(SERVICE, "urlTest", Map.of("groupTag", "proxy")).errorCode);
            assertEquals("SELECT_OUTBOUND_ERROR", call(SERVICE, "selectOutbound", Map.of("groupTag", "proxy")).errorCode);
            start(config(open.getLocalPort(), closedPort));
            until(() -> !stats.isEmpty() && !active.isEmpty() && !groups.isEmpty());
            assertEquals(0, ((Map) stats.get(0)).get("connections-in"));
            // Before any selection, proxy reports a, its first member, as selected.
            assertTrue((String) groups.get(0), ((String) groups.get(0)).contains("\"selected\":\"a\""));
            assertEquals(true, call(SERVICE, "selectOutbound", Map.of("groupTag", "proxy", "outboundTag", "b")).result);
            until(() -> ((String) active.get(active.size() - 1)).contains("\"selected\":\"b\""));
            assertEquals(true, call(SERVICE, "urlTest", Map.of("groupTag", "proxy")).result);
            // After the URL test, a reports a positive delay while b stays at 0.
            until(() -> ((String) groups.get(groups.size() - 1)).matches(".*\"tag\":\"a\",\"type\":\"socks\",\"urlTestDelay\":[1-9].*"));
            assertTrue(((String) groups.get(groups.size() - 1)).contains("\"tag\":\"b\",\"type\":\"socks\",\"urlTestDelay\":0"));
            // Cancelling the groups channel closes its client, so a later selection reaches the
            // active-groups list but adds nothing to groups.
            messenger.cancel("com.hiddify.app/groups", null);
            int seen = groups.size();
            call(SERVICE, "selectOutbound", Map.of("groupTag", "proxy", "outboundTag", "a"));
            until(() -> ((String) active.get(active.size() - 1)).contains("\"selected\":\"a\""));
            assertEquals(seen, groups.size());
        }
    }

    @Test
    public void serviceProvidersHandOutSystemServices() {
        // Each provider gives the same instance that the activity's getSystemService or
        // getPackageManager returns, and prefs() is the FlutterSharedPreferences file.
        assertSame(activity.getSystemService(ConnectivityManager.class), ServiceProvider.connectivityManagerProvider.invoke());
        assertSame(activity.getSystemService(PowerManager.class), ServiceProvider.powerManagerProvider.invoke());
        assertSame(ServiceProvider.notificationManagerHolder.invoke(), ServiceProvider.notificationManagerProvider.invoke());
        assertSame(activity.getPackageManager(), ServiceProvider.packageManagerProvider.invoke());
        assertSame(PrefsHolder.prefs(), activity.getSharedPreferences("FlutterSharedPreferences", 0));
    }
}
