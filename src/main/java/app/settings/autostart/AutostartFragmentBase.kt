/*
 * Shows the fuel checkbox of an autostart screen's start page and keeps it in step with that
 * screen's settings. onCreateView inflates the page and attaches the click listener that
 * considerFuelListener supplies, which subclasses may replace. onViewCreated subscribes
 * stateObserver to the parent screen's settings states through pageStates, and onDestroyView
 * unsubscribes it.
 */
package app.settings.autostart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.fragment.InjectableFragment
import app.settings.binding.AutostartEngineStartBinding
import com.alretia.imgpicker.ClickActionListener
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import javax.inject.Inject

/** The online autostart screen's page of start conditions: whether the start considers the fuel. */
open class AutostartFragmentBase : InjectableFragment() {
    @Inject
    lateinit var localDataSource: LocalDataSource

    lateinit var fragmentBinding: AutostartEngineStartBinding

    /**
     * Held in a property so that the same function instance goes to both addObserver and
     * removeObserver. States that are not loaded, and loaded states with null settings, leave the
     * box as it is, while a null autostartConsiderFuel unchecks it.
     */
    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        if (state is LoadedSettingsViewModelState) {
            state.settings?.let { fragmentBinding.considerFuel.isChecked = it.autostartConsiderFuel == true }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartEngineStartBinding.inflate(inflater)
        fragmentBinding.considerFuel.setOnClickListener(considerFuelListener())
        return fragmentBinding.rootView
    }

    /** A tap on the fuel box writes it into the screen's settings. */
    protected open fun considerFuelListener(): View.OnClickListener = ClickActionListener(this, 19)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageStates(this).addObserver(stateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageStates(this).removeObserver(stateObserver)
    }
}
