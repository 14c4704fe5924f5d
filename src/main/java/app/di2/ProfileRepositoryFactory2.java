/*
 * Each get returns a new RegisterFragmentSubcomponentBuilder from the main component's
 * appComponent and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class ProfileRepositoryFactory2 implements Provider<Object> {
    public final MainComponent mainComponent;

    public ProfileRepositoryFactory2(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new RegisterFragmentSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
