/*
 * Feeds the events panel from the HistoryViewModel of the parent fragment. Each emitted state
 * replaces the adapter's whole list. Each load, on view creation or on a pull, asks that model for
 * the events of the activity-scoped ApplicationViewModel's current device. The observer is added
 * in onViewCreated and removed in onDestroyView, so it lives only as long as the view.
 */
package app.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LastEventsBinding
import app.databinding.LayoutHistoryEventItemBinding
import app.flow.ViewModelFactory
import app.presentation.getDrawableResForEvent
import app.presentation.getNameResForEvent
import app.utils.format
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.history.HistoryViewModelState

/**
 * The events panel under the car on the control screen: the current unit's latest events (time,
 * name and icon), pulled down to load them again. The feed is the control screen's own
 * [HistoryViewModel].
 */
class BottomPanelFragment : Fragment() {

    private lateinit var binding: LastEventsBinding
    private lateinit var historyViewModel: HistoryViewModel
    private val adapter = EventsAdapter()
    /**
     * The spinner shows only while loading with no events yet, so a reload over an existing list
     * is shown only by the pull indicator, which every state switches off.
     */
    private val stateObserver: (HistoryViewModelState) -> Unit = { state ->
        binding.loading.visibility = if (state.isLoading && state.events.isEmpty()) View.VISIBLE else View.GONE
        binding.swipeRefresh.isRefreshing = false
        adapter.events = state.events
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LastEventsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model comes from the parent fragment, not this one, so the panel reads the same
        // history state the control screen holds.
        historyViewModel = ViewModelFactory.viewModel(requireParentFragment(), HistoryViewModel::class.java)
        binding.lastEventsListView.layoutManager = LinearLayoutManager(requireContext())
        binding.lastEventsListView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { load() }
        historyViewModel.historyStateLiveData.addObserver(stateObserver)
        load()
    }

    /**
     * Dropping the observer here stops a state that arrives after the view is gone from writing to
     * the old binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        historyViewModel.historyStateLiveData.removeObserver(stateObserver)
    }

    private fun load() {
        // Without a current device, neither the first load nor a pull asks for anything.
        val device = ViewModelFactory.viewModel(requireActivity(), ApplicationViewModel::class.java).currentDevice ?: return
        historyViewModel.load(device, null)
    }

    private class EventsAdapter : RecyclerView.Adapter<EventHolder>() {
        var events: List<BaseEvent> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventHolder =
            EventHolder(LayoutHistoryEventItemBinding.inflate(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: EventHolder, position: Int) {
            val event = events[position]
            val context = holder.binding.root.context
            val name = event.getNameResForEvent(context)
            // A resource id of 0 or below means no name is known for the event, so the title is
            // cleared instead of looked up.
            holder.binding.title.text = if (name > 0) context.getString(name) else ""
            // The pattern d MMMM HH:mm gives, for example, 5 March 14:07.
            holder.binding.subTitle.text = event.created.format("d MMMM HH:mm", true)
            val icon = event.getDrawableResForEvent(context)
            // Rows are recycled, so a missing icon must clear the image, or the icon of the row's
            // previous event would remain.
            if (icon > 0) holder.binding.icon.setImageResource(icon) else holder.binding.icon.setImageDrawable(null)
        }

        override fun getItemCount(): Int = events.size
    }

    private class EventHolder(val binding: LayoutHistoryEventItemBinding) : RecyclerView.ViewHolder(binding.root)
}
