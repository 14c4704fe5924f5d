/*
 * Shows preheater settings: a switch that fades a heater panel in or out, and a two-page pager
 * with the autostart schedule and the engine stop schedule. onAttach builds the pager adapter,
 * gets the parent's NavSettingsViewModel and the activity's ApplicationViewModel, and starts a
 * server load for the current device. onViewCreated then registers the load observer and wires the
 * refresh, the tabs, the switch and the save button. The switch writes into settings, while save
 * calls the view model without passing settings to it. The observer is added for each view and
 * removed in onDestroyView.
 */
package ru.melritra.feature.settings.ui.nav.preheater

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.StringResources
import app.fragments.ManagedFragmentAdapter
import app.flow.ViewModelFactory
import app.settings.binding.HeaterSettingsBinding
import ru.melritra.common.domain.entity.settings.NavSettings
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.settings.nav.NavSettingsViewModel
import vibration.BaseFragment
import preheater.HeaterAnimatorListener
import preheater.PreheaterLoadSettingsObserver
import autostart.schedule.NavDaysSettingsFragment
import autostart.schedule.NavPreheaterSettingsFragment2 as NavStopEngineSettingsFragment

/**
 * Предпусковые настройки
 */
class NavPreheaterSettingsFragment : BaseFragment() {
    /**
     * Used only for the first tab's title; the second tab is addressed by the literal 1.
     */
    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Assigned in onAttach; reading these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navSettingsViewModel: NavSettingsViewModel
    private lateinit var appViewModel: ApplicationViewModel
    private lateinit var adapter: ManagedFragmentAdapter

    // Настройки с сервера
    var settings: NavSettings? = null

    /**
     * View binding
     */
    lateinit var fragmentBinding: HeaterSettingsBinding

    /**
     * Runs before onViewCreated, so the adapter and both view models exist when the view is wired.
     * The pages are children of childFragmentManager. requireParentFragment throws if there is no
     * parent fragment, and no load starts when there is no current device.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Адаптер графика авто-запуска и графика блокировки двигателя
        adapter = ManagedFragmentAdapter(childFragmentManager)
        adapter.addFragment(NavDaysSettingsFragment())
        adapter.addFragment(NavStopEngineSettingsFragment())
        // Главная модель
        navSettingsViewModel = ViewModelFactory.getParent(requireParentFragment(), NavSettingsViewModel::class.java)
        // SHARED модель приложения
        appViewModel = ViewModelFactory.getActivity(requireActivity(), ApplicationViewModel::class.java)
        val currentDevice = appViewModel.currentDevice
        currentDevice?.let {
            // Загрузить настройки с сервера
            navSettingsViewModel.loadFromServer(currentDevice.id)
        }
    }

    /**
     * Наблюдатель загрузки настроек
     */
    private val loadSettingsObserver = PreheaterLoadSettingsObserver(this)

    override fun getTitleResId() = StringResources.settings_preheater_label

    override fun isToolbarVisible() = false

    init { setHasOptionsMenu(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = HeaterSettingsBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // NavSettingsViewModel Наблюдатель ответа загрузки настроек
        navSettingsViewModel.loadSettingsStateLiveData.addObserver(loadSettingsObserver)
        // Обновление настроек с сервера
        fragmentBinding.swipeRefresh.setOnRefreshListener {
            val currentDevice = appViewModel.currentDevice
            currentDevice?.let { navSettingsViewModel.loadFromServer(it.id) }
        }
        // Инициализировать viewPager фрагментами
        fragmentBinding.viewPager.offscreenPageLimit = 3
        fragmentBinding.viewPager.adapter = adapter
        // Titles are set only after linking, because the tabs are built from the adapter at that
        // point; a missing index gives null and the safe call skips it.
        fragmentBinding.tabs.setupWithViewPager(fragmentBinding.viewPager)
        fragmentBinding.tabs.getTabAt(INITIAL_TAB_INDEX)?.setText(StringResources.schedule_autostart_label)
        fragmentBinding.tabs.getTabAt(1)?.setText(StringResources.stop_engine_label)
        // Скрыть предпусковые настройки
        fragmentBinding.heaterSettings.alpha = 0f
        fragmentBinding.heaterSettings.visibility = View.GONE
        fragmentBinding.heaterEnabled.setOnClickListener {
            settings?.let {
                val checked = fragmentBinding.heaterEnabled.isChecked
                // The value is stored as 1/0, not a Boolean. Until settings are loaded settings
                // is null, so a tap only toggles the switch and neither changes the value nor
                // animates.
                it.heaterEnabled = if (checked) 1 else 0
                // Анимация
                animateHeaterSettings(checked)
            }
        }
        // Сохранить настройки
        fragmentBinding.saveButton.setOnClickListener { navSettingsViewModel.saveIntoServer() }
    }

    /**
     * Скрыть/показать предпусковые настройки
     */
    fun animateHeaterSettings(visible: Boolean) {
        // Only alpha is animated, to 1 or 0 over 300 ms; this call does not change visibility
        // itself, and the listener receives the fragment and the target state.
        fragmentBinding.heaterSettings.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(300L)
            .setListener(HeaterAnimatorListener(this, visible))
    }

    /**
     * Pairs with addObserver in onViewCreated, so a recreated view keeps one registration of the
     * same observer instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // NavSettingsViewModel Наблюдатель ответа загрузки настроек
        navSettingsViewModel.loadSettingsStateLiveData.removeObserver(loadSettingsObserver)
    }

}
