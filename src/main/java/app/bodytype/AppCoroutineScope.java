/*
 * Declares a coroutine scope type that exposes a coroutine context and adds getters for a
 * repository, preferences and body type attributes.
 */
package app.bodytype;

import coroutines.AutostartSettingsFragment;

import access.PreferencesAccess;
import access.RepositoryAccess;
import access.CoroutineHolder;
import context.CoroutineContext;
import attributes.BodyTypeAttributes;

public interface AppCoroutineScope extends CoroutineHolder, AutostartSettingsFragment {

    @Override
    CoroutineContext getCoroutineContext();

    RepositoryAccess getRepository();

    PreferencesAccess getPreferences();

    BodyTypeAttributes getBodyTypeAttributes();
}
