package controlchild;

import app.injection.fragment.InjectableFragment;

/** Child screen of the device control page, entered in RootInjector's map; its content comes with its feature issue. */
public class ControlChildFragment extends InjectableFragment {
}
