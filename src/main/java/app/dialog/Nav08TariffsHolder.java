package app.dialog;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

/**
 * Keeps a reference to the Nav-08 tariffs fragment.
 */
public final class Nav08TariffsHolder implements DialogCallback {

    /**
     * Held for as long as this holder stays reachable.
     */
    public final Nav08TariffsFragment fragment;

    public Nav08TariffsHolder(Nav08TariffsFragment fragment) {
        this.fragment = fragment;
    }
}
