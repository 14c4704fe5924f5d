package config;

/** The remote config under the name one injector casts to; it is {@link RemoteConfig}. */
public interface RemoteConfigManager extends RemoteConfig {
}
