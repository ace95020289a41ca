/*
 * Shows a pre-payment checklist dialog built from a parcelable argument, which onCreateView
 * reshapes into the local ChecklistData and binds to the layout. Done only dismisses, while back
 * dismisses and then has the booking coordinator finish its current step. Every dismissal ends in
 * onDismiss, which starts any flow the coordinator holds as pending.
 */
package com.eldevan.mountainview.lodging.payment.checklist_modal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.eldevan.databinding.getTextValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.SafeDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.FragmentReviewPaymentChecklistBinding
import com.eldevan.mountainview.lodging.extensions.roomTextValue
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter

class ReviewPaymentChecklistModalFragment : SafeDialogFragment() {

    /**
     * Resolved from the injected scope on first access, then shared by the back callback and
     * onDismiss.
     */
    private val coordinator: BookingCoordinator by unsafeInjectScoped()
    private val flowCoordinatorStarter: FlowCoordinatorStarter by unsafeInjectScoped()
    private val formatter: TimeFormatter by lazy { TimeFormatter(requireContext()) }
    /**
     * Read on first use from the "checklistData" argument, so a missing argument throws
     * IllegalStateException inside onCreateView.
     */
    private val checklistData: com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData by lazy {
        arguments?.getParcelable<com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData>(
            "checklistData"
        ) ?: throw IllegalStateException("Checklist data is required")
    }

    lateinit var binding: FragmentReviewPaymentChecklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be in place before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MountainView_Dialog_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_review_payment_checklist, container, true)

        // Hotel name on the first line, the rest of the address kept together on the second.
        val hotelAndAddress = checklistData.hotel.split(",").let {
            "${it.firstOrNull().orEmpty().trim()}${
                if (it.size > 1) {
                    ",\n${
                        it.drop(1).joinToString(",\u00a0") { part ->
                            part.trim()
                        }
                    }"
                } else ""
            }"
        }

        // Example: "Inn, 1 Main St, Town" becomes "Inn," then a line break and "1 Main St," joined
        // to "Town" by a non-breaking space. Blank trip extras become null rather than empty text.
        val state = ChecklistData(
            hotel = hotelAndAddress,
            checkInTime = checklistData.startDay,
            checkOutTime = checklistData.endDay,
            formatter = formatter,
            roomSelection = roomTextValue(checklistData.roomSelection, checklistData.isRefundable),
            tripExtras = if (checklistData.tripExtras.isBlank()) null else getTextValue(checklistData.tripExtras),
            doneClicked = { dismiss() },
            backClicked = {
                dismiss()
                coordinator.finishCurrent()
            }
        )

        binding.setState(state)
        // Applies the state at once rather than on the next frame, so the returned view is already
        // filled.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from done, back or the dialog being cancelled, and
        // hands the pending flow and its publish state handler to the starter.
        coordinator.runIfPendingFlowsExist {
            flowCoordinatorStarter.start(
                requireActivity(),
                it.flow,
                it.publishStateHandler
            )
        }
    }
}
