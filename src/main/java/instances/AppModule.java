package instances;

/** The single module object that InstanceHolder keeps. */
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }
}
