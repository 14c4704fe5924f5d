package app.presentation

import android.content.Context
import helpers.EventResources
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent

/** The event's title, its title for a car picture and its icon: [EventResources] under the names the history calls. */
fun BaseEvent.getNameResForEvent(context: Context): Int = EventResources.getEventTextRes(this, context)

fun BaseEvent.getSkinNameResForEvent(context: Context, skinType: SkinTypes?): Int =
    EventResources.getEventTextResForSkin(this, context, skinType)

fun BaseEvent.getDrawableResForEvent(context: Context): Int = EventResources.getEventIconRes(this, context)
