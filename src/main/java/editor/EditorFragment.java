package editor;

import app.injection.fragment.InjectableFragment;

/** Child screen of the Bluetooth control page, entered in AppInjector's map. */
public class EditorFragment extends InjectableFragment {
}
