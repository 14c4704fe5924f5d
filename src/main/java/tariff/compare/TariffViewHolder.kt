/*
 * Holds one feature row of the tariff comparison list, with a title, left and right subtitles,
 * descriptions and check marks. The whole row is clickable. On a tap it uses the row's adapter
 * position to read the matching title and description from the adapter's feature lists. It then
 * shows them in a dialog sheet on the activity of the fragment held by the adapter's callback.
 */
package tariff.compare

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogActionHandler
import app.res.ColorRes
import com.marcoscg.dialogsheet.DialogSheet
import profile.generated.IdRes

class TariffViewHolder(val adapter: TariffCompareAdapter, itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val title: TextView = itemView.findViewById(IdRes.title)
    val subTitle: TextView = itemView.findViewById(IdRes.subTitle)
    val subtitleLeft: TextView = itemView.findViewById(IdRes.subtitleLeft)
    val subtitleRight: TextView = itemView.findViewById(IdRes.subtitleRight)
    val descriptionLeft: TextView = itemView.findViewById(IdRes.descriptionLeft)
    val descriptionRight: TextView = itemView.findViewById(IdRes.descriptionRight)
    val checkedLeft: ImageView = itemView.findViewById(IdRes.checkedLeft)
    val checkedRight: ImageView = itemView.findViewById(IdRes.checkedRight)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Feature lists are read one slot behind the adapter position, so list row 1 maps to
        // feature index 0; position 3 reads index 2.
        val index = adapterPosition - 1
        // Features without a description open nothing, so only rows with text react to a tap.
        if (!TextUtils.isEmpty(adapter.featureDescriptions[index])) {
            // The dialog needs an activity, so the callback must be a TariffCallback2 whose
            // fragment is attached.
            DialogSheet((adapter.callback as TariffCallback2).fragment.requireActivity())
                .setTitle(adapter.featureTitles[index])
                .setMessage(adapter.featureDescriptions[index])
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DialogActionHandler(1))
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorRes.main_dark_color)
                .show()
        }

    }
}
