/*
 * Hands out view models kept in the ViewModelStore of whichever owner is passed, through
 * ViewModelProvider with no factory of its own. The first call for a class creates the model with
 * the owner's default factory. Later calls with the same owner and class get that same instance
 * until the owner's store is cleared. Every method here delegates to viewModel, so the scope comes
 * only from the owner passed, never from the method's name.
 */
package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model of a class kept by an owner: an activity (shared by all its screens) or a
 * fragment (shared by the fragments under it). The screens call it under many names; all are
 * [viewModel].
 */
object ViewModelFactory {

    @JvmStatic
    fun <T : ViewModel> viewModel(owner: ViewModelStoreOwner, viewModelClass: Class<T>): T =
        ViewModelProvider(owner)[viewModelClass]

    @JvmStatic fun <T : ViewModel> activityViewModel(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> fragmentViewModel(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> obtain(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> fromActivity(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> fromFragment(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> forActivity(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> forFragment(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    /**
     * getActivity and getParent look nothing up themselves: the caller must pass the activity or
     * the parent fragment as owner.
     */
    @JvmStatic fun <T : ViewModel> getActivity(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getParent(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getActivityViewModel(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getFragmentViewModel(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getViewModelApp(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> getViewModelParentFragment(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> ofActivity(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> ofParent(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> viewModelOf(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
    @JvmStatic fun <T : ViewModel> parentViewModelOf(owner: ViewModelStoreOwner, c: Class<T>): T = viewModel(owner, c)
}
