/*
 * InjectorFactory for NavPhoneSettingsFragment. Each create call throws NullPointerException on a
 * null view, casts it, and returns a new NavPhoneSettingsFragmentMembersInjector from the held
 * AppComponent and MainComponent. A view of another class fails with ClassCastException.
 */
package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;

public final class NavPhoneSettingsSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		Objects.requireNonNull(view);
		return new NavPhoneSettingsFragmentMembersInjector(appComponent, fragmentModule, (NavPhoneSettingsFragment) view);
	}

	NavPhoneSettingsSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
