package rules

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.settings.binding.ViewRulesItemBinding
import extensions.getResourceId

/**
 * One switch per push rule (event type), titled `event_{type}_title`; a switch is on when the
 * server sends that event type to this phone. Flipping one tells [listener] the rule and its state.
 */
class RulesAdapter(
    private val context: Context,
    private val triggers: List<Int>,
    private val listener: RuleToggleListener
) : RecyclerView.Adapter<RulesAdapter.RuleViewHolder>() {

    /** The event types that are on. */
    var enabledRules: List<Int> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class RuleViewHolder(val binding: ViewRulesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = triggers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RuleViewHolder(ViewRulesItemBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val rule = triggers[position]
        val enable = holder.binding.enable
        enable.setOnCheckedChangeListener(null)
        val title = context.getResourceId("event_${rule}_title", "string")
        enable.text = if (title != 0) context.getString(title) else rule.toString()
        enable.isChecked = rule in enabledRules
        enable.setOnCheckedChangeListener { _, isChecked -> listener.onToggled(rule, isChecked) }
    }
}
