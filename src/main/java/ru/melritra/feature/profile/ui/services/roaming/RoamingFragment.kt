/*
 * Shows international roaming as one entry among the unit's paid services and orders it for a
 * trip's dates. groupsObserver finds the entry named BUNDLE_NAME and fills the status, days left,
 * price and dates from it. It keeps the entry in group, whose first period supplies both the price
 * shown and the id that is ordered. orderObserver handles the answers to orders. Both observers
 * are added in onViewCreated, which then requests the groups, and both are removed in
 * onDestroyView.
 */
package ru.melritra.feature.profile.ui.services.roaming

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.RoamingBinding
import app.flow.ViewModelFactory
import profile.generated.StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.feature.profile.ui.services.PaidBundleOrderObserver
import utils.showMessage
import vibration.BaseFragment
import java.util.Calendar
import java.util.Locale

/**
 * International roaming of the unit as the server keeps it: its state, days left, price and the
 * dates it runs; the user picks the dates of a trip and orders roaming for them.
 */
class RoamingFragment : BaseFragment() {
    companion object {
        /** The name of roaming among the unit's paid services. */
        const val BUNDLE_NAME = "roaming"
    }

    lateinit var fragmentBinding: RoamingBinding
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Null until a list arrives, or when the list has no roaming entry; an order made then passes
     * a null period id.
     */
    private var group: PaidBundleGroup? = null

    /**
     * With no entry the screen shows "---", 0 days and "-- ₽"; a price of 500 shows "500 ₽". The
     * date fields are overwritten only when the server has dates, so dates the user picked stay in
     * place otherwise.
     */
    private val groupsObserver: (List<PaidBundleGroup>?) -> Unit = { groups ->
        group = groups?.find { it.name == BUNDLE_NAME }
        fragmentBinding.status.text = group?.status ?: "---"
        fragmentBinding.period.text = "${group?.getDaysLeft() ?: 0}"
        fragmentBinding.cost.text = "${group?.period?.values?.firstOrNull()?.price ?: "--"} ₽"
        group?.from?.let { fragmentBinding.since.text = it }
        group?.to?.let { fragmentBinding.to.text = it }
    }
    private lateinit var orderObserver: PaidBundleOrderObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        profileViewModel = ViewModelFactory.fromFragment(requireParentFragment(), ProfileViewModel::class.java)
        // Built in onAttach because it needs the view model that is obtained just above.
        orderObserver = PaidBundleOrderObserver(this, profileViewModel, StringRes.roaming_label, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = RoamingBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.since.setOnClickListener { pickDate(fragmentBinding.since) }
        fragmentBinding.to.setOnClickListener { pickDate(fragmentBinding.to) }
        fragmentBinding.add.setOnClickListener {
            val since = fragmentBinding.since.text.toString()
            val to = fragmentBinding.to.text.toString()
            // Both dates must be picked; they are sent as the fields' dd.MM.yyyy text.
            if (since.isEmpty() || to.isEmpty()) {
                showMessage("Выберите даты поездки", false)
            } else {
                profileViewModel.orderPaidBundle(BUNDLE_NAME, group?.period?.values?.firstOrNull()?.id, from = since, to = to)
            }
        }
        profileViewModel.paidBundlesGroupStateLiveData.addObserver(groupsObserver)
        profileViewModel.orderStateLiveData.addObserver(orderObserver)
        // Requested after both observers are added, so the observers are in place when the answer
        // arrives.
        profileViewModel.getPaidBundlesGroup()
    }

    /** Asks for a date, from today on, and writes it in [field] as dd.MM.yyyy. */
    private fun pickDate(field: TextView) {
        val today = Calendar.getInstance()
        // The dialog opens on today's date. Calendar and the callback count months from 0, hence
        // month + 1: day 7, month 0 and year Y give "07.01.Y".
        DatePickerDialog(requireContext(), { _, year, month, day ->
            field.text = String.format(Locale.ROOT, "%02d.%02d.%04d", day, month + 1, year)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).apply {
            // Days before today are disabled in the picker.
            datePicker.minDate = today.timeInMillis
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both observers are removed here, so neither touches the binding of a destroyed view.
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(groupsObserver)
        profileViewModel.orderStateLiveData.removeObserver(orderObserver)
    }

    override fun getTitleResId() = StringRes.roaming_label

    override fun hasBottomBar() = false
}
