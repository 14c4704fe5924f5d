package sensors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutDmsItemBinding

/** The camper's DMS sensors that are set off, by number (1 to 11), in a row. */
class DmsSensorsAdapter(context: Context) : RecyclerView.Adapter<DmsSensorsAdapter.Holder>() {

    class Holder(val binding: LayoutDmsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    var items: ArrayList<Int> = ArrayList()

    /**
     * Shows the sensors set off in [dmsState] (one flag per sensor, the first is sensor 1); true
     * when that changed what is shown.
     */
    fun applyDmsState(dmsState: List<Boolean>): Boolean {
        val triggered = ArrayList(dmsState.indices.filter { dmsState[it] }.map { it + 1 })
        val changed = triggered != items
        items = triggered
        notifyDataSetChanged()
        return changed
    }

    fun update(dmsState: List<Boolean>) = applyDmsState(dmsState)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutDmsItemBinding.inflate(inflater, parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.dmsNumber.text = items[position].toString()
    }
}
