package i9;

/** The remote config under the name the activity injector casts to; it is {@link config.RemoteConfig}. */
public interface c_2 extends config.RemoteConfig {
}
