/*
 * Row holder with no bound content; throws if given a null view.
 */
package tariff.compare

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(adapter: TariffCompareAdapter, view: View?) : RecyclerView.ViewHolder(view!!)
