/*
 * Turns a list of on/off flags into text rows, one per output. Each row is built from the relay
 * label with its 1-based number and the enabled or disabled string.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.resources.LayoutIds

/** The unit's outputs at an event: "Выход 1: Включено" and so on, in order. */
class RelaysAdapter(private val context: Context) : RecyclerView.Adapter<RelaysAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val inflater = LayoutInflater.from(context)

    /**
     * The caller fills or replaces this list and then must notify the adapter itself, because
     * nothing here does.
     */
    var items: ArrayList<Boolean> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The position serves as the id, since output numbers follow positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(inflater.inflate(LayoutIds.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val state = context.getString(if (items[position]) R.string.enabled_label else R.string.disabled_label)
        // Position 0 is shown as output 1.
        holder.text.text = context.getString(R.string.relay_number_label, position + 1, state)
    }
}
