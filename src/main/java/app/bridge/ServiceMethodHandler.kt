/*
 * Routes the service method channel's calls to command handlers, each run as a coroutine on the IO
 * dispatcher. A handler gets the reply and the call and answers through the reply itself, so
 * onMethodCall returns before the work is done.
 */
package app.bridge

import M4.b_2
import M4.c_2
import P4.m_2
import P4.n_2
import P4.o_2
import P4.p_2
import channel.ChannelCall
import channel.ChannelResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The "com.hiddify.app/service" method channel: each method launches its command handler in this
 * plug-in's coroutine scope; any other method is not implemented.
 */
class ServiceMethodHandler : c_2, n_2 {
    private var channel: p_2? = null
    /**
     * SupervisorJob means one failing handler does not cancel the others running in the scope.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onAttachedToEngine(binding: b_2) {
        // A fresh scope on each attach, because detach cancels the old one and a cancelled scope
        // runs no new coroutines.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        channel = p_2(binding.b, "com.hiddify.app/service").also { it.b(this) }
    }

    override fun onDetachedFromEngine(binding: b_2) {
        channel?.b(null)
        scope.cancel()
    }

    override fun onMethodCall(call: m_2, result: o_2) {
        val args = call as ChannelCall
        val reply = result as ChannelResult
        // An unknown method answers notImplemented and returns before anything is launched.
        val handler: suspend (CoroutineScope) -> Unit = when (call.a) {
            "startService" -> StartServiceHandler(reply, args)
            "reloadService" -> ReloadServiceHandler(reply, args)
            "saveConfig" -> SaveConfigHandler(reply, args)
            "buildConfig" -> BuildConfigHandler(reply, args)
            "checkConfig" -> ConfigCheckHandler(reply, args)
            "selectOutbound" -> SelectOutboundHandler(reply, args)
            "urlTest" -> UrlTestHandler(reply, args)
            else -> return result.notImplemented()
        }
        scope.launch { handler(this) }
    }
}
