package controlchild;

import app.injection.fragment.InjectableFragment;

/** Child screen of the device control page, entered in RootInjector's map. */
public class ControlChildFragment extends InjectableFragment {
}
