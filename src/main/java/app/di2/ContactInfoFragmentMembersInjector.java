/*
 * Fills a ContactInfoFragment's androidInjector with a dispatching injector newly built by
 * MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;

public final class ContactInfoFragmentMembersInjector implements AndroidInjector<Object> {
  public final MainComponent mainComponent;

  public ContactInfoFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, ContactInfoFragment fragment, ConstructorMarker marker) {
    this(appComponent, mainComponent, fragment);
  }

  @Override
  public void inject(Object instance) {
    // Throws ClassCastException for any instance that is not a ContactInfoFragment.
    final ContactInfoFragment contactInfoFragment = (ContactInfoFragment) instance;
    // Nothing is cached: every inject call builds a new map of 59 providers and a new injector
    // around it.
    contactInfoFragment.androidInjector = mainComponent.buildInjectorFactory();
  }

  private ContactInfoFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, ContactInfoFragment fragment) {
    this.mainComponent = mainComponent;
  }
}
