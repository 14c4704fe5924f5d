package app.events.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.R
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel

/**
 * Asks which kinds of events the history shows, starting from the ones given, and writes the choice
 * into the list given when that list can change. With save, the
 * choice becomes the app's filter and the history of the screen below reloads with it.
 */
class FiltersFragment : DialogFragment() {
    private var filters: List<String> = emptyList()
    private var save = false
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismiss(action: () -> Unit) {
        onDismiss = action
    }

    fun show(filters: List<String>, save: Boolean, fragmentManager: FragmentManager) {
        this.filters = filters
        this.save = save
        show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again with the activity, it has neither the screen's list nor its callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val titles = TITLES.map { getString(it) }.toTypedArray()
        val checked = KINDS.map { it in filters }.toBooleanArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.events_filter_title)
            .setMultiChoiceItems(titles, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = KINDS.filterIndexed { index, _ -> checked[index] }
                // The list given is the caller's own: it keeps the choice for the next opening.
                (filters as? ArrayList<String>)?.run { clear(); addAll(chosen) }
                filters = chosen
                if (save) {
                    val appViewModel = ViewModelProvider(requireActivity())[ApplicationViewModel::class.java]
                    appViewModel.eventFilters = filters
                    appViewModel.currentDevice?.let { device ->
                        ViewModelProvider(requireParentFragment())[HistoryViewModel::class.java].load(device, filters)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    private companion object {
        const val TAG = "filters"
        val KINDS = listOf(
            HistoryViewModel.FILTER_ALARM, HistoryViewModel.FILTER_OBD,
            HistoryViewModel.FILTER_SERVICE, HistoryViewModel.FILTER_TRACK,
        )
        val TITLES = listOf(
            R.string.alarm_events_filter_title, R.string.obd_events_filter_title,
            R.string.service_events_filter_title, R.string.track_filter_title,
        )
    }
}
