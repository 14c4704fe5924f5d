package app.settings.autostart

/** The Bluetooth unit's autostart page of when the engine stops: its changes go into the unit's settings by the stop handlers. */
class VipKey : TrackingKey() {
    override fun stopTempChanged() = SyncAutostartStopTempEnabled(this)

    override fun stopTimeChanged() = SyncAutostartStopTime(this)
}
