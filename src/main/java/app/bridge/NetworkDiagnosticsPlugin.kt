/*
 * Answers method calls on the "com.foxvpn/carrier" channel with device details: whether battery
 * optimisation applies to the app, whether VPN consent is already given, and the active network's
 * DNS servers. `onAttachedToEngine` must run first, because it sets the lateinit `channel` and
 * `context` that every handler reads. Failures are mostly turned into fallback answers: an error
 * map, false, or an empty list.
 */
package app.bridge

import android.content.Context
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.PowerManager
import android.util.Log
import M4.b_2
import M4.c_2
import P4.m_2
import P4.n_2
import P4.o_2
import P4.p_2

class NetworkDiagnosticsPlugin : c_2, n_2 {
    /**
     * Any use before attachment throws `UninitializedPropertyAccessException`.
     */
    lateinit var channel: p_2
    lateinit var context: Context
    private val logTag = "DiagnosticHandler"

    override fun onAttachedToEngine(binding: b_2) {
        channel = p_2(binding.b, "com.foxvpn/carrier")
        context = binding.a
        // Registers this object as the channel's handler; detaching passes null to remove it.
        channel.b(this)
        Log.d(logTag, "DiagnosticHandler attached to engine")
    }

    override fun onDetachedFromEngine(binding: b_2) {
        channel.b(null)
    }

    override fun onMethodCall(call: m_2, result: o_2) {
        when (call.a) {
            "getSystemSettings" -> {
                // `readSystemSettings` catches its own failures and returns an error map, so the
                // caller still gets a success reply with that map.
                try {
                    val settings = readSystemSettings()
                    Log.d(logTag, "System settings: $settings")
                    result.success(settings)
                } catch (e: Exception) {
                    Log.e(logTag, "Error getting system settings", e)
                    result.error("SETTINGS_ERROR", e.message, e.stackTraceToString())
                }
            }

            "checkVpnPermission" -> {
                try {
                    val hasPermission = try {
                        // `prepare` returns null only when the user has already granted VPN
                        // consent; a returned intent means consent is still needed, which is
                        // reported as false.
                        VpnService.prepare(context) == null
                    } catch (e: Exception) {
                        Log.e(logTag, "checkVpnPermission exception", e)
                        false
                    }
                    Log.d(logTag, "VPN permission: $hasPermission")
                    result.success(hasPermission)
                } catch (e: Exception) {
                    Log.e(logTag, "Error checking VPN permission", e)
                    result.success(false)
                }
            }

            "getCurrentDnsServers" -> {
                try {
                    val dnsList = collectDnsServers()
                    Log.d(logTag, "Current DNS servers: $dnsList")
                    result.success(dnsList)
                } catch (e: Exception) {
                    Log.e(logTag, "Error getting DNS servers", e)
                    result.success(emptyList<String>())
                }
            }

            else -> result.notImplemented()
        }
    }

    private fun readSystemSettings(): Map<String, Any> {
        return try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // True means the app is not exempt from battery optimisation.
            val batteryOptimizationEnabled = !powerManager.isIgnoringBatteryOptimizations(context.packageName)

            mapOf(
                "batteryOptimization" to batteryOptimizationEnabled
            )
        } catch (e: Exception) {
            Log.e(logTag, "getSystemSettings exception", e)
            // On failure the map holds only an "error" key and no "batteryOptimization" key, so
            // callers must check for both.
            mapOf(
                "error" to "取得系統設定失敗: ${e.message}"
            )
        }
    }

    private fun collectDnsServers(): List<String> {
        val dnsServers = mutableListOf<String>()
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If there is no active network or no link properties, the list stays empty.
            val activeNetwork = connectivityManager.activeNetwork
            val linkProperties = connectivityManager.getLinkProperties(activeNetwork)
            // Null or empty host addresses are skipped, and servers keep the order they are
            // reported in.
            linkProperties?.dnsServers?.forEach { address ->
                address.hostAddress?.let { ip ->
                    if (ip.isNotEmpty()) {
                        dnsServers.add(ip)
                    }
                }
            }
            Log.d(logTag, "DNS servers found: ${dnsServers.size}")
        } catch (e: Exception) {
            Log.e(logTag, "getCurrentDnsServers exception", e)
        }
        // Servers added before an exception are still returned.
        return dnsServers
    }
}
