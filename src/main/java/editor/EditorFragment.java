package editor;

import app.injection.fragment.InjectableFragment;

/** Child screen of the Bluetooth control page, entered in AppInjector's map; its content comes with its feature issue. */
public class EditorFragment extends InjectableFragment {
}
