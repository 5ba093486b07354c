/*
 * Bundles many small deferred jobs into one Runnable. The constructor stores a target object, an
 * integer that picks the job, and one argument. run() casts both objects to the types that job
 * expects and then performs it. The jobs include completing a task source with a computed result
 * or its exception, forwarding values to result or path callbacks, posting a webview
 * script-channel message, Sentry setup, flush and envelope sending, replay screenshot drawing,
 * scope caching, and stream helpers. Instances share no state, and a taskType that does not match
 * the stored objects' types fails with ClassCastException only once run() executes.
 */
package com.google.firebase.messaging;

import webview.ProxyApiRegistrar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Choreographer;

import im.crisp.client.external.ChatActivity;

import io.sentry.ILogger;
import io.sentry.K_2;
import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.T_2;
import io.sentry.W_2;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.replay.ReplayIntegration;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.apache.tika.embedder.ExternalEmbedder;
import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;

public final class n_2 implements Runnable {
    /**
     * Selects the case in run(). Any value other than 0 to 25, negative ones included, reaches the
     * default AsyncProcessor job.
     */
    public final int taskType;
    /**
     * Object the selected job acts on; its expected runtime type is fixed entirely by taskType.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, taskType, argument, which differs from the field order.
     * Nothing is type-checked here, so a wrong pairing surfaces only when run() casts.
     */
    public n_2(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts target and argument for itself and returns, so no case falls through
        // into the next.
        switch (this.taskType) {
            case 0: {
                FirebaseMessaging manager = (FirebaseMessaging) this.target;
                tasks.ResultSource taskCompletionSource = (tasks.ResultSource)this.argument;
                // getClass() throws NullPointerException on a null target here, before the try, so
                // that failure escapes run() instead of being recorded on the task.
                manager.getClass();
                // Any Exception from producing the result is stored on the task instead of
                // propagating, so the task still completes and the executing thread does not see
                // the failure.
                try {
                    taskCompletionSource.setResult(manager.a());
                } catch (Exception localException) {
                    taskCompletionSource.task.setException(localException);
                }
                return;
            }
            // Same completion pattern as case 0, with a different producer of the result.
            case 1: {
                p_2 manager = (p_2) this.target;
                tasks.ResultSource taskCompletionSource = (tasks.ResultSource)this.argument;
                manager.getClass();
                try {
                    taskCompletionSource.setResult(manager.a());
                } catch (Exception localException) {
                    taskCompletionSource.task.setException(localException);
                }
                return;
            }
            case 2: {
                ((plugin.ResultForwarder)this.target).result.success(this.argument);
                return;
            }
            // Like case 2, this passes the argument unchanged to result.success, but it first
            // rejects a null forwarder with an exception.
            case 3: {
                plugin.ResultForwarder cameraPlugin = (plugin.ResultForwarder) this.target;
                Intrinsics.checkNotNullParameter(cameraPlugin, "this$0");
                
                cameraPlugin.result.success(this.argument);
                return;
            }
            case 4: {
                // The path string is handed to the listener's callback without any null check.
                events.PathEventSource listener = (events.PathEventSource) this.target;
                String path = (String) this.argument;
                listener.callback.onPath(path);
                return;
            }
            case 5: {
                ChatActivity chatActivity = (ChatActivity) this.target;
                Intent permissionIntent = (Intent) this.argument;
                ChatActivity.n(chatActivity, permissionIntent);
                return;
            }
            case 6: {
                webview.ScriptChannel pigeon = (webview.ScriptChannel) this.target;
                String messageArg = (String) this.argument;
                pigeon.getClass();
                // The reply callback is built before the send so that the reply wrapper created
                // below can carry it.
                webview.ReplyCallback reply = new webview.ReplyCallback(1);
                webview.ChannelApi pigeonRegistrar = pigeon.api;
                // The message goes out as a two-element list: the channel instance first, then the
                // message text.
                Object[] args = {pigeon, messageArg};
                pigeonRegistrar.getClass();
                // A null message is rejected here, before any codec or messenger is looked up.
                Intrinsics.checkNotNullParameter(messageArg, "messageArg");
                
                registrar.ApiRegistrar api = (ProxyApiRegistrar) pigeonRegistrar.registrar;
                api.getClass();
                channel.ChannelMessenger messageCodec = (channel.ChannelMessenger) api.messenger;
                channel.ChannelCodec messageSend = api.codec();
                // The sender and the reply wrapper receive the same channel name string.
                new v_2(messageCodec, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", messageSend, null).U(CollectionsKt.listOf(args), new webview.ChannelReply(reply, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", 12));
                return;

            }
            case 7: {
                ((io.sentry.l_2)this.target).d((W_2)this.argument);
                return;
            }
            case 8: {
                io.sentry.D_2 owner = (io.sentry.D_2) this.target;
                T_2 service = (T_2)this.argument;

                // Passes the shutdown timeout, in milliseconds, read through owner.a.
                service.g(owner.a.getShutdownTimeoutMillis());
                return;
            }
            case 9: {
                K_2 scopes = (K_2) this.target;
                SentryOptions options = (SentryOptions)this.argument;

                // Hands the options' flush timeout, in milliseconds, to the scopes object.
                scopes.k(options.getFlushTimeoutMillis());
                return;
            }
            case 10: {
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                SentryOptions iSentryOptions = (SentryOptions)this.argument;

                // The hook thread comes prepared by the integration; this job only registers it.
                Thread thread = shutdownHookIntegration.thread;

                // If registering the hook throws, the debug log and the integration-name entry
                // below are both skipped.
                shutdownHookIntegration.runtime.addShutdownHook(thread);
                iSentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                integrations.IntegrationList.add("ShutdownHook");
                return;
            }
            case 11: {
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                SentryEnvelope envelope = (SentryEnvelope)this.argument;
                
                try {
                    SentryOptions options = spotlightIntegration.options;
                    // A missing options object is turned into an exception that the outer catch
                    // logs as a connection failure, so nothing is thrown out of run().
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // An explicitly configured connection URL wins; otherwise the static flag
                    // io.sentry.util.g_2.a picks one of two fixed local stream URLs.
                    String defaultUrl = spotlightIntegration.options.getSpotlightConnectionUrl() != null ? spotlightIntegration.options.getSpotlightConnectionUrl() : (io.sentry.util.g_2.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    HttpURLConnection connection = SpotlightIntegration.f(defaultUrl);
                    // Resources close in reverse order, so the GZIP stream is finished and flushed
                    // into the connection's stream before that stream itself closes.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream zipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.options.getSerializer().serialize(envelope, zipOutputStream);
                    } catch (Throwable e) {
                        spotlightIntegration.logger.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", e);
                    } finally {
                        // The response is read and the connection closed even when sending failed
                        int responseCode = connection.getResponseCode();
                        spotlightIntegration.logger.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", responseCode);
                        SpotlightIntegration.a(connection);
                    }
                } catch (Exception e) {
                    spotlightIntegration.logger.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            }

            case 12: {
                io.sentry.android.core.a_2 appStartMetrics = (io.sentry.android.core.a_2) this.target;
                io.sentry.transport.g_2 sentryTransport = (io.sentry.transport.g_2)this.argument;


                appStartMetrics.h = sentryTransport.b();
                appStartMetrics.i.set(false);
                return;
            }
            case 13: {
                AppLifecycleIntegration appLifecycleIntegration = (AppLifecycleIntegration) this.target;
                K_2 iScopes = (K_2)this.argument;
                appLifecycleIntegration.a(iScopes);
                return;
            }
            case 14: {
                io.sentry.android.core.internal.util.l_2 frameTracker = (io.sentry.android.core.internal.util.l_2) this.target;
                ILogger iLogger = (ILogger) this.argument;

                frameTracker.getClass();
                try
                {
                    frameTracker.j = Choreographer.getInstance();
                } catch (Throwable e)
                {
                    iLogger.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e);
                }


                return;
            }
            case 15: {         
                io.sentry.android.ndk.e_2.o((io.sentry.android.ndk.e_2)this.target, (io.sentry.e_2)this.argument);
                return;
            }
            case 16: {
                io.sentry.android.ndk.e_2.n((io.sentry.android.ndk.e_2)this.target, (io.sentry.protocol.D_2)this.argument);
                return;
            }
            case 17: {
                // Drawing happens in place on the bitmap held in i, so the same object that was
                // drawn on is the one handed to the replay integration.
                io.sentry.android.replay.x_2 this_ = (io.sentry.android.replay.x_2) this.target;
                io.sentry.android.replay.viewhierarchy.e_2 viewHierarchy = (io.sentry.android.replay.viewhierarchy.e_2)this.argument;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(viewHierarchy, "$viewHierarchy");
                Bitmap screenshot = this_.i;
                Canvas canvas = new Canvas(screenshot);
                // The canvas transform comes from k.getValue() and is applied before any
                // view-hierarchy drawing through the CanvasAction.
                canvas.setMatrix((Matrix) this_.k.getValue());
                viewHierarchy.c(new callbacks.CanvasAction(this_, 2, canvas));
                io.sentry.android.replay.y_2 replayIntegration = this_.e;
                // The bitmap is passed on only when a replay integration is attached; the two
                // flags below are updated on both paths.
                if (replayIntegration != null) {
                    ((ReplayIntegration) replayIntegration).J(screenshot);
                }
                this_.n.set(true);
                this_.l.set(false);
                return;
            }

            case 18: {
                // Cases 18 to 23 all go through the same cache object, and each of 18, 19, 21 and
                // 22 uses its own fixed JSON file name.
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                io.sentry.protocol.t_2 replay = (io.sentry.protocol.t_2) this.argument;
                
                cacheStrategy.q(replay, "replay.json");
                return;
            }
            case 19: {
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                io.sentry.protocol.D_2 user = (io.sentry.protocol.D_2) this.argument;

                // A null value is never serialized: it goes to n with the file name, while a
                // non-null user is written through q.
                if (user == null)
                {
                    cacheStrategy.n("user.json");
                }
                else
                {
                    cacheStrategy.q(user, "user.json");
                }
                return;
            }
            case 20: {
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                io.sentry.e_2 breadcrumb = (io.sentry.e_2) this.argument;


                // An IOException from the queue is logged and dropped, so a failed breadcrumb
                // write ends this job quietly.
                try 
                {
                    ((io.sentry.cache.tape.d_2)cacheStrategy.b.a()).a(breadcrumb);
                }
                catch (IOException e)
                {
                    cacheStrategy.a.getLogger().log(SentryLevel.ERROR, "Failed to add breadcrumb to file queue", e);
                }


                return;
            }
            case 21: {
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                io.sentry.protocol.c_2 contexts = (io.sentry.protocol.c_2) this.argument;
                
                cacheStrategy.q(contexts, "contexts.json");
                return;
            }
            case 22: {
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                String transaction = (String) this.argument;

                // Same null rule as case 19, applied to transaction.json.
                if (transaction == null)
                {
                    cacheStrategy.n("transaction.json");
                }
                else
                {
                    cacheStrategy.q(transaction, "transaction.json");
                }
                return;
            }
            case 23: {
                io.sentry.cache.g_2 cacheStrategy = (io.sentry.cache.g_2) this.target;
                Runnable runnable = (Runnable) this.argument;



                // Catches Throwable rather than just Exception, so even an Error from the supplied
                // runnable is logged instead of reaching the executing thread.
                try
                {
                    runnable.run();
                }
                catch (Throwable e)
                {
                    cacheStrategy.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", e);
                }


                return;
            }
            
            case 24: {
                // Cases 24 and 25 and the default case pass target and argument straight to static
                // helpers of the named Tika classes, in that order.
                InputStream inputStream = (InputStream) this.target;
                OutputStream outputStream = (OutputStream) this.argument;
                ExternalEmbedder.a(inputStream, outputStream);
                return;
            }
            case 25: {
                Process process = (Process) this.target;
                InputStream inputStream = (InputStream) this.argument;
                ExternalParser.b(process, inputStream);
                return;
            }
            default: {
                AsyncProcessor asyncProcessor = (AsyncProcessor) this.target;
                TotalCounter totalCounter = (TotalCounter) this.argument;
                AsyncProcessor.a(asyncProcessor, totalCounter);
                return;
            }
        }
    }
}
