package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.login.ui.WebPolicyFragment;

/**
 * Creates the members injector for one WebPolicyFragment.
 */
public final class WebPolicyFragmentSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		// A null view fails here with NullPointerException. A view of another type fails at the
		// cast.
		Objects.requireNonNull(view);
		return new WebPolicyFragmentMembersInjector(appComponent, fragmentModule, (WebPolicyFragment) view);
	}

	WebPolicyFragmentSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
