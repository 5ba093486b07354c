package app.bridge

import channel.ChannelCall
import channel.ChannelResult

import kotlinx.coroutines.CoroutineScope

/**
 * Persists the options JSON blob into SharedPreferences under
 * "config_options_json".
 *
 * The call argument is the raw options JSON String, not a Map.
 */
class SaveConfigHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val json = call.arguments as String
            // BuildConfigHandler reads this key back. apply() writes to disk in the background, so
            // success is sent before that write finishes.
            PrefsHolder.prefs().edit().putString("config_options_json", json).apply()
            result.success(true)
        }.onFailure { result.error("SAVE_CONFIG_ERROR", it.message, null) }
    }
}
