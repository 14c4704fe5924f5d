package app.events.ui

import com.alretia.imgpicker.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.HistoryAdapter
import app.carview.CarStatusDrawer
import app.databinding.HistoryBinding
import app.injection.fragment.InjectableFragment
import app.map2.MapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.RemoteConfig
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.history.HistoryViewModelState
import skins.SkinViewBuilderFactory
import javax.inject.Inject

/**
 * The events page of the Bluetooth control screen: the unit's feed, a few events at a time as the
 * list nears its end, and under it the sheet of the event tapped (filled by [EventPanelUpdater]).
 * Scrolling the list hides the sheet.
 */
class BottomSheetFragment : InjectableFragment() {
    @Inject
    lateinit var remoteConfig: RemoteConfig

    lateinit var viewModel: ApplicationViewModel
    lateinit var historyViewModel: HistoryViewModel
    lateinit var fragmentBinding: HistoryBinding
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: HistoryAdapter

    var bottomSheet: BottomSheetBehavior<View>? = null
    /** The event sheet under the name the image picker hides it by. */
    val mBottomSheetBehavior: BottomSheetBehavior<View>?
        get() = bottomSheet
    var bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
    var mapFragment: MapFragment? = null
    var carStatusDrawer: CarStatusDrawer? = null

    /** The rows in the list when it was last scrolled, and whether a page is on its way. */
    var itemCount = 0
    var isLoading = false
    /** A page is asked for when the last row shown is this close to the end. */
    val prefetchThreshold = 3

    private val stateObserver: (HistoryViewModelState) -> Unit = { state ->
        isLoading = state.isLoading
        adapter.setState(state, historyViewModel)
        fragmentBinding.loadingView.visibility =
            if (state.isLoading && state.events.isEmpty()) View.VISIBLE else View.GONE
        if (!state.isLoading) fragmentBinding.swipeRefresh.isRefreshing = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = HistoryBinding.inflate(inflater)
        fragmentBinding.eventTopPanel.setOnClickListener(ClickActionListener(this, 3))
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]

        bottomSheet = BottomSheetBehavior.from<View>(fragmentBinding.eventDetail).apply {
            addBottomSheetCallback(BottomSheetStateListener(this@BottomSheetFragment))
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        if (viewModel.skinType != SkinTypes.NOSKIN) {
            carStatusDrawer = SkinViewBuilderFactory.create(viewModel.skinType, requireContext())
        }

        adapter = HistoryAdapter(requireContext(), GeocodeUseCase(), viewModel, EventPanelUpdater(this))
        adapter.setHasStableIds(true)
        layoutManager = LinearLayoutManager(activity)
        fragmentBinding.historyListView.layoutManager = layoutManager
        fragmentBinding.historyListView.adapter = adapter
        fragmentBinding.historyListView.addOnScrollListener(HistoryScrollListener(this))
        fragmentBinding.swipeRefresh.setOnRefreshListener { adapter.addPage() }

        historyViewModel.historyStateLiveData.addObserver(stateObserver)
        if (historyViewModel.pageCount == 0) {
            isLoading = true
            historyViewModel.loadHistory(resetList = true, skipBySkin = false, limit = PAGE_SIZE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        historyViewModel.historyStateLiveData.removeObserver(stateObserver)
    }

    private companion object {
        const val PAGE_SIZE = 5
    }
}
