/*
 * Each create call rejects a null view, casts it to RegisterFragment, and returns a new
 * RegisterFragmentMembersInjector from both held components, with null as the fourth argument. The
 * declared return type is AndroidInjector, so that injector must be one.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import app.injection.InjectorFactory;
import ru.melritra.feature.login.ui.RegisterFragment;

public final class RegisterFragmentSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public AndroidInjector create(Object view) {
		Objects.requireNonNull(view);
		return new RegisterFragmentMembersInjector(appComponent, fragmentModule, (RegisterFragment) view, null);
	}

	RegisterFragmentSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
