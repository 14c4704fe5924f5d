/*
 * Builds two text views in code and fills them from the `UpdatesViewModel` shared with the parent
 * fragment. It draws the last known status at once, then redraws on every non-null status that
 * follows. The observer is added in `onViewCreated` and removed in `onDestroyView`, so it lives
 * only as long as the views it writes to.
 */
package app.climate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.flow.ViewModelFactory
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import ru.melritra.connect.R

/**
 * The climate tab of the control screen (for a unit with climate control): the temperatures in the
 * cabin and outside, as the control screen's updates bring them.
 */
class ClimateTabFragment : Fragment() {

    private lateinit var updatesViewModel: UpdatesViewModel
    private lateinit var cabin: TextView
    private lateinit var outside: TextView
    /**
     * Kept as a field so that `removeObserver` receives the same instance `addObserver` got. A
     * null status is ignored, so the text keeps the previous values.
     */
    private val statusObserver: (AlarmStatus?) -> Unit = { status -> status?.let { show(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        cabin = TextView(context)
        outside = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16 dp converted to pixels. At a density of 2, for example, this gives 32 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(cabin)
            addView(outside)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so this tab reads the same instance as
        // the control screen. `requireParentFragment` throws if the tab is not nested in a
        // fragment.
        updatesViewModel = ViewModelFactory.viewModel(requireParentFragment(), UpdatesViewModel::class.java)
        show(updatesViewModel.lastStatus)
        updatesViewModel.statusLiveData.addObserver(statusObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        updatesViewModel.statusLiveData.removeObserver(statusObserver)
    }

    private fun show(status: AlarmStatus?) {
        // A missing temperature shows as "--". A value of 21 shows as "21°" after the label.
        cabin.text = "${getString(R.string.internal_temp_label)}: ${status?.internalTemp?.let { "$it\u00b0" } ?: "--"}"
        outside.text = "${getString(R.string.out_temp_label)}: ${status?.outTemp?.let { "$it\u00b0" } ?: "--"}"
    }
}
