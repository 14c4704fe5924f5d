package app.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.flow.ViewModelFactory

/** The activity's view model of [viewModelClass], shared by its screens. */
fun <T : ViewModel> FragmentActivity.getViewModel(viewModelClass: Class<T>): T =
    ViewModelFactory.viewModel(this, viewModelClass)
