/*
 * Shows the command numbers as rows of one line of text in a list. Each row shows the title string
 * found by name for its number, or the bare number if there is none. A tap passes that number to
 * the listener.
 */
package commands

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import extensions.getResourceId

/** The commands a control button can take, by title (`command_{n}_title`); a tap gives [listener] the one chosen. */
class CommandAdapter(
    private val commands: List<Int>,
    private val context: Context,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<CommandAdapter.CommandViewHolder>() {

    class CommandViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount() = commands.size

    /**
     * The cast needs the root of this layout to be a TextView, or it throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommandViewHolder(
        LayoutInflater.from(context).inflate(LayoutIds.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: CommandViewHolder, position: Int) {
        val command = commands[position]
        val title = context.getResourceId("command_${command}_title", "string")
        // A zero id means no such string, so command 7 without command_7_title shows "7".
        holder.title.text = if (title != 0) context.getString(title) else command.toString()
        // The listener is set again on each bind, so a reused row reports its current command.
        holder.title.setOnClickListener { listener(command) }
    }
}
