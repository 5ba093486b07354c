/*
 * Packs one deferred call into a Runnable. The constructor stores kind, target and argument; run
 * switches on kind, casts target and argument to the types that case needs, and makes one call or
 * a short chain of calls on them. The cases share nothing but those three fields and the
 * positionUs, flag and condition locals set before the switch. Kind 0 is the wrapper
 * SerialExecutor queues: it runs the command, then hands the next queued task to the delegate. A
 * kind that does not match the stored objects fails at the cast with ClassCastException.
 */
package app.concurrent;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.H0_2;
import androidx.fragment.app.J0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.gson.Gson;

import app.bridge.ActiveGroupsHandler;
import app.bridge.AppUtilities;
import app.bridge.GroupsHandler;
import app.bridge.StatsHandler;

import io.nekohasekai.libbox.OutboundGroup;
import io.nekohasekai.libbox.StatusMessage;
import io.sentry.r1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several small tasks, chosen by {@code kind}, on its target and argument. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind picks the case below. Kinds 4, 12, 26 and anything above 28 have no case of their
        // own and fall to default, which casts target to com.google.firebase.messaging.k_2.
        // Equals Long.MIN_VALUE + 1. It is the default positionUs for case 7, and the value cases
        // 7 and 11 compare durations against.
        long positionUs = -9223372036854775807L;
        // Starts at 1. Case 7 clears it when no position jump is reported, and case 11, where it
        // is still 1, uses it as the value of C when condition is false.
        int flag = 1;
        boolean condition = false;
        switch (kind) {
            case 0: {
                SerialExecutor self = (SerialExecutor) this.target;
                Runnable task = (Runnable) this.argument;
                // Throws NullPointerException before the task runs if no executor was given.
                self.getClass();
                try {
                    task.run();
                } finally {
                    // Runs even when the task throws. Otherwise active would stay set, and every
                    // later execute would only queue a task and never start it.
                    self.scheduleNext();
                }
                return;
            }
            case 1: { G.b_2 self = (G.b_2) this.target;
                self.g((Typeface) this.argument);
                return;
            }
            case 2: {
                J0_2 controller = (androidx.fragment.app.s_2) this.target;
                H0_2 operation = (H0_2) this.argument;
                // Kotlin's checks throw, naming the parameter, if either value is null, before any
                // call is made.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            }
            case 3: {
                androidx.fragment.app.p_2 self = (androidx.fragment.app.p_2) this.target;
                ViewGroup container = (ViewGroup) this.argument;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(container, "$container");
                for (androidx.fragment.app.q_2 info : (List<androidx.fragment.app.q_2>) self.c) {
                    H0_2 operation = info.a;
                    View view = operation.c.getView();
                    // Operations whose fragment has no view are skipped. Each other view is passed
                    // on with the operation's a field and the container.
                    if (view != null) {
                        X4.e0_2.a(operation.a, container, view);
                    }
                }
                return;
            }
            case 5: { String self = (String) this.target;
                a0.j_2 violation = (a0.j_2) this.argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // The violation is logged with the string target and then rethrown, so it leaves
                // run on whichever thread runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + self, violation);
                throw violation;
            }
            case 6: { i0.q_2 source = (i0.q_2) this.target;
                x0.e_2 listener = (x0.e_2) this.argument;
                listener.a(source.c());
                return;
            }
            case 7: {
                m0.F_2 player = (m0.F_2) this.target;
                m0.J_2 update = (m0.J_2) this.argument;
                // D and F are copied whenever their flags are set, but the rest runs only when
                // this difference is 0. C of 2 minus c of 2 continues; C of 3 minus c of 2 returns
                // after the copies.
                int pending = player.C - update.c;
                player.C = pending;
                if (update.d) {
                    player.D = update.e;
                    player.E = true;
                }
                if (update.f) {
                    player.F = update.g;
                }
                if (pending == 0) {
                    f0.Y_2 timeline = update.b.a;
                    // When the player's current timeline reports q() false and the new one reports
                    // true, X and Y are reset to -1 and 0.
                    if (!player.W.a.q() && timeline.q()) {
                        player.X = -1;
                        player.Y = 0;
                    }
                    if (!timeline.q()) {
                        // Each entry of the new timeline's h array is assigned by index into
                        // player.o, after d_2.m receives whether the two sizes match.
                        List timelines = Arrays.asList(((m0.h0_2) timeline).h);
                        com.bumptech.glide.d_2.m(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); ++i) {
                            ((m0.D_2) player.o.get(i)).b = (f0.Y_2) timelines.get(i);
                        }
                    }
                    if (player.E) {
                        // The same period id and the same position as W set flag to 0 and keep the
                        // default positionUs. Any difference keeps flag at 1 and computes a
                        // position.
                        if (update.b.b.equals(player.W.b) && update.b.d == player.W.r) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            if (timeline.q() || update.b.b.b()) {
                                // The requested position is used as is when timeline.q() or
                                // periodId.b() is true.
                                positionUs = update.b.d;
                            } else {
                                m0.d0_2 playbackInfo = update.b;
                                t0.C_2 periodId = playbackInfo.b;
                                long requestedPositionUs = playbackInfo.d;
                                Object periodUid = periodId.a;
                                f0.W_2 period = player.n;
                                timeline.h(periodUid, period);
                                // Otherwise the period is looked up by uid into player.n and its e
                                // is added: an e of 1000 and a requested 500 give 1500.
                                positionUs = period.e + requestedPositionUs;
                            }
                        }
                    } else {
                        // Without E set, z is called with flag 0 and the default position.
                        positionUs = -9223372036854775807L;
                        flag = 0;
                    }
                    // E is cleared so that the next update starts without it.
                    player.E = false;
                    player.z(update.b, 1, player.F, (flag != 0), player.D, positionUs, -1);
                    return;
                }
                return;
            }
            case 8: {
                m0.M_2 internal = (m0.M_2) this.target;
                m0.f0_2 message = (m0.f0_2) this.argument;
                internal.getClass();
                try {
                    if (false) {
                        throw (m0.n_2) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // message.b(true) runs in the finally block, even if delivery throws.
                        message.a.b(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (m0.n_2 error) {
                    // A caught m0.n_2 is logged and then rethrown wrapped in a RuntimeException.
                    i0.n_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", (Throwable) error);
                    throw new RuntimeException(error);
                }
            }
            case 9: {
                r1_2 self = (r1_2) this.target;
                String value = (String) this.argument;
                m0.B_2 componentListener = (m0.B_2) self.c;
                n0.v_2 collector = (n0.v_2) componentListener.a.r;
                n0.b_2 eventTime = collector.e();
                // Each of cases 9, 16 and 17 takes a fresh eventTime from collector.e() and passes
                // it both to f and into the event object. The three differ only in the code number
                // and the event built.
                collector.f(eventTime, 1012, new n0.n_2(eventTime, value, 0));
                return;
            }
            case 10: {
                p0.h_2 reference = (p0.h_2) this.target;
                f0.q_2 format = (f0.q_2) this.argument;
                p0.i_2 manager = reference.d;
                // Returns when manager.p is 0, or when p is nonzero and reference.c is set. Only a
                // nonzero p with c clear continues.
                if (manager.p != 0) {
                    if (reference.c) {
                        return;
                    }
                } else {
                    return;
                }
                Looper looper = manager.t;
                // Throws NullPointerException if manager.t is null, before f is called.
                looper.getClass();
                reference.b = manager.f(looper, reference.a, format, false);
                // The reference is added to manager.n only after b has been assigned.
                manager.n.add(reference);
                return;
            }
            case 11: {
                t0.Q_2 mediaPeriod = (t0.Q_2) this.target;
                A0.D_2 seekMap = (A0.D_2) this.argument;
                // When s is non-null, a new A0.x_2 built from the default constant replaces the
                // given map.
                A0.D_2 effectiveSeekMap = (mediaPeriod.s == null ? seekMap : new A0.x_2(-9223372036854775807L));
                mediaPeriod.z = effectiveSeekMap;
                // If the given map's j() is the default but A already holds another value, z is
                // wrapped in a t0.L_2 with the period. A is then read back from the wrapper.
                if (seekMap.j() == -9223372036854775807L && mediaPeriod.A != -9223372036854775807L) {
                    mediaPeriod.z = new t0.L_2(mediaPeriod, mediaPeriod.z);
                }
                mediaPeriod.A = mediaPeriod.z.j();
                // condition is true only when G is false and j() is the default. In that case B is
                // true and C is 7; otherwise C is 1, taken from flag.
                if (!mediaPeriod.G && seekMap.j() == -9223372036854775807L) {
                    condition = true;
                }
                mediaPeriod.B = condition;
                mediaPeriod.C = (condition ? 7 : flag);
                // g.t gets A, the given map's e() and B. w() then runs only while w is false.
                mediaPeriod.g.t(mediaPeriod.A, seekMap.e(), mediaPeriod.B);
                if (!mediaPeriod.w) {
                    mediaPeriod.w();
                    return;
                }
                return;
            }
            case 13: {
                ((y0.B_2) this.target).e();
                return;
            }
            case 14: {
                y0.e_2 owner = (y0.e_2) this.target;
                y0.B_2 renderer = (y0.B_2) this.argument;
                owner.getClass();
                // d_2.n is passed null before f runs on the renderer.
                com.bumptech.glide.d_2.n(null);
                renderer.f();
                return;
            }
            case 15: {
                y0.z_2 dispatcher = (y0.z_2) this.target;
                f0.h0_2 videoSize = (f0.h0_2) this.argument;
                dispatcher.getClass();
                m0.F_2 player = ((m0.B_2) dispatcher.b).a;
                player.getClass();
                // The video size is wrapped in a D.c_2 with 8 and sent through player.l.l with 25.
                D.c_2 event = new D.c_2(videoSize, 8);
                player.l.l(25, event);
                return;
            }
            case 16: {
                y0.z_2 dispatcher = (y0.z_2) this.target;
                Exception error = (Exception) this.argument;
                dispatcher.getClass();
                m0.B_2 componentListener = (m0.B_2) dispatcher.b;
                n0.v_2 collector = (n0.v_2) componentListener.a.r;
                n0.b_2 eventTime = collector.e();
                collector.f(eventTime, 1030, new n0.p_2(eventTime, error, 0));
                return;
            }
            case 17: {
                y0.z_2 dispatcher = (y0.z_2) this.target;
                String decoderName = (String) this.argument;
                dispatcher.getClass();
                m0.B_2 componentListener = (m0.B_2) dispatcher.b;
                n0.v_2 collector = (n0.v_2) componentListener.a.r;
                n0.b_2 eventTime = collector.e();
                collector.f(eventTime, 1019, new n0.n_2(eventTime, decoderName, 1));
                return;
            }
            case 18: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context ctx = (Context) this.argument;
                initializer.getClass();
                Handler handler;
                // API 28 and up use g1.g_2.a on the main looper; older builds use a plain Handler
                // on the main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = g1.g_2.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                int delayMs = 5000;
                ContextRunnable runnable = new ContextRunnable(ctx, 1);
                handler.postDelayed(runnable, (long) (delayMs + nextInt));
                return;
            }
            case 19: {
                y1.o_2 wrapper = (y1.o_2) this.target;
                v1.n_2 newLayoutInfo = (v1.n_2) this.argument;
                Intrinsics.checkNotNullParameter(wrapper, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                wrapper.c.accept(newLayoutInfo);
                return;
            }
            case 20: {
                List groups = (List) this.target;
                ActiveGroupsHandler handler = (ActiveGroupsHandler) this.argument;
                Gson converter = ActiveGroupsHandler.gson;
                Intrinsics.checkNotNullParameter(groups, "$groups");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // The initial capacity is groups.size(), because a List is a Collection; 10 would
                // apply only to other Iterables.
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    OutboundGroup group = (OutboundGroup) iterator.next();
                    collection.add(AppUtilities.fromOutboundGroup(group));
                }
                P4.g_2 sink = handler.eventSink;
                // With no sink set, the converted JSON is dropped.
                if (sink != null) {
                    sink.a(converter.toJson(collection));
                }
                return;
            }
            case 21: {
                List groups = (List) this.target;
                GroupsHandler handler = (GroupsHandler) this.argument;
                Gson converter = GroupsHandler.converter;
                Intrinsics.checkNotNullParameter(groups, "$groups");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // Same conversion as case 20, but using GroupsHandler's converter and sink.
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    OutboundGroup group = (OutboundGroup) iterator.next();
                    collection.add(AppUtilities.fromOutboundGroup(group));
                }
                P4.g_2 sink = handler.eventSink;
                if (sink != null) {
                    sink.a(converter.toJson(collection));
                }
                return;
            }
            case 22: {
                // Six fixed keys, in this order, each map to one status counter.
                Pair[] pairs = new Pair[6];
                StatusMessage status = (StatusMessage) this.target;
                StatsHandler handler = (StatsHandler) this.argument;
                Intrinsics.checkNotNullParameter(status, "$status");
                Intrinsics.checkNotNullParameter(handler, "this$0");
                pairs[0] = new Pair("connections-in", status.getConnectionsIn());
                pairs[1] = new Pair("connections-out", status.getConnectionsOut());
                pairs[2] = new Pair("uplink", status.getUplink());
                pairs[3] = new Pair("downlink", status.getDownlink());
                pairs[4] = new Pair("uplink-total", status.getUplinkTotal());
                pairs[5] = new Pair("downlink-total", status.getDownlinkTotal());
                Iterable entries = CollectionsKt.listOf(pairs);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                // Any capacity under 16 is raised to 16 before the map is built.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps insertion order, so the sink sees the keys in the same order
                // as pairs.
                Map map = new LinkedHashMap(capacity);
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    map.put(pair.getFirst(), pair.getSecond());
                }
                P4.g_2 sink = handler.eventSink;
                if (sink != null) {
                    // The map itself is sent, not JSON; a null sink drops it.
                    sink.a(map);
                }
                return;
            }
            case 23: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false tells JobScheduler not to reschedule this job.
                service.jobFinished(jobParameters, false);
                return;
            }
            case 24: {
                T3.q_2 deferred = (T3.q_2) this.target;
                e4.a_2 provider = (e4.a_2) this.argument;
                // T3.q_2.d marks b as not yet provided; any other value means this has already
                // run.
                if (deferred.b != T3.q_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                G3.d_2 handler;
                // Under the lock, a is read and cleared and b is set together.
                synchronized (deferred) {
                    handler = deferred.a;
                    deferred.a = null;
                    deferred.b = provider;
                }
                // Throws NullPointerException if a was already null.
                handler.getClass();
                return;
            }
            case 25: {
                T3.p_2 lazySet = (T3.p_2) this.target;
                e4.a_2 provider = (e4.a_2) this.argument;
                synchronized (lazySet) {
                    // While b is null, the provider is kept in a. Once b exists, provider.get() is
                    // called right away and its value is added.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    } else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
            }
            case 27: {
                U3.a_2 settings = (U3.a_2) this.target;
                Runnable task = (Runnable) this.argument;
                // The priority and the StrictMode policy apply to the current thread and stay in
                // place after the task returns.
                android.os.Process.setThreadPriority(settings.c);
                StrictMode.ThreadPolicy threadPolicy = settings.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            }
            case 28: {
                Callable callable = (Callable) this.target;
                FutureCompleter completer = (FutureCompleter) this.argument;
                try {
                    Object result = callable.call();
                    U3.h_2 future = (U3.h_2) completer.future;
                    future.getClass();
                    // A null result is replaced by u.h_2.g before the future is set.
                    Object value = result == null ? u.h_2.g : result;
                    // u.h_2.c runs only when f.h returns true.
                    if (u.h_2.f.h(future, null, value)) {
                        u.h_2.c(future);
                    }
                } catch (Exception error) {
                    completer.setException(error);
                }
                return;
            }
            default:  {
                ((com.google.firebase.messaging.k_2) this.target).a((Intent) this.argument);
                return;
            }
        }
    }
}
