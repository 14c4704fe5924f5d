/*
 * Shows the current device's event history as a paged list with sticky headers, plus a bottom
 * sheet of event details over a map. onCreate gets the view models and copies the event filters.
 * onViewCreated wires up the sheet, the list, the horizontal sensor and relay lists, the skin and
 * the filter button. setUserVisibleHint then loads the first page or scrolls back to the top. The
 * sheet's state is kept in sheetState, which both the top-panel click and BottomSheetCallback
 * write; onDestroyView removes the callback and observer that onViewCreated registers.
 */
package app.events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.HistoryAdapter
import adapters.RelaysAdapter
import app.R
import app.carview.CarStatusDrawer
import app.databinding.HistoryBinding
import app.flow.ViewModelFactory
import app.injection.fragment.InjectableFragment
import app.map2.MapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.shuhart.stickyheader.StickyHeaderItemDecorator
import config.RemoteConfig
import navigation.HistoryView
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.domain.usecase.track.get.TrackUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import sensors.DmsSensorsAdapter
import skins.SkinViewBuilderFactory

class HistoryFragment : InjectableFragment(),HistoryView {
    /**
     * Stays null under NOSKIN; for any other skin it is built in onViewCreated by
     * SkinViewBuilderFactory.
     */
    var skinTheme: CarStatusDrawer? = null
    var page: Int = 0
    /**
     * A mutable copy of the app-wide filters taken in onCreate; it stays null when those are null,
     * and then the filter button does nothing.
     */
    var eventFilters: List<String>? = null
    /**
     * Set in this class only by the top-panel click, so until that first click every padding call
     * on it is skipped.
     */
    var mapManager: MapFragment? = null
    /**
     * Tracks the bottom sheet's state; the top-panel click and BottomSheetCallback write it, and
     * handleBackPress reads it.
     */
    var sheetState = BottomSheetBehavior.STATE_HIDDEN
    val collapsedState = BottomSheetBehavior.STATE_HIDDEN
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Chooses the map's bottom padding when the sheet collapses: 550 when true, 150 when false.
     */
    var isDraggable: Boolean = false
    var remoteConfig: RemoteConfig? = null
    /**
     * Read by the adapter, loadAddress and loadTrack; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var geoCodeUseCase: GeocodeUseCase
    lateinit var historyVM: HistoryViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var adapter: HistoryAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var fragmentBinding: HistoryBinding
    lateinit var dmsSensorsAdapter: DmsSensorsAdapter
    lateinit var relaysAdapter: RelaysAdapter
    internal lateinit var trackUseCase: TrackUseCase
    /**
     * Kept as fields so that onDestroyView removes the same instances that onViewCreated
     * registered.
     */
    val bottomSheetCallback = BottomSheetCallback()
    val historyStateObserver = HistoryStateObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The history view model is scoped to this fragment, while the application view model is
        // tied to the activity.
        historyVM = ViewModelProvider(this).get(HistoryViewModel::class.java)
        appViewModel = ViewModelFactory.getViewModel(requireActivity(), ApplicationViewModel::class.java)
        eventFilters = appViewModel.eventFilters?.toMutableList()
    }

    /**
     * Takes the back press only while the sheet is expanded, hiding it; in every other state it
     * returns false and leaves the press unhandled here.
     */
    override fun handleBackPress(): Boolean  = when (sheetState) {
        BottomSheetBehavior.STATE_EXPANDED -> {
            (bottomSheetBehavior)?.state = BottomSheetBehavior.STATE_HIDDEN
            true
        }
        else -> false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        fragmentBinding = HistoryBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
        historyVM.historyStateLiveData.removeObserver(historyStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        historyVM.loadGeofences()


        // The action bar title becomes the current device's name; nothing changes when no device
        // is selected.
        appViewModel.currentDevice?.let { (activity as AppCompatActivity).supportActionBar?.setTitle(it.name) }


        // The sheet starts hidden and not draggable, so only the top-panel click moves it;
        // sheetState is set to match without waiting for the callback.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentBinding.eventDetail)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        sheetState = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.isDraggable = false

        fragmentBinding.eventTopPanel.setOnClickListener {
            // Collapsed goes to expanded, and any other state (hidden or expanded) goes to
            // collapsed, so a hidden sheet needs two clicks to expand.
            sheetState = if (sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
            // The map is looked up on every click. The non-null cast throws if R.id.mapFragmentHolder
            // holds no MapFragment.
            mapManager = childFragmentManager.findFragmentById(R.id.mapFragmentHolder) as MapFragment

            // Padding is cleared here, and BottomSheetCallback sets it again once the new state is
            // reached.
            mapManager?.map2?.setPadding(0, 0, 0, 0)
            bottomSheetBehavior?.state = sheetState
        }

        adapter = HistoryAdapter(requireContext(), geoCodeUseCase, appViewModel, EventRenderer(this))

        // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once observers are
        // registered, so it is called only while there are none.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }

        layoutManager = LinearLayoutManager(activity)

        fragmentBinding.historyListView.layoutManager = layoutManager
        // The decorator draws sticky headers from the same adapter that feeds the list.
        val decorator = StickyHeaderItemDecorator(adapter)
        decorator.attachToRecyclerView(fragmentBinding.historyListView)
        fragmentBinding.historyListView.adapter = adapter
        fragmentBinding.historyListView.addOnScrollListener(ScrollListener(this))

        // Pull-to-refresh asks the adapter's page listener for another page.
        fragmentBinding.swipeRefresh.setOnRefreshListener { adapter.onPageAddListener.addPage() }

        // Registered again on each view creation; onDestroyView removes it.
        historyVM.historyStateLiveData.addObserver(historyStateObserver)

        // Initialize DMS sensors adapter
        dmsSensorsAdapter = DmsSensorsAdapter(requireContext()).apply {
            setHasStableIds(true)
        }
        
        // Initialize relays adapter
        relaysAdapter = RelaysAdapter(requireContext()).apply {
            setHasStableIds(true)
        }

        // Setup DMS sensors RecyclerView
        fragmentBinding.dmsSensorsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = dmsSensorsAdapter
        }
        
        // Setup relays RecyclerView
        fragmentBinding.relaysRecyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = relaysAdapter
        }

        // Under NOSKIN, skinTheme stays null. MULTIVAN and BOAT always use their own skin. Any
        // other skin is swapped for CAMPER when the current device's isCamper is true, and is kept
        // otherwise, including when no device is selected.
        when (appViewModel.skinType) {
            SkinTypes.NOSKIN -> {

            }
            else -> {
                val device = appViewModel.currentDevice
                val skinType = appViewModel.skinType

                if (skinType == SkinTypes.MULTIVAN || skinType == SkinTypes.BOAT) {
                    skinTheme = SkinViewBuilderFactory.create(
                        skinType,
                        requireContext()
                    )

                } else {
                    skinTheme = if (device != null && device.isCamper == true) {
                        SkinViewBuilderFactory.create(SkinTypes.CAMPER, requireContext())
                    }
                    else{
                        SkinViewBuilderFactory.create(appViewModel.skinType, requireContext())
                    }
                }
            }

        }

        // Opens FiltersFragment with the copied filters; on dismiss, setUserVisibleHint(true)
        // reruns the visible path, so it loads the first page or scrolls to the top.
        fragmentBinding.filter?.setOnClickListener {
            eventFilters?.let {
                val filterFragment = FiltersFragment()
                filterFragment.setOnDismiss { setUserVisibleHint(true) }
                filterFragment.show(it, true, childFragmentManager)
            }
        }
    }

    /**
     * Runs on each change of scroll state, not on every scrolled pixel.
     */
    class ScrollListener(historyFragment: HistoryFragment) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val itemsShown = recyclerView.adapter!!.itemCount

            val adapter: HistoryAdapter = recyclerView.adapter as HistoryAdapter
            // Loads when the last fully visible row is within three of the end: with 20 rows,
            // position 17 or later calls addPage. For an empty list the position is -1, which is
            // still at least -3, so the first page is requested unless the adapter is loading or
            // has reached its last page.
            if ((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() >= itemsShown - 3
                && !adapter.isLoading() && !adapter.isLastPageLoaded()
            ) {

                adapter.addPage()
            } else {
                // Otherwise the page listener's page is set to one below the adapter's next page.
                adapter.onPageAddListener.setPage(adapter.getNextPage() - 1)
            }
        }

    }

    /**
     * Does nothing until the fragment is added. Hiding closes the sheet. Showing sets the title,
     * then loads the first page with the app-wide filters (not the local copy) when pageCount is 0
     * and a device is selected; when pages are already loaded it smooth-scrolls to row 0.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {

            if (!isVisibleToUser){
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            else
            {
                appViewModel.currentDevice?.let { (activity as AppCompatActivity).supportActionBar?.setTitle(it.name) }

                if (historyVM.pageCount == 0) {
                    val device = appViewModel.currentDevice
                    if (device != null) {
                        historyVM.load(
                                device,
                                appViewModel.eventFilters
                        )
                    }
                } else {
                    layoutManager.smoothScrollToPosition(fragmentBinding.historyListView, null, 0)
                }
            }
        }

        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * An inner class, so it can write sheetState and reach the binding and the map.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            sheetState = newState

            // Collapsed shows the event details and hides the sensor and relay lists; expanded
            // does the reverse and clears map padding. Other states only update sheetState.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                fragmentBinding.eventDetailsContainer.visibility = View.VISIBLE
                fragmentBinding.dmsSensorsRecyclerView?.visibility = View.GONE
                fragmentBinding.relaysRecyclerView?.visibility = View.GONE

                if (isDraggable) {
                    mapManager?.map2?.setPadding(0, 0, 0, 550)
                } else {
                    mapManager?.map2?.setPadding(0, 0, 0, 150)
                }
            }

            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                fragmentBinding.eventDetailsContainer.visibility = View.GONE
                fragmentBinding.dmsSensorsRecyclerView?.visibility = View.VISIBLE
                fragmentBinding.relaysRecyclerView?.visibility = View.VISIBLE
                mapManager?.map2?.setPadding(0, 0, 0, 0)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset goes from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
            // pointer turns from -180 to 180 degrees; at 0.5 it is at 90.
            fragmentBinding.pointer?.rotation = 180 * slideOffset
        }
    }
}
