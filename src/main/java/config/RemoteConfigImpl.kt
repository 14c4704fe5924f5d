package config

/** The screens cast to the remote config under this name; it is [remoteconfig.RemoteConfigImpl]. */
typealias RemoteConfigImpl = remoteconfig.RemoteConfigImpl
