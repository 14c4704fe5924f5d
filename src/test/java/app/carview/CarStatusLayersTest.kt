/*
 * Tests CarStatusIcons under Robolectric. The first test builds the layers for a status together
 * with an event, then reads which named drawables landed in drawableCache; the cache keys show
 * which opened or closed pictures were chosen. The second test feeds three statuses in turn to one
 * ImageView and checks the layering of the drawable shown at the end.
 */
package app.carview

import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.widget.ImageView
import app.icons.CarStatusIcons
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.DeviceState

@RunWith(RobolectricTestRunner::class)
class CarStatusLayersTest {

    @Test
    fun statusAndEventPickTheOpenedLayers() {
        val drawer = CarStatusIcons(RuntimeEnvironment.getApplication())
        val status = AlarmStatus(deviceState = DeviceState(trunk = true, parking = true))
        // Event 3/13 is the front right door alarm: that door is drawn open though the status has it shut.
        val event = DeviceEvent(eventId1 = 3, eventId2 = 13)

        val layers = drawer.collectStatusLayers(status, event, "#3366CC", false)

        assertTrue(layers.isNotEmpty())
        assertTrue(drawer.drawableCache.containsKey("getTrunkOpened"))
        assertFalse(drawer.drawableCache.containsKey("getTrunkClosed"))
        assertTrue(drawer.drawableCache.containsKey("getFrontRightDoorOpened"))
        assertTrue(drawer.drawableCache.containsKey("getFrontLeftDoorClosed"))
        assertTrue(drawer.drawableCache.containsKey("getParking"))
        assertFalse(drawer.drawableCache.containsKey("getIgnitionOn"))
        // The paint layer carries the skin colour.
        assertTrue(drawer.drawableCache["getBodyBasePaint"]?.colorFilter != null)
    }

    @Test
    fun eachNewStatusFadesFromTheLastPictureAlone() {
        val context = RuntimeEnvironment.getApplication()
        val drawer = CarStatusIcons(context)
        val image = ImageView(context)
        // The trunk state alternates, so each update changes the picture.
        for (trunk in listOf(true, false, true)) {
            drawer.updateStatusAsync(image, AlarmStatus(deviceState = DeviceState(trunk = trunk)), null, "#3366CC", SkinTypes.SEDAN)
            // Draining the main looper runs the posted drawing work before the next status comes
            // in.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Had each transition started from the whole previous drawable, layer 0 would itself be a
        // TransitionDrawable, nesting one level deeper with each update.
        assertFalse((image.drawable as TransitionDrawable).getDrawable(0) is TransitionDrawable)
    }
}
