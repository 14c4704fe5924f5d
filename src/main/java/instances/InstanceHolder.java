/*
 * Exposes AppModule.INSTANCE through a static field set when this class loads.
 */
package instances;

public abstract class InstanceHolder {
    public static final AppModule instance = AppModule.INSTANCE;
}
