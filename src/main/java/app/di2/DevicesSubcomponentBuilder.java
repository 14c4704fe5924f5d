/*
 * Each create call checks the view for null, casts it to DevicesFragment, and returns a new
 * DevicesFragmentMembersInjector built from both held components. A null view throws
 * NullPointerException instead of reaching the cast, which would accept null.
 */
package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;

public final class DevicesSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		Objects.requireNonNull(view);
		return new DevicesFragmentMembersInjector(appComponent, fragmentModule, (DevicesFragment) view);
	}

	DevicesSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
