/*
 * Each create call rejects a null view with NullPointerException, casts it to EditDeviceFragment,
 * and returns a new EditDeviceFragmentMembersInjector from the held components. A view of another
 * type fails with ClassCastException.
 */
package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

public final class EditDeviceSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		Objects.requireNonNull(view);
		return new EditDeviceFragmentMembersInjector(appComponent, fragmentModule, (EditDeviceFragment) view);
	}

	EditDeviceSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
