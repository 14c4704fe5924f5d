package helpers

import android.content.Context
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent

/**
 * Finds an event's title and icon by resource name. A device event's two codes give the string
 * event_<id1>_<id2>_title (else event_<id1>_title) and the drawable event_<id1>_<id2> (else
 * event_<id1>); a service event's type gives service_event_<type>_title. 0 when none exists.
 */
object EventResources {

    fun getEventTextRes(event: BaseEvent, context: Context): Int = when (event) {
        is DeviceEvent -> find(context, "string",
            "event_${event.eventId1}_${event.eventId2}_title", "event_${event.eventId1}_title")
        is ServiceEvent -> find(context, "string", "service_event_${event.type}_title")
        else -> 0
    }

    /** A boat has its own titles for some events (boat_event_<id1>_<id2>_title). */
    fun getEventTextResForSkin(event: BaseEvent, context: Context, skinType: SkinTypes?): Int {
        if (event is DeviceEvent && skinType == SkinTypes.BOAT) {
            val res = find(context, "string", "boat_event_${event.eventId1}_${event.eventId2}_title")
            if (res > 0) return res
        }
        return getEventTextRes(event, context)
    }

    fun getEventIconRes(event: BaseEvent, context: Context): Int = when (event) {
        is DeviceEvent -> find(context, "drawable",
            "event_${event.eventId1}_${event.eventId2}", "event_${event.eventId1}")
        else -> 0
    }

    private fun find(context: Context, type: String, vararg names: String): Int {
        for (name in names) {
            val id = context.resources.getIdentifier(name, type, context.packageName)
            if (id != 0) return id
        }
        return 0
    }
}
