/*
 * Starts the VPN for a platform-channel call, then polls the activity's status until it reaches
 * Started, an alert appears, or time runs out. Every outcome, thrown exceptions included, goes
 * back through result.success as a map, so the caller checks its success key rather than a channel
 * error.
 */
package app.bridge

import channel.ChannelCall
import channel.ChannelResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import app.state.Status

/**
 * Stores active_config_path / active_profile_name in the "flutter."-prefixed
 * prefs, starts the VPN service, waits up to 30s for Started or an error, and
 * returns {success:true} | {success:false,error,message}.
 */
class StartServiceHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            // A missing or null path or name is stored as an empty string instead of failing.
            val path = args["path"] as String? ?: ""
            PrefsHolder.prefs().edit().putString("flutter.active_config_path", path).apply()
            val name = args["name"] as String? ?: ""
            PrefsHolder.prefs().edit().putString("flutter.active_profile_name", name).apply()

            val activity = AppUtilities.getMainActivity()

            // Already running.
            if (activity.serviceStatus.value == Status.Started) {
                result.success(mapOf("success" to true))
                return
            }

            activity.startVpnService()

            var elapsed = 0
            val step = 500
            val timeoutMs = 30000
            // With 500 ms steps, the loop checks state at most 60 times (30000 / 500) before
            // falling through to TIMEOUT. Started is tested before the alert, so if both show up
            // in the same tick, success wins.
            while (elapsed < timeoutMs) {
                delay(step.toLong())
                elapsed += step
                val cur = activity.serviceStatus.value
                val err = activity.serviceAlert.value
                when {
                    cur == Status.Started -> {
                        result.success(mapOf("success" to true))
                        return
                    }
                    err != null -> {
                        activity.serviceAlert.g(null)
                        result.success(
                            mapOf(
                                "success" to false,
                                "error" to (err.alert?.name ?: "UNKNOWN"),
                                "message" to (err.message ?: ""),
                            )
                        )
                        return
                    }
                }
            }
            result.success(
                mapOf("success" to false, "error" to "TIMEOUT", "message" to "Service start timeout")
            )
        }.onFailure {
            // Exceptions, such as a failed cast on the arguments, are reported as error EXCEPTION
            // with their message, or an empty message when there is none.
            result.success(mapOf("success" to false, "error" to "EXCEPTION", "message" to (it.message ?: "")))
        }
    }
}
