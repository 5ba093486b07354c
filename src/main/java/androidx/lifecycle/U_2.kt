/*
 * Runs one of several no-argument bodies over the captured value b, picked by the integer tag a.
 * The bodies pack three numbers into a BigInteger, build a notification builder for a foreground
 * service, build a video MediaFormat, or return a certificate list. invoke handles tags 0 to 3 and
 * hands every other tag to a(), which handles 4, 5 and the rest. b is cast without checks, so each
 * tag must come with the matching b type or a ClassCastException is thrown.
 */
package androidx.lifecycle

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaFormat

import com.foxie.foxvpn.MainActivity

import io.sentry.t1_2

import java.math.BigInteger
import java.security.cert.Certificate
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import service.ForegroundNotifier

// Several small lambdas merged into one class: a selects the body to run, b is the value it captured.
class U_2(
    @JvmField val b: Any,
    @JvmField val a: Int,
) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (this.a) {
            0 -> {
                return T_2.d(b as e0_2)
            }

            1 -> {
                val triple = b as s1.j_2
                // Computes ((a << 32 | b) << 32) | c. For example, a=1, b=2, c=3 gives 2^64 +
                // 2·2^32 + 3. The fields only stay separate when b and c are non-negative and
                // below 2^32.
                return BigInteger.valueOf(triple.a.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(triple.b.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(triple.c.toLong()))
            }

            2 -> {
                val notifier = b as ForegroundNotifier
                val builder = D.t_2(notifier.service, "service")
                builder.k = false
                builder.c(Notification.FLAG_ONGOING_EVENT, true)
                builder.e = D.t_2.b("FoxVpn")
                builder.c(Notification.FLAG_ONLY_ALERT_ONCE, true)
                builder.t.icon = 2131231055
                builder.n = "service"
                val service: Service = notifier.service
                val intent = Intent(
                    service, MainActivity::class.java
                )
                // Brings an existing MainActivity to the front instead of stacking a new copy when
                // the notification is tapped.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                val pendingIntent = PendingIntent.getActivity(
                    service,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                builder.g = pendingIntent
                builder.j = Notification.PRIORITY_LOW
                return builder
            }

            3 -> {
                val encoder = b as io.sentry.android.replay.video.d_2
                var bitRate = encoder.b.e
                // If the codec capabilities cannot be read, the error is logged and the configured
                // bitrate is used as it is.
                try {
                    val videoCapabilities =
                        encoder.d.codecInfo.getCapabilitiesForType(
                            encoder.b.f
                        ).videoCapabilities
                    val bitrateRange = videoCapabilities.getBitrateRange()
                    if (!bitrateRange.contains(bitRate)) {
                        encoder.a.getLogger().e(
                            t1_2.DEBUG,
                            "Encoder doesn't support the provided bitRate: " + bitRate + ", the value will be clamped to the closest one"
                        )
                        // Moves the bitrate to the nearest bound of the range. For example, a
                        // range of 1000..5000000 turns a request of 8000000 into 5000000.
                        bitRate = videoCapabilities.getBitrateRange().clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    encoder.a.getLogger()
                        .l(
                            t1_2.DEBUG,
                            "Could not retrieve MediaCodec info",
                            e
                        )
                }
                val format = MediaFormat.createVideoFormat(
                    encoder.b.f,
                    encoder.b.b,
                    encoder.b.c
                )
                // Sets the Surface color format so the encoder takes its frames from an input
                // Surface, not from byte buffers.
                format.setInteger(
                    "color-format",
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
                )
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", encoder.b.d)
                // The key-frame interval is given in seconds, so a full frame is forced every 6
                // seconds.
                format.setInteger("i-frame-interval", 6)
                return format
            }

            else -> {
                return a()
            }
        }
    }

    // Certificate lists for bodies 4, 5 and the default one.
    fun a(): List<*> {
        when (this.a) {
            4 -> {
                return b as List<*>
            }

            5 -> {
                val result: List<*> =
                    try {
                        (b as Function0<*>).invoke() as List<*>
                    } catch (e: SSLPeerUnverifiedException) {
                        // An unverified peer yields an empty list instead of propagating the exception.
                        emptyList<Any>()
                    }
                return result
            }

            else -> {
                // d!! throws a NullPointerException when d is null.
                val allCertificates = (b as a6.m_2).d!!.a() as Iterable<Certificate?>
                val certificates =
                    ArrayList<X509Certificate>(if (allCertificates is Collection<*>) allCertificates.size else 10)
                for (certificate in allCertificates) {
                    // Any certificate that is not an X509Certificate makes this cast throw a
                    // ClassCastException.
                    certificates.add(certificate as X509Certificate)
                }
                return certificates
            }
        }
    }
}
