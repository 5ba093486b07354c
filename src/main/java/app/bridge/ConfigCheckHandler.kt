/*
 * Checks a config through Mobile.parse, with path, tempPath and debug taken from the call's
 * argument map.
 */
package app.bridge

import android.util.Log

import channel.ChannelCall
import channel.ChannelResult

import io.nekohasekai.mobile.Mobile

import kotlinx.coroutines.CoroutineScope

import service.ServiceController

/**
 * Validates a config file. Returns "" when valid, or the parse error message.
 */
class ConfigCheckHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            val path = args["path"] as String
            val tempPath = args["tempPath"] as String
            val debug = args["debug"] as Boolean

            val controller = ServiceController.instance
            // Parse exceptions are logged and returned as a successful result; only a failed cast
            // on the arguments reaches CHECK_CONFIG_ERROR.
            val errStr = try {
                Mobile.parse(path, tempPath, debug)
                ""
            } catch (e: Exception) {
                Log.w("A/BoxService", e)
                // An exception without a message still gives a non-empty string, which keeps ""
                // for the valid case.
                e.message ?: "invalid config"
            }
            result.success(errStr)
        }.onFailure { result.error("CHECK_CONFIG_ERROR", it.message, null) }
    }
}
