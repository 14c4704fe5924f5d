/*
 * Lays out a header, then one row for each index of the longer of yearItems and smartItems, then a
 * footer. Positions map to types in getItemViewType. Only the rows are bound; the footer wires its
 * buttons once, when its holder is created.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import profile.generated.IdRes
import profile.generated.R
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod
import ru.melritra.feature.profile.models.OfferingData
import tariff.compare.TariffItem

/**
 * The NAV-08 tariffs side by side: a header row, one row per feature (the yearly tariff on the
 * left, the smart one on the right) and a footer whose two buttons choose a tariff and open its
 * offer terms.
 */
class TariffsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * At footer click time this must be a Nav08TariffsHolder, else the cast fails.
     */
    var callback: DialogCallback? = null
    var yearPeriod: PaidBundlePeriod? = null
    var smartYearPeriod: PaidBundlePeriod? = null
    /**
     * A list shorter than the other leaves its side of the extra rows empty.
     */
    var yearItems: List<TariffItem> = emptyList()
    var smartItems: List<TariffItem> = emptyList()

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(IdRes.title)
        val subTitle: TextView = view.findViewById(IdRes.subTitle)
        val checkedLeft: ImageView = view.findViewById(IdRes.checkedLeft)
        val checkedRight: ImageView = view.findViewById(IdRes.checkedRight)
        val subtitleLeft: TextView = view.findViewById(IdRes.subtitleLeft)
        val subtitleRight: TextView = view.findViewById(IdRes.subtitleRight)
        val descriptionLeft: TextView = view.findViewById(IdRes.descriptionLeft)
        val descriptionRight: TextView = view.findViewById(IdRes.descriptionRight)
    }

    /**
     * Inner, so the click listeners can read the adapter's callback when they run rather than when
     * they are set.
     */
    private inner class ChoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            choose(view.findViewById(IdRes.left), R.string.nav08_tariff_year_label)
            choose(view.findViewById(IdRes.right), R.string.nav08_tariff_smart_label)
        }

        private fun choose(button: TextView, title: Int) {
            button.setText(title)
            // The navigation argument is the button's own text, which is the label set just above,
            // so the offer screen learns which of the two tariffs was tapped.
            button.setOnClickListener {
                val fragment = (callback as Nav08TariffsHolder).fragment
                fragment.findNavController().navigate(
                    IdRes.action_nav08TariffsFragment_to_nav08OfertaFragment,
                    OfferingData(button.text.toString()).toBundle()
                )
            }
        }
    }

    /**
     * With 3 yearly items and 5 smart items there are 1 + 5 + 1 = 7 positions. With both lists
     * empty there are 2: the header and the footer.
     */
    override fun getItemCount() = 1 + maxOf(yearItems.size, smartItems.size) + 1

    /**
     * Position 0 is tested first. In the 2-item case, position 1 equals itemCount - 1 and becomes
     * the footer.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> HEADER
        itemCount - 1 -> FOOTER
        else -> ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header has no holder class and is never bound.
            HEADER -> object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.nav_08_compare_tariff_header, parent, false)) {}
            ITEM -> RowHolder(inflater.inflate(R.layout.nav08_compare_tariff_item, parent, false))
            else -> ChoiceHolder(inflater.inflate(R.layout.nav_08_compare_tariff_footer, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header and footer have nothing to bind.
        if (holder !is RowHolder) return
        // Position 1 is row 0, the first feature.
        val row = position - 1
        // Feature titles come from a resource array by row index, so rows beyond the array's
        // length get a null title.
        val titles = holder.itemView.resources.getStringArray(R.array.nav08_tariff_features)
        holder.title.text = titles.getOrNull(row)
        holder.subTitle.visibility = View.GONE
        val left = yearItems.getOrNull(row)
        val right = smartItems.getOrNull(row)
        // A missing item or a null checked value hides the mark, and a missing item also sets null
        // subtitle and description texts.
        holder.checkedLeft.visibility = if (left?.checked == true) View.VISIBLE else View.GONE
        holder.checkedRight.visibility = if (right?.checked == true) View.VISIBLE else View.GONE
        holder.subtitleLeft.text = left?.subTitle
        holder.subtitleRight.text = right?.subTitle
        holder.descriptionLeft.text = left?.description
        holder.descriptionRight.text = right?.description
    }

    companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val FOOTER = 2
    }
}
