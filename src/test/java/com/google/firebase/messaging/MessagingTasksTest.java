/*
 * Checks what happens when tasks in the messaging package run through n_2 with integer case
 * numbers, and checks o_2.then storing and announcing tokens, all under Robolectric. The
 * freshStore hook clears FirebaseMessaging.k before each test. stored reads keys from the
 * preferences object that FirebaseMessaging.c returns. sent lists the broadcasts Robolectric
 * captured, so tests check both the saved JSON and the NEW_TOKEN intents that were sent.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import core.AppInstance;
import im.crisp.client.external.ChatActivity;
import java.io.*;
import java.util.*;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tasks.ResultSource;

@RunWith(RobolectricTestRunner.class)
public class MessagingTasksTest {
    final Application app = RuntimeEnvironment.getApplication();

    static void run(Object target, int type, Object arg) { new n_2(target, type, arg).run(); }

    @Before
    public void freshStore() { FirebaseMessaging.k = null; }

    List<Intent> sent() { return shadowOf(app).getBroadcastIntents(); }

    /**
     * Returns null when the key was never written.
     */
    String stored(String key) { return FirebaseMessaging.c(app).preferences.getString(key, null); }

    @Test
    public void thenStoresTokenAndBroadcastsOnlyWhenItChanged() throws Exception {
        FirebaseMessaging fm = new FirebaseMessaging(new AppInstance("[DEFAULT]"), app, "123", null);
        assertEquals("t1", new o_2(fm, "123", new w_2("t1")).then("t1").getResult());
        JSONObject json = new JSONObject(stored("|T|123|*"));
        assertEquals("t1", json.getString("token"));
        assertEquals(fm.h.a(), json.getString("installationId"));
        // When then receives the token the w_2 already holds, the JSON entry is saved under
        // "|T|123|*" but nothing is broadcast.
        assertTrue(sent().isEmpty());
        new o_2(fm, "123", new w_2("t1")).then("t2");
        new o_2(fm, "123", null).then("t3");
        List<Intent> sent = sent();
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("com.google.firebase.messaging.NEW_TOKEN", sent.get(i).getAction());
            assertEquals("t" + (i + 2), sent.get(i).getStringExtra("token"));
            assertEquals(app.getPackageName(), sent.get(i).getPackage());
        }
        AppInstance other = new AppInstance("other");
        new o_2(new FirebaseMessaging(other, app, "9", null), "9", null).then("x");
        assertEquals("x", new JSONObject(stored(other.persistenceKey() + "|T|9|*")).getString("token"));
        // A non-default instance puts its persistence key in front of the storage key and sends no
        // broadcast, so the count stays at 2.
        assertEquals(2, sent().size());
        other.delete();
        // After the instance is deleted, creating a FirebaseMessaging for it and calling then
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new o_2(new FirebaseMessaging(other, app, "9", null), "9", null).then("y"));
    }

    @Test
    public void tokenAndImageTasksCompleteWithResultOrException() throws Exception {
        AppInstance def = new AppInstance("[DEFAULT]");
        ResultSource s = new ResultSource();
        run(new FirebaseMessaging(def, app, "5", () -> "fresh"), 0, s);
        assertEquals("fresh", s.task.getResult());
        s = new ResultSource();
        run(new FirebaseMessaging(def, app, "6", () -> { throw new IOException("SERVICE_NOT_AVAILABLE"); }), 0, s);
        // Case 0 sets the supplier's token as the result, or its IOException as the task's
        // exception.
        assertEquals("SERVICE_NOT_AVAILABLE", s.task.getException().getMessage());
        File png = File.createTempFile("img", ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        s = new ResultSource();
        run(new p_2(png.toURI().toURL()), 1, s);
        assertEquals(3, ((Bitmap) s.task.getResult()).getWidth());
        png.delete();
        s = new ResultSource();
        run(new p_2(png.toURI().toURL()), 1, s);
        // Case 1 decodes the 3x2 PNG from its URL; after the file is deleted, the read fails and
        // the task gets a FileNotFoundException.
        assertTrue(s.task.getException() instanceof FileNotFoundException);
    }

    @Test
    public void forwardingCasesHandTheArgumentOn() {
        handlers.MethodReply reply = new handlers.MethodReply();
        run(new plugin.ResultForwarder(reply), 2, "two");
        assertEquals("two", reply.result);
        reply = new handlers.MethodReply();
        run(new plugin.ResultForwarder(reply), 3, "three");
        // Cases 2 and 3 both pass the argument through as the reply's result.
        assertEquals("three", reply.result);
        List<String> paths = new ArrayList<>();
        run(new events.PathEventSource(paths::add), 4, "/sdcard/a.png");
        assertEquals(List.of("/sdcard/a.png"), paths);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        run(chat, 5, pick);
        // Case 5 starts this same intent object from the activity.
        assertSame(pick, shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void scriptChannelPostsChannelAndMessageToDart() {
        channels.BinaryMessenger messenger = new channels.BinaryMessenger();
        List<Object> got = new ArrayList<>();
        messenger.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", m -> { got.add(m); return List.of(); });
        webview.ScriptChannel channel = new webview.ScriptChannel(new webview.ChannelApi(new webview.ProxyApiRegistrar(messenger)));
        run(channel, 6, "hello");
        // The message posted to Dart is a list holding the channel instance and the text; the
        // handler replies with an empty list.
        assertEquals(List.of(List.of(channel, "hello")), got);
    }

    @Test
    public void tikaCasesCopyStreamsAndCount() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run(new ByteArrayInputStream("embedded".getBytes()), 24, out);
        assertEquals("embedded", out.toString());
        Process cat = new ProcessBuilder("cat").start();
        run(cat, 25, new ByteArrayInputStream("to stdin".getBytes()));
        // readAllBytes waits for cat to exit, which needs stdin at end of stream, so case 25 must
        // close stdin after copying.
        assertEquals("to stdin", new String(cat.getInputStream().readAllBytes()));
        AsyncProcessor processor = new AsyncProcessor();
        List<String> calls = new ArrayList<>();
        run(processor, 99, new org.apache.tika.pipes.pipesiterator.TotalCounter() {
            public void startTotalCount() { calls.add("start"); }
            public long getTotalCount() { calls.add("get"); return 42; }
        });
        assertEquals(List.of("start", "get"), calls);
        // Case 99 calls startTotalCount before getTotalCount and stores the 42 in totalCount.
        assertEquals(42, processor.totalCount);
    }
}
