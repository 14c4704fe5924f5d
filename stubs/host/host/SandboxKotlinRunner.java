/*
 * Part of the host stand-in (Robolectric as the device). Robolectric leaves the kotlin.* packages to the outer class loader, but the app has its own
 * package kotlin.types whose classes use android.* types: they must load inside the sandbox too.
 * As a device does, binding to one of the app's own services creates that service and hands over
 * the binder its onBind returns (Robolectric's real bound services).
 */
package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class SandboxKotlinRunner extends RobolectricTestRunner {
    static {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    public SandboxKotlinRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // Robolectric reuses a sandbox whose configuration is equal, and equality does not look at
        // the packages: a class name that no code has sets this configuration apart.
        builder.doNotAcquireClass("kotlin.types.SandboxKotlinRunnerKey");
        return builder.build();
    }
}
