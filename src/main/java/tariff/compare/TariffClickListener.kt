/*
 * Click handler that passes a label's displayed text to the adapter's callback as the chosen
 * tariff.
 */
package tariff.compare

import android.view.View
import android.widget.TextView

class TariffClickListener(val adapter: TariffCompareAdapter, val view: TextView, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Kind 0 and any other kind take the same path; the cast throws unless the callback is a
        // TariffCallback2.
        when (kind) {
            0 -> (adapter.callback as TariffCallback2).selectTariff(view.text.toString())
            else -> (adapter.callback as TariffCallback2).selectTariff(view.text.toString())
        }
    }

}
