/*
 * Runs urlTest for one group through a new standalone command client, answering true once it
 * returns or URL_TEST_ERROR on any failure.
 */
package app.bridge

import channel.ChannelCall
import channel.ChannelResult

import io.nekohasekai.libbox.Libbox

import kotlinx.coroutines.CoroutineScope

/**
 * Kicks a latency test on an outbound group (CommandClient urlTest).
 */
class UrlTestHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            val client = Libbox.newStandaloneCommandClient()
            // A missing or non-String groupTag makes the cast throw into the error branch.
            client.urlTest(args["groupTag"] as String)
            result.success(true)
        }.onFailure { result.error("URL_TEST_ERROR", it.message, null) }
    }
}
