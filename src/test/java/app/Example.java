/*
 * Runs MainActivity under Robolectric and prints what a few Flutter-side calls return: the app
 * path, saving options, building a config and a service start. Robolectric only records service
 * starts, so the code picks up the start intent and drives VPNService itself.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.foxie.foxvpn.MainActivity;

import handlers.MethodReply;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import service.VPNService;

/** The start: MainActivity hosted by Robolectric, with a few calls from the Flutter side. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        channels.BinaryMessenger messenger = activity.messenger;
        messenger.listen("com.hiddify.app/service.status", null, event -> System.out.println("status event: " + event));
        System.out.println("getAppPath: " + messenger.invokeMethod("com.foxie.foxvpn/clone_detection", "getAppPath", null).result);
        File config = File.createTempFile("config", ".json");
        // A selector tagged proxy whose one member is the direct outbound.
        Files.writeString(config.toPath(), "{\"outbounds\":[{\"type\":\"selector\",\"tag\":\"proxy\",\"outbounds\":[\"direct\"]},{\"type\":\"direct\",\"tag\":\"direct\"}]}");
        String service = "com.hiddify.app/service";
        System.out.println("saveConfig: " + answer(messenger.invokeMethod(service, "saveConfig", "{\"log\":{\"level\":\"info\"}}")));
        System.out.println("buildConfig: " + answer(messenger.invokeMethod(service, "buildConfig", Map.of("path", config.getPath()))));
        MethodReply start = messenger.invokeMethod(service, "startService", Map.of("path", config.getPath(), "name", "example"));
        Intent intent = null;
        // Polls up to 100 times, 50 ms apart, for the intent that startService asks the app to
        // start; intent stays null if none comes.
        for (int i = 0; i < 100 && intent == null; i++, Thread.sleep(50)) intent = shadowOf(activity.getApplication()).getNextStartedService();
        Robolectric.buildService(VPNService.class, intent).create().startCommand(0, 1);
        System.out.println("startService: " + answer(start));
    }

    /**
     * An error reply prints as "code: message", anything else as its result.
     */
    static Object answer(MethodReply reply) {
        reply.await(10000);
        return reply.errorCode != null ? reply.errorCode + ": " + reply.errorMessage : reply.result;
    }
}
