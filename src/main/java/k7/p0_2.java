package k7;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

/** Kotlin runtime and navigation helpers under the short names the decompiled code calls. */
public final class p0_2 {
    private p0_2() {
    }

    /** Rethrows the exception when the value is a failed Result (Kotlin's throwOnFailure). */
    public static void S2(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The navigation the fragment is on (Fragment.findNavController()). */
    public static NavController V0(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The navigation of the activity's nav host view [viewId] (Activity.findNavController(viewId)). */
    public static NavController U0(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
