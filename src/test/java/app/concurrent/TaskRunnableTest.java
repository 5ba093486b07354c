/*
 * Runs TaskRunnable and SerialExecutor under Robolectric against many unrelated targets: typeface
 * callbacks, fragment operations, playback updates, media events, profile writing, job services,
 * thread settings, providers and futures. Each test builds a target, an argument and an integer
 * kind, then runs the TaskRunnable synchronously through the run helper. Rec implements six
 * listener interfaces and appends what it receives to the shared events list. Tests compare that
 * whole list to check which callbacks fired and in what order.
 */
package app.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallerInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.IntStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with this list empty.
     */
    final List<Object> events = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each callback records a different kind of value (an object, an int, a string), so the
     * expected lists show which callback fired.
     */
    class Rec implements f0.PlayerListener, n0.AnalyticsListener, y0.B_2, x0.e_2, m0.MessageTarget, t0.PeriodListener {
        public void onVideoSizeChanged(f0.h0_2 s) { events.add(s); }
        public void onPositionDiscontinuity(int r, long p) { events.add(r + " " + p); }
        public void onAudioDecoderReleased(n0.b_2 t, String n) { events.add("audio " + n); }
        public void onVideoDecoderReleased(n0.b_2 t, String n) { events.add("video " + n); }
        public void onVideoCodecError(n0.b_2 t, Exception e) { events.add(e); }
        public void e() { events.add("e"); }
        public void f() { events.add("f"); }
        public void a(int type) { events.add(type); }
        /**
         * Throws m0.n_2 for a null payload, which playbackUpdatesAndMessages uses to check failure
         * handling.
         */
        public void b(int type, Object p) throws m0.n_2 { if (p == null) throw new m0.n_2(); events.add(type + " " + p); }
        public void t(long d, boolean s, boolean l) { events.add(d + " " + s + " " + l); }
    }

    final Rec rec = new Rec();

    /**
     * Runs on the calling thread, so a failure inside the selected kind reaches the test directly.
     */
    static void run(Object target, int kind, Object arg) { new TaskRunnable(target, kind, arg).run(); }

    @Test
    public void serialExecutorRunsTasksInOrder() throws Exception {
        SerialExecutor executor = new SerialExecutor(new WorkerExecutor());
        List<Integer> trace = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 20; i++) {
            int n = i;
            // Each task sleeps between its two trace entries, so any overlap with another task
            // would interleave the numbers.
            executor.execute(() -> {
                trace.add(n);
                try { Thread.sleep(2); } catch (InterruptedException ignored) { }
                trace.add(n);
                // Task 5 throws after both of its entries, and the tasks after it must still run
                // in order.
                if (n == 5) throw new IllegalStateException("task 5 fails");
            });
        }
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        // The latch task is queued last, so its countdown means every earlier task has finished;
        // the 10-second wait limits a hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // i / 2 over 0..39 gives 0,0,1,1,...,19,19, with each task's pair next to each other.
        assertEquals(IntStream.range(0, 40).map(i -> i / 2).boxed().toList(), trace);
    }

    @Test
    public void callbacksReachTheirListeners() {
        run(new G.b_2() { public void g(Typeface t) { events.add(t); } }, 1, Typeface.DEFAULT);
        i0.q_2 o = new i0.q_2();
        o.networkType = 9;
        // Case 6 delivers networkType 9 to Rec.a, recorded as the int 9.
        run(o, 6, rec);
        // Case 13 with a null argument fires Rec.e, recording "e".
        run(rec, 13, null);
        y1.o_2 w = new y1.o_2();
        w.c = events::add;
        v1.n_2 layout = new v1.n_2();
        run(w, 19, layout);
        // Case 14 fires Rec.f; its "f" comes after the layout that case 19 passed to w.c.
        run(new y0.e_2(), 14, rec);
        run(new com.google.firebase.messaging.k_2(), 4, new Intent().putExtra("google.c.a.e", "1").putExtra("google.message_id", "m1"));
        // With these two extras, case 4 logs the message id under the FirebaseMessaging tag.
        assertEquals("Notification opened: m1", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
        assertEquals(List.of(Typeface.DEFAULT, 9, "e", layout, "f"), events);
    }

    @Test
    public void fragmentOperationsAndViolations() {
        FrameLayout box = new FrameLayout(app);
        Fragment f = new Fragment();
        View view = f.mView = new View(app);
        view.setVisibility(View.GONE);
        H0_2 op = new H0_2(), noView = new H0_2();
        op.a = OperationState.VISIBLE;
        op.c = f;
        run(new s_2(box), 2, op);
        assertSame(box, view.getParent());
        // With VISIBLE state, case 2 adds the GONE view to box and makes it visible.
        assertEquals(View.VISIBLE, view.getVisibility());
        noView.c = new Fragment();
        noView.a = OperationState.GONE;
        p_2 effect = new p_2();
        // noView's fragment has no view, so case 3 must get past it without failing before it
        // reaches op.
        for (H0_2 o : new H0_2[] {noView, op}) { q_2 info = new q_2(); info.a = o; effect.c.add(info); }
        op.a = OperationState.REMOVED;
        run(effect, 3, box);
        // Switching op to REMOVED before case 3 makes the effect detach the view from box.
        assertNull(view.getParent());
        a0.j_2 violation = new a0.j_2();
        assertSame(violation, assertThrows(a0.j_2.class, () -> run("MyFragment", 5, violation)));
        // Case 5 both logs the violation under FragmentStrictMode and rethrows the same instance.
        assertSame(violation, ShadowLog.getLogsForTag("FragmentStrictMode").get(0).throwable);
    }

    /**
     * Builds an update with one timeline, a period uid and both position fields set to positionUs;
     * c is 1 for every update built here.
     */
    static m0.J_2 update(f0.Y_2 timeline, Object uid, long positionUs) {
        m0.J_2 u = new m0.J_2();
        m0.d0_2 i = u.b = new m0.d0_2();
        i.a = timeline;
        i.b = new t0.C_2();
        i.b.a = uid;
        i.d = i.r = positionUs;
        u.c = 1;
        return u;
    }

    @Test
    public void playbackUpdatesAndMessages() {
        m0.F_2 p = new m0.F_2();
        p.l.listeners.add(rec);
        f0.Y_2 old = new f0.Y_2(), child = new f0.Y_2();
        old.periods.put("old", 0L);
        child.periods.put("p", 2_000_000L);
        m0.J_2 first = update(old, "old", 0);
        p.W = first.b;
        p.C = 2;
        first.d = first.f = true;
        first.e = 4;
        first.g = 3;
        run(p, 7, first);
        // C goes from 2 to 1, and D, E and F pick up first.e, first.d and first.g: 4, true and 3.
        assertEquals(List.of(1, 4, true, 3), List.of(p.C, p.D, p.E, p.F));
        m0.D_2 s = new m0.D_2();
        p.o.add(s);
        m0.J_2 second = update(new m0.h0_2(child), "p", 500_000);
        run(p, 7, second);
        assertSame(child, s.b);
        // The new timeline reaches the registered s as child, and E goes back to false.
        assertFalse(p.E);
        p.C = p.X = 1;
        m0.J_2 third = update(new m0.h0_2(), "q", 0);
        run(p, 7, third);
        // With X set to 1, an update whose uid "q" is not in the empty timeline resets X to -1 and
        // Y to 0, and stores the new info in W.
        assertEquals(List.of(-1, 0L, third.b), List.of(p.X, p.Y, p.W));
        m0.f0_2 msg = new m0.f0_2(), failing = new m0.f0_2();
        msg.a = failing.a = rec;
        msg.d = 7;
        msg.e = "hi";
        run(new m0.M_2(), 8, msg);
        assertTrue(msg.processed && msg.delivered);
        // The failing message has a null payload, so Rec.b's m0.n_2 arrives wrapped in a
        // RuntimeException, and processed is still set.
        assertTrue(assertThrows(RuntimeException.class, () -> run(new m0.M_2(), 8, failing)).getCause() instanceof m0.n_2);
        assertTrue(failing.processed);
        // "4 2500000" is the second update's 500000 position plus the child period's 2000000
        // offset.
        assertEquals(List.of("4 2500000", "7 hi"), events);
    }

    @Test
    public void mediaEventsSessionsAndSeekMaps() {
        m0.F_2 p = new m0.F_2();
        n0.v_2 c = new n0.v_2();
        c.listeners.listeners.add(rec);
        p.r = c;
        p.l.listeners.add(rec);
        m0.B_2 cl = new m0.B_2();
        cl.a = p;
        io.sentry.r1_2 audio = new io.sentry.r1_2();
        y0.z_2 video = new y0.z_2();
        audio.c = cl;
        video.b = cl;
        f0.h0_2 size = new f0.h0_2();
        Exception err = new Exception();
        run(audio, 9, "a");
        run(video, 15, size);
        run(video, 16, err);
        // These calls reach Rec through cl, p.r and its listener list, in the order they are made.
        run(video, 17, "v");
        p0.i_2 m = new p0.i_2();
        m.t = Looper.getMainLooper();
        p0.h_2 r = new p0.h_2();
        r.d = m;
        r.a = new p0.DrmEventDispatcher();
        f0.q_2 fmt = new f0.q_2();
        run(r, 10, fmt);
        // While m.p is 0, case 10 leaves r.b null; after m.p = 1 it creates a session for the
        // format and adds r to m.n.
        assertNull(r.b);
        m.p = 1;
        run(r, 10, fmt);
        assertEquals(new p0.DrmSession(m.t, r.a, fmt), r.b);
        assertEquals(Set.of(r), m.n);
        t0.Q_2 mp = new t0.Q_2(), icy = new t0.Q_2();
        mp.g = icy.g = rec;
        A0.x_2 map = new A0.x_2(5_000_000);
        run(mp, 11, map);
        assertSame(map, mp.z);
        // The 5,000,000 duration becomes mp.A, with C set to 1 and w to true, and Rec.t records
        // "5000000 false false".
        assertEquals(List.of(5_000_000L, 1, true), List.of(mp.A, mp.C, mp.w));
        icy.s = new t0.IcyHeaders();
        icy.A = 7_000_000;
        icy.w = true;
        run(icy, 11, new A0.x_2(Long.MIN_VALUE + 1));
        assertTrue(icy.z instanceof t0.L_2);
        // A duration of Long.MIN_VALUE + 1 leaves icy's existing 7,000,000 in place, turns z into
        // a t0.L_2 and sets B to true and C to 7.
        assertEquals(List.of(7_000_000L, true, 7), List.of(icy.A, icy.B, icy.C));
        assertEquals(List.of("audio a", size, err, "video v", "5000000 false false", "7000000 false true"), events);
    }

    @Test
    public void profileJobAndThreadSettings() {
        run(new ProfileInstallerInitializer(), 18, app);
        File marker = new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // Case 18 does not write the marker immediately; it appears only after the main looper has
        // run for 6 seconds.
        assertFalse(marker.exists());
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(8, marker.length());
        JobInfoSchedulerService js = Robolectric.setupService(JobInfoSchedulerService.class);
        run(js, 23, null);
        assertTrue(shadowOf(js).getIsJobFinished());
        // Case 23 marks the job finished without asking for a reschedule.
        assertFalse(shadowOf(js).getIsRescheduleNeeded());
        U3.a_2 ts = new U3.a_2();
        ts.c = 10;
        ts.d = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        run(ts, 27, (Runnable) () -> events.add("task"));
        assertEquals(10, Process.getThreadPriority(Process.myTid()));
        // Case 27 leaves the calling thread at priority 10 with the given StrictMode policy and
        // then runs the task.
        assertEquals(ts.d.toString(), StrictMode.getThreadPolicy().toString());
        assertEquals(List.of("task"), events);
        // Restores the LAX policy so the disk-read detection does not carry over to later code on
        // this thread.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
    }

    @Test
    public void providersLazySetsAndFutures() {
        T3.q_2 d = new T3.q_2();
        d.a = new G3.d_2() { };
        e4.a_2 pr = () -> "x";
        run(d, 24, pr);
        assertNull(d.a);
        assertSame(pr, d.b);
        // The first call clears a and stores the provider in b; a second call, with a now null,
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(d, 24, pr));
        T3.p_2 set = new T3.p_2();
        run(set, 25, pr);
        assertEquals(Set.of(pr), set.a);
        set.b = new HashSet<>();
        run(set, 25, pr);
        // While set.b is null the provider itself goes into a; once b exists, the provider's value
        // "x" is added to it.
        assertEquals(Set.of("x"), set.b);
        U3.h_2 future = new U3.h_2(), failed = new U3.h_2();
        FutureCompleter completer = new FutureCompleter(future);
        run((Callable) () -> null, 28, completer);
        run((Callable) () -> "late", 28, completer);
        // Only the first completion takes effect: the null result stores u.h_2.g, and the later
        // "late" result leaves it unchanged.
        assertSame(u.h_2.g, future.a);
        Exception boom = new Exception();
        run((Callable) () -> { throw boom; }, 28, new FutureCompleter(failed));
        // A thrown exception is stored as a Failure that holds the same instance.
        assertSame(boom, ((u.h_2.Failure) failed.a).exception());
    }
}
