package app.bridge

import android.content.Context
import android.content.Intent

import channel.ChannelCall
import channel.ChannelResult

import io.nekohasekai.libbox.Libbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import service.ServiceController

import app.state.Status

/**
 * Stores active_config_path / active_profile_name, then, if the service is
 * started, reloads it: through a standalone CommandClient, or by rebinding the
 * service connection, stopping and starting the service again. Returns bool.
 */
class ReloadServiceHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            val path = args["path"] as String? ?: ""
            PrefsHolder.prefs().edit().putString("flutter.active_config_path", path).apply()
            val name = args["name"] as String? ?: ""
            PrefsHolder.prefs().edit().putString("flutter.active_profile_name", name).apply()

            val activity = AppUtilities.getMainActivity()
            val currentState = activity.serviceStatus.value

            // Not running -> nothing to reload.
            if (currentState != Status.Started) {
                result.success(true)
                return
            }

            // Status is already Started here. This flag only picks the route: a command-client
            // reload when false, a full rebind and restart when true.
            val isRunning = PrefsHolder.isServiceRunning()
            if (!isRunning) {
                val reloadResult = runCatching {
                    val client = Libbox.newStandaloneCommandClient()
                    client.serviceReload()
                    result.success(true)
                }
                // The original failure is rethrown as IllegalStateException with its text, and
                // result.success was not reached in that case.
                reloadResult.exceptionOrNull()?.let { throw IllegalStateException(it.toString()) }
                return
            }

            // Running → rebind the service connection, stop, then start again.
            val connection = activity.connection
            val context: Context = connection.context
            // unbindService throws IllegalArgumentException when this connection isn't bound. That
            // case is ignored, so the rebind below still runs.
            try {
                context.unbindService(connection)
            } catch (_: IllegalArgumentException) {
                // not bound — nothing to unbind.
            }

            // runBlocking blocks the current thread until serviceIntent() returns.
            val intent: Intent = runBlocking { connection.serviceIntent() }
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            ServiceController.instance.stop()

            // Start follows stop after a fixed 1000 ms suspension, with no status check in
            // between.
            delay(1000)
            activity.startVpnService()
            result.success(true)
        }.onFailure { result.error("RELOAD_ERROR", it.message, null) }
    }
}
