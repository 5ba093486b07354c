/*
 * Gathers small helpers that read or build values for other parts of the app. One class implements
 * several interfaces at once, and each interface method checks the integer `kind` to pick its
 * result, so the constructor that ran decides the behaviour. Static helpers in the companion map
 * file-type words to MIME patterns, copy JSON fields into an event, and size the replay recording
 * to the screen. Others copy an outbound group into app data and turn a `View` into a replay node
 * with visibility and masking flags. None of the helpers share state; each works only from its
 * arguments.
 */
package app.bridge

import X4.e0_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.model.OutboundGroupData
import app.model.OutboundItemData
import com.foxie.foxvpn.MainActivity
import com.google.gson.internal.ObjectConstructor
import io.nekohasekai.libbox.OutboundGroup
import io.sentry.D0_2
import io.sentry.ILogger
import io.sentry.J1_2
import io.sentry.N1_2
import io.sentry.b1_2
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/**
 * Shared helpers plus small interface implementations whose behaviour is selected by [kind].
 */
class AppUtilities(@JvmField var kind: Int) : o2.b_2, O3.l_2, ObjectConstructor<Any>, Z4.b_2 {

    // Kinds outside the supported set fall back to 0.
    constructor(kind: Int, ignored: Int) : this(
        when (kind) {
            1, 2, 3, 4, 17, 19, 20, 25, 26, 27 -> kind
            else -> 0
        },
        null
    )

    /**
     * The extra argument is dropped, so this constructor keeps `kind` exactly as given, with no
     * fallback to 0.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * The owner is not stored; every instance built this way has kind 22.
     */
    constructor(owner: BridgeComponent) : this(22)

    /**
     * Passing `null` picks the `(Int, Any?)` overload, so kind 18 skips the fallback list used by
     * the `(Int, Int)` constructor.
     */
    constructor(extra: Any?) : this(18, null)

    @Throws(NoSuchAlgorithmException::class)
    override fun a(algorithm: String, provider: Provider?): Any {
        // Kind 11 yields a `KeyFactory`; every other kind yields a `MessageDigest`. A null
        // provider uses the default provider lookup, and an unknown algorithm throws
        // `NoSuchAlgorithmException`.
        return when (kind) {
            11 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
            else -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        }
    }

    override fun get(): Any {
        return when (kind) {
            // Each call with kind 5 creates a new single-thread executor; it is never reused
            // between calls.
            5 -> K.b_2(Executors.newSingleThreadExecutor())
            else -> s2.a_2.f
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    override fun construct(): Any {
        return when (kind) {
            // Kind 14 gives an insertion-ordered set and kind 15 a sorted concurrent map, which
            // rejects null keys and needs keys that can be compared; all other kinds give an
            // insertion-ordered map.
            14 -> LinkedHashSet<Any?>()
            15 -> ConcurrentSkipListMap<Any, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun resolve(view: View, link: String) {
        val uri = Uri.parse(link)
        // Only a link with an empty scheme gets "https" set; links that already have a scheme,
        // such as "mailto", keep it.
        val target = if (TextUtils.isEmpty(uri.scheme)) uri.buildUpon().scheme("https").build() else uri
        val context = view.context
        val intent = Intent("android.intent.action.VIEW", target)
        // The extra carries this app's package name, so browsers that honour it can reuse one
        // window for links from this app.
        intent.putExtra("com.android.browser.application_id", context.packageName)
        try {
            // A missing handler app is only logged, so the call returns normally and the caller
            // gets no signal that nothing opened.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkResolverDef", "Actvity was not found for the link: '$link'")
        }
    }

    companion object {

        @JvmStatic
        fun toMimeType(type: String): String? {
            return when (type) {
                "custom", "any" -> {
                    "*/*"
                }

                "dir" -> {
                    "dir"
                }

                "audio" -> {
                    "audio/*"
                }

                "image" -> {
                    "image/*"
                }

                "media" -> {
                    "image/*,video/*"
                }

                "video" -> {
                    "video/*"
                }

                else -> {
                    null
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun readEventField(event: b1_2, name: String, reader: D0_2, logger: ILogger): Boolean {
            // Returns true when the field name is one this method knows and its value was read,
            // and false otherwise. The reader is left unread on false, so the caller must consume
            // or skip the value itself.
            when (name) {
                "debug_meta" -> event.n = reader.E(logger, io.sentry.d_2(28)) as io.sentry.protocol.d_2?
                "server_name" -> event.k = reader.P()
                "contexts" -> {
                    val contexts = io.sentry.d_2.f(reader, logger)
                    // Parsed contexts are merged into the event's existing map rather than
                    // replacing it.
                    event.b.putAll(contexts)
                }
                "environment" -> event.g = reader.P()
                "breadcrumbs" -> event.m = reader.c0(logger, io.sentry.d_2(0))
                "sdk" -> event.c = e0_2.f(11, reader, logger) as io.sentry.protocol.r_2?
                "dist" -> event.l = reader.P()
                "tags" -> event.e = x3.v_2.Z(reader.N() as Map<String, String>?)
                "user" -> event.i = e0_2.f(22, reader, logger) as io.sentry.protocol.D_2?
                "extra" -> event.o = x3.v_2.Z(reader.N() as Map<String, Any>?)
                "event_id" -> event.a = e0_2.f(13, reader, logger) as io.sentry.protocol.t_2?
                "release" -> event.f = reader.P()
                "request" -> event.d = e0_2.f(8, reader, logger) as io.sentry.protocol.o_2?
                "platform" -> event.h = reader.P()
                else -> return false
            }
            return true
        }

        @JvmStatic
        fun createRecorderConfig(context: Context, options: N1_2): io.sentry.android.replay.z_2 {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and up the current window bounds are used; older versions fall back to the
            // full real display size from the origin.
            val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds
            } else {
                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)
                Rect(0, 0, point.x, point.y)
            }
            // Scale both sides and snap each to the nearest multiple of 16.
            val scaledHeight =
                (bounds.height() / context.resources.displayMetrics.density * options.e.sizeScale).roundToInt()
            // Example: a 2340 px tall screen at density 2.75 and scale 1 gives 851; the remainder
            // is 3, so the height snaps down to 848. A 1080 px width gives 393, the remainder is
            // 9, so it snaps up to 400. A remainder of exactly 8 rounds down.
            val heightRemainder = scaledHeight % 16
            val height =
                if (heightRemainder <= 8) scaledHeight - heightRemainder else scaledHeight + (16 - heightRemainder)
            val scaledWidth =
                (bounds.width() / context.resources.displayMetrics.density * options.e.sizeScale).roundToInt()
            val widthRemainder = scaledWidth % 16
            val width =
                if (widthRemainder <= 8) scaledWidth - widthRemainder else scaledWidth + (16 - widthRemainder)
            // These ratios map screen pixels to recording pixels, for example 400 / 1080 ≈ 0.37
            // for the width above.
            val scaleX = width.toFloat() / bounds.width()
            val scaleY = height.toFloat() / bounds.height()
            return io.sentry.android.replay.z_2(width, height, scaleX, scaleY, options.f, options.e.bitRate)
        }

        @JvmStatic
        fun fromOutboundGroup(group: OutboundGroup): OutboundGroupData {
            val outboundItems = group.items
            val items = ArrayList<OutboundItemData>()
            // The item iterator is consumed here, so it cannot be read again. Items keep their
            // order.
            while (outboundItems.hasNext()) {
                val item = outboundItems.next()
                items.add(OutboundItemData(item))
            }
            return OutboundGroupData(group.tag, group.type, group.selected, items)
        }

        @JvmStatic
        fun View.buildViewNode(
            parentInfo: io.sentry.android.replay.viewhierarchy.e_2?,
            depth: Int,
            options: J1_2
        ): io.sentry.android.replay.viewhierarchy.e_2 {
            // A view counts as visible only if it is attached and its window is shown. The loop
            // climbs the parents and fails on the first view with zero alpha, zero transition
            // alpha (API 29+) or a visibility other than VISIBLE; it stops at the first parent
            // that is not a `View`.
            val (isVisible, visibleRect) = if (isAttachedToWindow && windowVisibility == View.VISIBLE) {
                var next: Any? = this
                var parentsVisible = true
                while (next is View) {
                    val transitionAlpha =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) next.transitionAlpha else 1f
                    if (next.alpha <= 0f || transitionAlpha <= 0f || next.visibility != View.VISIBLE) {
                        parentsVisible = false
                        break
                    }
                    next = next.parent
                }

                if (parentsVisible) {
                    // `getGlobalVisibleRect` returns false when the view is fully clipped, so the
                    // flag can be false even though a rect is returned.
                    Rect().let { rect ->
                        getGlobalVisibleRect(rect, Point()) to rect
                    }
                } else {
                    false to null
                }
            } else {
                false to null
            }

            val isVisibleNonNull = isVisible

            // An invisible view is never marked for masking. Checks run in a fixed order: the
            // unmask string tag first, then the tag stored under the fixed key, then the mask tag,
            // then the class lists, so an unmask marker always wins over a mask marker.
            val isImportantForReplay = if (!isVisibleNonNull) {
                false
            } else {
                val tagLower = (tag as? String)?.lowercase()
                when {
                    !tagLower.isNullOrEmpty() && tagLower.contains("sentry-unmask") -> false
                    getTag(2131296857) == "unmask" -> false
                    !tagLower.isNullOrEmpty() && tagLower.contains("sentry-mask") -> true
                    getTag(2131296857) == "mask" -> true
                    else -> {
                        val type = javaClass
                        val unmaskViewClasses = options.sessionReplay.d
                        var unmasked = false
                        var klass: Class<*>? = type
                        // Class names are compared in fully qualified form, walking up the
                        // superclasses, so a subclass of a listed class matches too. The unmask
                        // list is checked before the mask list.
                        while (klass != null) {
                            if (unmaskViewClasses.contains(klass.name)) {
                                unmasked = true
                                break
                            }
                            klass = klass.superclass
                        }
                        var masked = false
                        if (!unmasked) {
                            val maskViewClasses = options.sessionReplay.c
                            var safetyNetNext: Class<*>? = type
                            while (safetyNetNext != null) {
                                if (maskViewClasses.contains(safetyNetNext.name)) {
                                    masked = true
                                    break
                                }
                                safetyNetNext = safetyNetNext.superclass
                            }
                        }
                        masked
                    }
                }
            }

            return when (this) {
                is TextView -> {
                    val layoutResult = layout?.let {
                        io.sentry.android.replay.util.a_2(it)
                    }
                    val textColor = currentTextColor
                    // OR-ing with `Color.BLACK` forces the alpha byte to 0xFF, so 0x80FF0000
                    // becomes an opaque 0xFFFF0000 while the RGB part is unchanged.
                    val finalTextColor = textColor or Color.BLACK
                    io.sentry.android.replay.viewhierarchy.d_2(
                        layoutResult,
                        finalTextColor,
                        totalPaddingLeft,
                        try {
                            totalPaddingTop
                        } catch (e: NullPointerException) {
                            extendedPaddingTop
                        },
                        x,
                        y,
                        width,
                        height,
                        elevation + (parentInfo?.c ?: 0f),
                        depth,
                        parentInfo,
                        isImportantForReplay,
                        true,
                        isVisibleNonNull,
                        visibleRect
                    )
                }

                is ImageView -> {
                    io.sentry.android.replay.viewhierarchy.c_2(
                        width,
                        height,
                        (parentInfo?.c ?: 0f) + elevation,
                        parentInfo,
                        run {
                            // Only an image that is marked for masking and has a drawable can be
                            // flagged. Inset, color, vector and gradient drawables are never
                            // flagged; other drawable types always are.
                            if (!isImportantForReplay) return@run false
                            val d = drawable ?: return@run false

                            if (d is InsetDrawable ||
                                d is ColorDrawable ||
                                d is VectorDrawable ||
                                d is GradientDrawable
                            ) {
                                return@run false
                            } else if (d is BitmapDrawable) {
                                // A bitmap counts only if it exists, is not recycled, and is more
                                // than 10 px on both sides; an 8×200 bitmap is not flagged.
                                d.bitmap?.takeIf {
                                    !it.isRecycled && it.height > 10 && it.width > 10
                                } != null
                            } else {
                                true
                            }
                        },
                        visibleRect
                    )
                }

                else -> {
                    io.sentry.android.replay.viewhierarchy.b_2(
                        width,
                        height,
                        elevation + (parentInfo?.c ?: 0f),
                        parentInfo,
                        isImportantForReplay,
                        visibleRect
                    )
                }
            }
        }

        /**
         * Returns the value held in the static `MainActivity.instance`.
         */
        @JvmStatic
        fun getMainActivity(): MainActivity = MainActivity.instance
    }
}
