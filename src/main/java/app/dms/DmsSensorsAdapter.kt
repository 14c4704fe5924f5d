package app.dms

/** The car page's DMS list is [sensors.DmsSensorsAdapter]. */
typealias DmsSensorsAdapter = sensors.DmsSensorsAdapter
