package app.config

/** The event screen casts to the remote config under this name; it is [remoteconfig.RemoteConfigImpl]. */
typealias RemoteConfigImpl = remoteconfig.RemoteConfigImpl
