/*
 * Shows the stop-temperature and stop-time sliders of an autostart screen and writes slider
 * changes back to that screen's settings. onViewCreated subscribes stateObserver to the parent
 * screen's states through pageStates. It then hooks each slider's onChanged to the callbacks from
 * stopTempChanged and stopTimeChanged, which subclasses may override. onDestroyView unsubscribes
 * the same observer.
 */
package app.settings.autostart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.fragment.InjectableFragment
import app.settings.binding.AutostartEngineStopBinding
import callbacks.Callback
import ru.melritra.common.data.source.local.LocalDataSource
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import javax.inject.Inject

/**
 * The online autostart screen's page of when the started engine stops: at an engine temperature
 * (when switched on) and after a run time. Each change goes into the screen's settings.
 */
open class TrackingKey : InjectableFragment() {
    @Inject
    lateinit var localDataSource: LocalDataSource

    lateinit var fragmentBinding: AutostartEngineStopBinding

    private val stateObserver: (SettingsViewModelState) -> Unit = { state ->
        if (state is LoadedSettingsViewModelState) {
            state.settings?.let {
                // A null temperature or time shows as 0, and a null enabled flag shows as off.
                fragmentBinding.autostartStopTemp.value = (it.autostartStopTemp ?: 0).toFloat()
                fragmentBinding.autostartStopTemp.enable = it.autostartStopTempEnabled == true
                fragmentBinding.autostartStopTime.value = (it.autostartStopTime ?: 0).toFloat()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AutostartEngineStopBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageStates(this).addObserver(stateObserver)
        fragmentBinding.autostartStopTemp.onChanged = stopTempChanged()
        fragmentBinding.autostartStopTime.onChanged = stopTimeChanged()
    }

    /**
     * When pageSettings gives null, nothing is written. Slider values are floats and toInt drops
     * the fraction, so 85.6 is stored as 85.
     */
    protected open fun stopTempChanged(): Callback = {
        pageSettings(this)?.apply {
            autostartStopTempEnabled = fragmentBinding.autostartStopTemp.enable
            autostartStopTemp = fragmentBinding.autostartStopTemp.value.toInt()
        }
    }

    /**
     * The run time is written back the same way, with the same truncation and the same skip when
     * the settings are null.
     */
    protected open fun stopTimeChanged(): Callback = {
        pageSettings(this)?.autostartStopTime = fragmentBinding.autostartStopTime.value.toInt()
    }

    /**
     * Removes the very lambda instance that onViewCreated added.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageStates(this).removeObserver(stateObserver)
    }
}
