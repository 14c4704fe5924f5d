/*
 * Keeps the LocalDataSource values in the "app_storage" preferences file: integers under the
 * caller's keys, each unit's last AlarmStatus as JSON under "last_status_" plus its id, and the
 * updates position under "updates_ts". Writes go through apply().
 */
package ru.melritra.common.data.source.local

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.updates.AlarmStatus

/** The app's preferences file, shared by [AppLocalDataSource] and the AppStorage. */
internal fun appPreferences(): SharedPreferences =
    ActivityThread.currentApplication().getSharedPreferences("app_storage", Context.MODE_PRIVATE)

/** [LocalDataSource] on the app's SharedPreferences; statuses are kept as JSON. */
class AppLocalDataSource : LocalDataSource {

    // Looked up again on every access through the current application, not held in a field.
    private val preferences: SharedPreferences
        get() = appPreferences()

    override fun setIntValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getIntValue(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun saveLastStatus(deviceId: Long, status: AlarmStatus) {
        preferences.edit()
            .putString("last_status_$deviceId", JsonProvider.jsonParser.encodeToString(AlarmStatus.serializer(), status))
            .apply()
    }

    // With no entry stored for the unit, null comes back and nothing is decoded.
    override fun getLastStatus(deviceId: Long): AlarmStatus? =
        preferences.getString("last_status_$deviceId", null)?.let {
            JsonProvider.jsonParser.decodeFromString(AlarmStatus.serializer(), it)
        }

    // Reads -1 until the first value is stored.
    override var updatesTs: Long
        get() = preferences.getLong("updates_ts", -1L)
        set(value) = preferences.edit().putLong("updates_ts", value).apply()
}
