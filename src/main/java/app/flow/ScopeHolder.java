/*
 * Builds one shared FragmentScreenFactory from DeviceModule.INSTANCE at class initialisation and
 * keeps it as defaultScope.
 */
package app.flow;

import factories.BuiltinSerializers;
import runtime.FragmentScreenFactory;

public abstract class ScopeHolder {
    public static final FragmentScreenFactory defaultScope = BuiltinSerializers.newScope(DeviceModule.INSTANCE);
}
