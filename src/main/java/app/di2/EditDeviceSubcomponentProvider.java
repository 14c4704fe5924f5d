/*
 * Each get returns a new EditDeviceSubcomponentBuilder built from the held MainComponent's
 * appComponent and self fields, so no two callers receive the same builder.
 */
package app.di2;

import javax.inject.Provider;

public final class EditDeviceSubcomponentProvider implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public EditDeviceSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new EditDeviceSubcomponentBuilder(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
