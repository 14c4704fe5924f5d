package ru.melritra.common.base

import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * Command codes of the control buttons. A button is set up with the command that starts
 * something; while the status says that thing runs, the button carries the command that stops it
 * (engine 4/8, pre-heater 21/22).
 */
object PandoraCommands {
    const val START_ENGINE = 4
    const val STOP_ENGINE = 8
    const val START_PREHEATER = 21
    const val STOP_PREHEATER = 22

    /**
     * The command a button shows for this status, online (the server's status) and over the link
     * ([connected], the unit's own) alike. [isOption] marks the corner option buttons; the
     * start/stop pairs are the same for them.
     */
    fun filterCommand(command: Int, status: AlarmStatus?, connected: Boolean, isOption: Boolean = false): Int {
        val state = status?.deviceState ?: return command
        return when (command) {
            START_ENGINE, STOP_ENGINE -> if (state.engine) STOP_ENGINE else START_ENGINE
            START_PREHEATER, STOP_PREHEATER -> if (state.preHeater) STOP_PREHEATER else START_PREHEATER
            else -> command
        }
    }
}
