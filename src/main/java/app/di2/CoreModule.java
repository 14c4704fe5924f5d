package app.di2;

/**
 * Module of the use cases: the members injectors check it is there before they build a use case.
 */
public final class CoreModule {
}
