/*
 * Shows tracking settings for the current nav device and writes switch and sensitivity edits into
 * navSettings, with saving done through NavSettingsViewModel. onAttach gets the parent's view
 * model and the activity's ApplicationViewModel and starts a server load. onViewCreated registers
 * the load observer, shows panels by device model, and sends taps on the timeout, duration, exit
 * mode and heater type rows to view model dialogs. showBlockingTimeout and showTrackingDuration
 * format second counts as mm:ss. The observer is removed in onDestroyView.
 */
package ru.melritra.feature.settings.ui.nav.tracking

import tracking.LoadSettingsObserver
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import resources.ArrayResources
import app.config.StringResources
import app.flow.ViewModelFactory
import app.settings.binding.NavTrackingSettingsBinding
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import vibration.BaseFragment

/**
 * Настройки трэкинга
 */
class NavTrackingSettingsFragment : BaseFragment() {

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Модель для работы с настройками модулей
     */
    private lateinit var navSettingsViewModel: NavSettingsViewModel
    /**
     * Activity-scoped; its currentDevice drives the load in onAttach, each refresh and the choice
     * of panels.
     */
    private lateinit var appViewModel: ApplicationViewModel

    // Настройки с сервера
    var navSettings: NavSettings? = null

    /**
     * Runs before onViewCreated, so both view models exist when the view is wired.
     * requireParentFragment throws if there is no parent fragment, and no load starts without a
     * current device.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Главная модель
        navSettingsViewModel = ViewModelFactory.getParent(requireParentFragment(), NavSettingsViewModel::class.java)
        // SHARED модель приложения
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)

        // Обновить настройки с сервера
        appViewModel.currentDevice?.let {
            // Загрузить настройки с сервера
            navSettingsViewModel.loadFromServer(it.id)
        }
    }

    /**
     * Наблюдатель загрузки настроек
     */
    private val loadSettingsObserver = LoadSettingsObserver(this)

    /**
     * View binding
     */
    lateinit var fragmentBinding: NavTrackingSettingsBinding

    override fun getTitleResId() = StringResources.nav_tracking_label

    override fun isToolbarVisible() = false

    init { setHasOptionsMenu(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = NavTrackingSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // NavSettingsViewModel Наблюдатель ответа загрузки настроек
        navSettingsViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        // Обновление настроек с сервера
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            // Reads currentDevice on each pull, not the value seen in onAttach.
            appViewModel.currentDevice?.let {
                navSettingsViewModel.loadFromServer(it.id)
            }
        }
        // Скрыть панель настроек акселерометра
        fragmentBinding.accelerometerPanel.visibility = View.GONE
        // Starts hidden and is shown only when isNavMove or isNav11 is true; with no current
        // device it stays hidden.
        appViewModel.currentDevice?.let {
            if (it.isNavMove() || it.isNav11()) {
                // Отобразить панель настройки акселерометра
                fragmentBinding.accelerometerPanel.visibility = View.VISIBLE
            }
        }
        // Настройки NAV-11
        fragmentBinding.nav11Panel.visibility = View.GONE
        // nav11Panel shows for isNav11, isNav12 or isNav12Egts, and nav12Panel only for the last
        // two. nav12Panel is only switched on here, so otherwise it keeps its layout visibility.
        appViewModel.currentDevice?.let {
            if (it.isNav11() || it.isNav12() || it.isNav12Egts()) {
                // Отобразить настройки NAV-11
                fragmentBinding.nav11Panel.visibility = View.VISIBLE
            }
            if (it.isNav12() || it.isNav12Egts()) {
                // Отобразить настройки NAV-12
                fragmentBinding.nav12Panel.visibility = View.VISIBLE
            }
        }
        // The switches and the sensitivity write into the loaded settings, which the save sends.
        fragmentBinding.enableTrackingMode.setOnClickListener { navSettings?.trackingEnabled = fragmentBinding.enableTrackingMode.isChecked }
        // While navSettings is null these handlers change nothing in the settings, though the
        // widgets still move.
        fragmentBinding.enableAccelerometer.setOnClickListener { navSettings?.enableAcelerometr = fragmentBinding.enableAccelerometer.isChecked }
        // toInt drops any fraction, so a slider value of 3.7 is stored as 3.
        fragmentBinding.accelerometrSensitivity.onChanged = { navSettings?.acelerometrSensitivity = fragmentBinding.accelerometrSensitivity.value.toInt() }
        // Сохранить настройки
        fragmentBinding.saveButton.setOnClickListener {
            navSettingsViewModel.saveIntoServer()
        }
        // Таймаут блокировки авто-трэкинга
        fragmentBinding.blockingTimeoutPanel.setOnClickListener {
            navSettingsViewModel.showBlockingTimeoutDialog()
        }
        // Длительность режима обнаружения
        fragmentBinding.trackingModeDurationPanel.setOnClickListener {
            navSettingsViewModel.showTrackingDurationDialog()
        }
        // Способ выхода из режима
        fragmentBinding.exitMode?.text = this.resources.getStringArray(ArrayResources.exit_mode_values)[0]
        fragmentBinding.exitModePanel.setOnClickListener {
            navSettingsViewModel.showExitModeDialog()
        }
        // Same starting label for heater type, taken from the first heater type entry.
        fragmentBinding.heaterType?.text = this.resources.getStringArray(ArrayResources.heater_type_array)[0]
        fragmentBinding.heaterTypePanel.setOnClickListener {
            navSettingsViewModel.showHeaterTypeDialog()
        }
    }

    /**
     * Отобразить таймаут блокировки автоматической активации режима трэкинга
     */
    fun showBlockingTimeout(settings: NavSettings) {
        // A null timeout shows as 00:00. For 125 s, 125 / 60 = 2 and 125 % 60 = 5, giving "02:05".
        // %02d pads but does not cut, so 6000 s shows "100:00".
        val seconds = settings.acelerometrActivationBlockingTimeout ?: 0
        // Таймаут блокировки авто-трэкинга
        fragmentBinding.blockingTimeout?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Отобразить длительность трэкинга по интервалу TrackingModeDuration
     */
    fun showTrackingDuration(settings: NavSettings) {
        // Same mm:ss format as the blocking timeout: a null duration shows 00:00, and 90 s shows
        // "01:30".
        val seconds = settings.trackingDuration ?: 0
        // Длительность режима обнаружения
        fragmentBinding.trackingDuration?.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Undoes the addObserver from onViewCreated, keeping one registration per view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        navSettingsViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

}
