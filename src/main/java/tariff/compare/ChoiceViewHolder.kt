/*
 * Wires the two tariff labels in a choice row so that tapping either one hands that label's
 * current text to the adapter's tariff callback.
 */
package tariff.compare

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import profile.generated.IdRes

class ChoiceViewHolder(adapter: TariffCompareAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val left = itemView.findViewById<TextView>(IdRes.left)
        val right = itemView.findViewById<TextView>(IdRes.right)
        // The third argument is the listener's kind: 0 for the left label and 1 for the right.
        left.setOnClickListener(TariffClickListener(adapter, left, 0))
        right.setOnClickListener(TariffClickListener(adapter, right, 1))
    }

}
