/*
 * Flattens the view model's event list into a single row list in which a day header row is placed
 * before each run of events from the same formatted day, and hands that list to a sticky-header
 * RecyclerView. `setState` must run before anything else, because it stores the view model that
 * paging calls go to. Each row's view type is picked from the event's class, and each type gets
 * its own layout. Street addresses are looked up through `geocodeUseCase` on a main-thread
 * coroutine and cached by event id. When an address arrives, only that row is redrawn.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutHistoryEventItemBinding
import app.databinding.LayoutHistoryServiceEventItemBinding
import app.databinding.LayoutHistoryTrackEndItemBinding
import app.databinding.LayoutHistoryTrackStartItemBinding
import app.databinding.LayoutHistoryUnknownEventItemBinding
import app.presentation.getDrawableResForEvent
import app.presentation.getNameResForEvent
import app.presentation.getSkinNameResForEvent
import app.res.R
import app.resources.LayoutIds
import app.text.capitalizeFirst
import app.units.DimensionConverter
import app.utils.format
import app.utils.formatDuration
import com.shuhart.stickyheader.StickyAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ru.melritra.common.base.Response
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEndEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import ru.melritra.common.domain.entity.events.TrackStartEvent
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.history.HistoryViewModelState

/**
 * The history list: the events newest first under a sticky header per day. A row shows the time,
 * the event's name and icon and the address of its place (looked up once per event); a tap hands
 * the event to [onEventClick]. Further pages are asked of the view model whose state it shows.
 */
class HistoryAdapter(
    private val context: Context,
    private val geocodeUseCase: GeocodeUseCase,
    private val appViewModel: ApplicationViewModel,
    private val onEventClick: (BaseEvent) -> Unit,
) : StickyAdapter<HistoryAdapter.RowHolder, HistoryAdapter.RowHolder>() {

    /** A row: a day header ([event] null, [day] its date) or an event. */
    private class Row(val day: String, val event: BaseEvent?)

    /**
     * The views are nullable because each layout carries a different set of them. Header holders
     * have only a title, unknown-event holders have none, and only track-end rows fill
     * `trackInfo`.
     */
    class RowHolder(
        view: View,
        val title: TextView?,
        val subTitle: TextView?,
        val icon: ImageView?,
        val trackInfo: TextView? = null,
    ) : RecyclerView.ViewHolder(view)

    private val inflater = LayoutInflater.from(context)
    /**
     * The whole list is replaced on each `setState`. Positions in it are what every override
     * indexes.
     */
    private var rows: List<Row> = emptyList()
    /**
     * The address cache, keyed by event id. A key with a null value means a lookup was started and
     * has not succeeded. The map is never cleared, so it outlives `setState` calls.
     */
    private val addresses = HashMap<Long, String?>()
    /**
     * Coroutines here resume on the main thread, so they may touch `addresses`, `rows` and the
     * adapter without extra locking.
     */
    private val scope = MainScope()
    private var loading = false
    private var lastPage = false
    private var pages = 0
    /**
     * This stays null until the first `setState`, and until then `addPage` does nothing.
     */
    private var source: HistoryViewModel? = null

    val onPageAddListener = PageAddListener()

    /** Asks for the page after [page] (the listener's count of pages in the list). */
    inner class PageAddListener {
        // Set from outside through `setPage` and raised by `addPage`.
        private var page = 0

        fun setPage(page: Int) {
            this.page = page
        }

        fun addPage() {
            // Returns quietly if `setState` has not yet supplied a view model.
            val viewModel = source ?: return
            // The count rises only while the adapter has neither the loading flag nor the
            // last-page flag set.
            if (!loading && !lastPage) page++
            viewModel.loadHistory(resetList = false, skipBySkin = false, limit = HistoryViewModel.PAGE_SIZE)
        }
    }

    /** Shows the feed as [viewModel] has it now. */
    fun setState(state: HistoryViewModelState, viewModel: HistoryViewModel) {
        source = viewModel
        loading = state.isLoading
        lastPage = state.isLastPage
        // Stored so that `getNextPage` can report one more than the number of pages the view model
        // holds. For example, 3 pages gives 4.
        pages = viewModel.pageCount
        val list = ArrayList<Row>()
        var day: String? = null
        // A header is added whenever the day differs from the previous event's day. For example,
        // events A and B on day X and then C on day Y give five rows: header X, A, B, header Y, C.
        // A day that comes back after another day gets a second header.
        for (event in state.events) {
            val eventDay = event.created.format("d MMMM yyyy", true)
            if (eventDay != day) {
                list.add(Row(eventDay, null))
                day = eventDay
            }
            list.add(Row(eventDay, event))
        }
        rows = list
        // The row list is rebuilt from scratch, so every row is rebound.
        notifyDataSetChanged()
    }

    fun isLoading(): Boolean = loading

    fun isLastPageLoaded(): Boolean = lastPage

    fun getNextPage(): Int = pages + 1

    fun addPage() = onPageAddListener.addPage()

    override fun getItemCount(): Int = rows.size

    /**
     * Event rows get `id * 8 + viewType`. Since every type is below 8, an id and a type never
     * collide with another pair. For example, event 12 as a `DeviceEvent` gives 12*8+1 = 97.
     * Headers get `-(position+1)`, so position 4 gives -5, which keeps them below every id made
     * from a non-negative event id.
     */
    override fun getItemId(position: Int): Long {
        val row = rows[position]
        return row.event?.let { it.id * 8 + getItemViewType(position) } ?: -(position.toLong() + 1)
    }

    /**
     * The classes are tested in the order shown. Any event class that is not listed falls to
     * `TYPE_UNKNOWN`, which uses a layout with no bound text or icon.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position].event) {
        null -> TYPE_HEADER
        is DeviceEvent -> TYPE_EVENT
        is ServiceEvent -> TYPE_SERVICE
        is TrackStartEvent -> TYPE_TRACK_START
        is TrackEndEvent -> TYPE_TRACK_END
        else -> TYPE_UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = when (viewType) {
        // Headers are built through the sticky-header path, so the pinned header and the in-list
        // headers share one layout.
        TYPE_HEADER -> onCreateHeaderViewHolder(parent)
        TYPE_EVENT -> LayoutHistoryEventItemBinding.inflate(inflater, parent).let {
            RowHolder(it.root, it.title, it.subTitle, it.icon)
        }
        TYPE_SERVICE -> LayoutHistoryServiceEventItemBinding.inflate(inflater, parent).let {
            RowHolder(it.root, it.title, it.subTitle, it.icon)
        }
        TYPE_TRACK_START -> LayoutHistoryTrackStartItemBinding.inflate(inflater, parent).let {
            RowHolder(it.root, it.title, it.subTitle, it.icon)
        }
        TYPE_TRACK_END -> LayoutHistoryTrackEndItemBinding.inflate(inflater, parent).let {
            RowHolder(it.root, it.title, it.subTitle, it.icon, it.trackInfo)
        }
        else -> LayoutHistoryUnknownEventItemBinding.inflate(inflater, parent).let {
            RowHolder(it.root, null, null, null)
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        val event = row.event
        if (event == null) {
            onBindHeaderViewHolder(holder, position)
            return
        }
        // The click listener is set on every bind because holders are recycled between events.
        holder.itemView.setOnClickListener { onEventClick(event) }
        holder.title?.text = titleOf(event)
        val icon = event.getDrawableResForEvent(context)
        // A resource id of 0 or less means the event has no icon of its own, so the generic
        // unknown-event icon is shown.
        holder.icon?.setImageResource(if (icon > 0) icon else R.drawable.event_unknown)
        if (event is TrackEvent) {
            // The text is the formatted length, the km label, a bullet and the end-minus-start
            // duration. Only track-end holders have `trackInfo`, so track-start rows skip this.
            holder.trackInfo?.text = DimensionConverter.format(event.length) + context.getString(R.string.km_label) +
                "  •  " + (event.end - event.start).formatDuration()
        }
        bindAddress(holder, event)
    }

    /**
     * Builds the title from the "HH:mm" time followed by a label. Track events always get the
     * track label. Device events with `eventId1` 3 get a name that depends on
     * `appViewModel.skinType`. If no name resource is found (0), only the time is shown, for
     * example "09:41".
     */
    private fun titleOf(event: BaseEvent): String {
        val time = event.created.format("HH:mm", true)
        if (event is TrackEvent) {
            return time + " " + context.getString(app.resources.R.string.track_label)
        }
        var name = event.getNameResForEvent(context)
        if (event is DeviceEvent && event.eventId1 == 3) {
            name = event.getSkinNameResForEvent(context, appViewModel.skinType)
        }
        return if (name > 0) time + " " + context.getString(name).capitalizeFirst() else time
    }

    private fun bindAddress(holder: RowHolder, event: BaseEvent) {
        val subTitle = holder.subTitle ?: return
        val latitude = event.latitude
        val longitude = event.longitude
        // A missing coordinate, or both coordinates at exactly 0.0, counts as having no place. The
        // text is cleared so that a recycled holder does not keep a previous address.
        if (latitude == null || longitude == null || (latitude == 0.0 && longitude == 0.0)) {
            subTitle.text = ""
            return
        }
        // A cached null (a lookup still pending or one that failed) shows as empty text, and no
        // new lookup starts.
        if (addresses.containsKey(event.id)) {
            subTitle.text = addresses[event.id] ?: ""
            return
        }
        subTitle.text = ""
        // The key is marked before launching, so a rebind while the request is still running does
        // not start a second lookup. Because the null entry stays after a failed response, that
        // event is never retried.
        addresses[event.id] = null
        scope.launch {
            val response = geocodeUseCase.execute(GeocodeRequest(latitude, longitude))
            if (response is Response.Success) {
                addresses[event.id] = response.data.address
                // The row is looked up again because `setState` may have rebuilt `rows` while the
                // request ran. If the event is gone, the result is only cached.
                val position = rows.indexOfFirst { it.event?.id == event.id }
                if (position >= 0) notifyItemChanged(position)
            }
        }
    }

    /**
     * Walks back to the nearest header row. For rows [H, A, B, H, C], item 4 gives 3, item 2 gives
     * 0, and a header returns itself.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        while (position >= 0 && rows[position].event != null) position--
        return if (position >= 0) position else RecyclerView.NO_POSITION
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RowHolder {
        // The header layout is cast to a `TextView`, and that same view serves as the holder's
        // title.
        val view = inflater.inflate(LayoutIds.simple_list_item_1, parent, false) as TextView
        return RowHolder(view, view, null, null)
    }

    override fun onBindHeaderViewHolder(holder: RowHolder, headerPosition: Int) {
        // The listener is cleared so that header rows do nothing when tapped.
        holder.itemView.setOnClickListener(null)
        holder.title?.text = rows[headerPosition].day
    }

    /**
     * These values are kept below 8 because `getItemId` multiplies event ids by 8 and adds the
     * type.
     */
    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_EVENT = 1
        const val TYPE_SERVICE = 2
        const val TYPE_TRACK_START = 3
        const val TYPE_TRACK_END = 4
        const val TYPE_UNKNOWN = 5
    }
}
