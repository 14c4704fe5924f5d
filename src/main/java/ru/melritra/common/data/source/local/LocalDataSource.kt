package ru.melritra.common.data.source.local

import ru.melritra.common.domain.entity.updates.AlarmStatus

/**
 * Values kept on the phone between runs: numbers by key (the widgets' theme and transparency),
 * the last status received for each unit and the position in the server's updates stream.
 */
interface LocalDataSource {
    fun setIntValue(key: String, value: Int)

    fun getIntValue(key: String, defaultValue: Int): Int

    fun saveLastStatus(deviceId: Long, status: AlarmStatus)

    fun getLastStatus(deviceId: Long): AlarmStatus?

    /** The ts of the last updates answer, -1 before the first one. */
    var updatesTs: Long
}
