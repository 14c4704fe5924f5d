package app.di2;

/**
 * App-level module: the providers of the local data source, the app storage and the remote config
 * take it and check that it is there before they build their object.
 */
public final class AppModule {
}
