package app.bridge

import channel.ChannelCall
import channel.ChannelResult

import io.nekohasekai.mobile.Mobile

import kotlinx.coroutines.CoroutineScope

import service.ServiceController

/**
 * Turns (path, options JSON) into the full config JSON. Reads the options
 * blob that SaveConfigHandler wrote, then calls Mobile.buildConfig. Fails with
 * "blank properties" when either input is blank.
 */
class BuildConfigHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            val path = args["path"] as String
            // Defaults to "" when nothing has been saved, so the check below treats a missing
            // options blob like a blank one.
            val optionsJson = PrefsHolder.prefs().getString("config_options_json", "")!!

            // check throws IllegalStateException("blank properties"). Whitespace-only values count
            // as blank too, so Mobile.buildConfig never receives them.
            check(optionsJson.isNotBlank() && path.isNotBlank()) { "blank properties" }

            val controller = ServiceController.instance
            val configContent: String = Mobile.buildConfig(path, optionsJson)
            result.success(configContent)
        }.onFailure { result.error("BUILD_CONFIG_ERROR", it.message, null) }
    }
}
