package vibration

import androidx.navigation.fragment.findNavController
import app.injection.fragment.InjectableFragment
import ru.melritra.connect.R

/**
 * Base of the app's screens. The host activity reads the hooks below for the screen on top of its
 * navigation: the toolbar title ([getTitle]), whether the toolbar shows ([needsToolbar]) and whether
 * it shows the back arrow ([hasBackNavigation]). The screens override them under several names;
 * each name falls back on the next one, so whichever a screen overrides is the one read.
 */
open class BaseFragment : InjectableFragment() {

    /** String resource of the toolbar title; 0 leaves the title as it is. */
    open fun getTitleResId(): Int = 0

    open fun getTitleRes(): Int = getTitleResId()

    open fun getTitle(): Int = getTitleRes()

    /** True where the screen draws a toolbar of its own instead of the activity's. */
    open fun hasCustomToolbar(): Boolean = false

    open fun isToolbarVisible(): Boolean = !hasCustomToolbar()

    open fun shouldShowToolbar(): Boolean = isToolbarVisible()

    /** Whether the activity's toolbar shows while this screen is on top. */
    open fun needsToolbar(): Boolean = shouldShowToolbar()

    /** A top-level screen is one of the app's sections; it has nothing to go back to. */
    open fun isTopLevel(): Boolean = false

    open fun isCloseable(): Boolean = !isTopLevel()

    open val backHandled: Boolean
        get() = isCloseable()

    open fun isBackEnabled(): Boolean = backHandled

    /** Whether the toolbar shows the back arrow while this screen is on top. */
    open fun hasBackNavigation(): Boolean = isBackEnabled()

    open fun hasBottomBar(): Boolean = true

    open fun isSwipeEnabled(): Boolean = true

    open val swipeEnabled: Boolean
        get() = isSwipeEnabled()

    open fun isHeaderVisible(): Boolean = true

    /** Opens the app's sections on the activity's navigation. */
    val globalRouter: GlobalRouter
        get() = GlobalRouter(requireActivity())

    /** The app's sections that [globalRouter] opens. */
    enum class Sections(val destinationId: Int) {
        balance(R.id.balanceFragment),
        settings(R.id.feature_settings_nav_graph)
    }

    /** Leaves this screen for the one before it. */
    fun navBack() {
        findNavController().popBackStack()
    }
}
