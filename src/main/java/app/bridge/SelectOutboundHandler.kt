/*
 * Sends a selector-group node choice through a new standalone command client, answering true or
 * SELECT_OUTBOUND_ERROR with the exception message.
 */
package app.bridge

import channel.ChannelCall
import channel.ChannelResult

import io.nekohasekai.libbox.Libbox

import kotlinx.coroutines.CoroutineScope

/**
 * Picks a node inside a selector group (CommandClient
 * selectOutbound(groupTag, outboundTag)).
 */
class SelectOutboundHandler(
    private val result: ChannelResult,
    private val call: ChannelCall
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val args = call.arguments as Map<*, *>
            val client = Libbox.newStandaloneCommandClient()
            // Both tags must be non-null Strings; otherwise the cast throws and the error branch
            // replies.
            client.selectOutbound(args["groupTag"] as String, args["outboundTag"] as String)
            result.success(true)
        }.onFailure { result.error("SELECT_OUTBOUND_ERROR", it.message, null) }
    }
}
