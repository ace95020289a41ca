/*
 * Shows a takeover screen as a bottom sheet that draws whatever state an injected view model
 * publishes and reacts to its one-off click effects. onCreateView inflates the data-binding
 * layout, then onViewCreated subscribes to the view model's state and effect streams and records
 * the view with the tracker. A success state is handed to the binding. A failed state shows a
 * generic error dialog, logs a modal alert and closes the sheet. Either click effect is tracked
 * and then also closes the sheet.
 */
package com.eldevan.mountainview.lodging.cfar.takeover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.cfar.takeover.model.PricingSuggestion
import com.eldevan.mountainview.lodging.cfar.takeover.viewmodel.CFARTakeoverView
import com.eldevan.mountainview.lodging.cfar.takeover.viewmodel.CFARTakeoverViewModel
import com.eldevan.mountainview.lodging.databinding.FragmentCfarTakeoverBinding
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.tracking.components.NamedScreen

class CFARTakeoverFragment: BottomSheetDialogFragment(), NamedScreen {
    companion object {
        const val PRICING_SUGGESTION = "price_suggestion"
    }

    override val screenName: String = Screen.CfarTakeover.title

    lateinit var binding: FragmentCfarTakeoverBinding
    val viewmodel by injectScoped<CFARTakeoverViewModel>()
    val tracker by injectScoped<CfarTakeoverTracker>()
    private val modalAlertTracker by injectScoped<ModalAlertTracker>()
    /**
     * Read from the arguments on first access; null when there are no arguments or the key is
     * missing.
     */
    val priceSuggestion: PricingSuggestion? by lazy { arguments?.getParcelable<PricingSuggestion>(PRICING_SUGGESTION) }

    // Only built while the fragment is attached to an activity.
    private val errorDialog: AlertDialog? by lazy {
        activity?.let {
            ErrorDialog.Builder(it)
                .setIcon(R.drawable.sad_bunny)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_message)
                .create()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be assigned here, before onViewCreated starts rendering into it, or the lateinit
        // access throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cfar_takeover, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to this fragment's lifecycle, so updates arrive only while it is
        // active.
        viewmodel.state.observe(this, Observer { it.render() })
        viewmodel.effect.observe(this, Observer { it.consume() })
        tracker.viewedTakeover()
    }

    fun CFARTakeoverView.State.render() {
        when (this) {
            is CFARTakeoverView.State.Failed -> {
                // If there was no activity when this was first read, lazy keeps the null and no
                // dialog ever shows.
                errorDialog?.show()
                modalAlertTracker.track(
                    ModalAlertEvent(
                        screenName,
                        Category.Trouble,
                        "UnknownError",
                    )
                )
                // The error dialog is built on the activity, not on this sheet, so closing the
                // sheet leaves it visible.
                dismiss()
            }
            is CFARTakeoverView.State.Success -> {
                // Assigning the state lets the layout's binding expressions draw the success
                // content.
                binding.state = this
            }
        }
    }

    fun CFARTakeoverView.Effect.consume() {
        when (this) {
            CFARTakeoverView.Effect.PrimaryClicked -> {
                tracker.primaryClicked()
                dismiss()
            }
            CFARTakeoverView.Effect.SecondaryClicked -> {
                tracker.secondaryClicked()
                dismiss()
            }
        }
    }

    override val title: CharSequence? = null

    /**
     * Implemented outside this class and injected above: viewedTakeover runs on each
     * onViewCreated, and a click callback runs just before the sheet is dismissed.
     */
    interface CfarTakeoverTracker {
        fun viewedTakeover()
        fun primaryClicked()
        fun secondaryClicked()
    }
}
