package kotlin.types

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import extensions.getResourceId
import extensions.tint
import extensions.tintColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Static helpers for the drawables the screens draw: loading by id or by name, tinting, and the
 * short vibrations of the control buttons.
 */
object DrawableTint {
    /** Paints the drawable in the colour given as "#RRGGBB" (extensions.tint). */
    @JvmStatic
    fun applyTint(drawable: Drawable, colorHex: String) = drawable.tint(colorHex)

    /** Paints the drawable in [color] at [alpha] from 0 to 1 (extensions.tintColor). */
    @JvmStatic
    fun tint(drawable: Drawable, color: Int, alpha: Float) = drawable.tintColor(color, alpha)

    /** The same tint as [tint], under the name the control buttons call. */
    @JvmStatic
    fun setTint(drawable: Drawable, color: Int, alpha: Float) = tint(drawable, color, alpha)

    /** The drawable with this id, or null when it can't be loaded (for example id 0). */
    @JvmStatic
    fun loadDrawable(id: Int, context: Context): Drawable? =
        if (id == 0) null else ContextCompat.getDrawable(context, id)

    /** The id of the resource [name] of [type] ("drawable", "string" ...) in the app, 0 if none. */
    @JvmStatic
    fun getResourceIdByName(context: Context, name: String, type: String): Int =
        context.getResourceId(name, type)

    /** The same look-up as [getResourceIdByName], under the name the widget calls. */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        getResourceIdByName(context, name, type)

    /** The time as text in [pattern]; [inSeconds] when it counts seconds (formatTimestamp). */
    @JvmStatic
    fun formatTime(time: Long, pattern: String, inSeconds: Boolean): String = time.formatTimestamp(pattern, inSeconds)

    /** One vibration of [milliseconds]. */
    @JvmStatic
    fun vibrate(context: Context, milliseconds: Long) {
        vibrator(context)?.vibrate(
            VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    }

    /** A vibration following [pattern] (off and on times in milliseconds), played once. */
    @JvmStatic
    fun vibrateLight(context: Context, pattern: LongArray) {
        vibrator(context)?.vibrate(VibrationEffect.createWaveform(pattern, -1))
    }

    private fun vibrator(context: Context): Vibrator? =
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.takeIf { it.hasVibrator() }

    /**
     * Starts [block] in [scope] (coroutines' launch with its defaults): [mask] bit 1 takes the
     * default context, bit 2 the default start.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block
        )
}
