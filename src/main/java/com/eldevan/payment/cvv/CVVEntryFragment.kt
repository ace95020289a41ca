/*
 * Shows a full-height bottom sheet that asks for the CVV of one saved payment method, renders the
 * view model's state through data binding, and reacts to its one-off effects. `newInstance` packs
 * the method id, call-to-action string resource and caller into the arguments, and lazy properties
 * read them back. The view model and tracker come from an injection scope; if that scope is
 * invalid, the fragment removes itself instead of inflating. Each effect records a submission
 * outcome with the tracker and then either dismisses the sheet or shows an error dialog.
 */
package com.eldevan.payment.cvv

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payment.R
import com.eldevan.payment.cvv.viewmodel.CVVEntryViewModel
import com.eldevan.payment.cvv.viewmodel.Effect
import com.eldevan.payment.cvv.viewmodel.State
import com.eldevan.payment.databinding.FragmentCvvEntryBinding
import com.eldevan.payment.method.PaymentMethod

class CVVEntryFragment : BottomSheetDialogFragment() {

    /**
     * Each constant carries a string resource id, and that id, not the enum name, is what goes
     * into the arguments.
     */
    enum class CtaTextCode(@StringRes val resource: Int) {
        CompleteBooking(R.string.complete_booking),
        Continue(R.string.btn_continue),
    }

    enum class Caller(val value: String) {
        Default("Default")
    }

    companion object : Navigator {
        fun newInstance(
            paymentMethodId: PaymentMethod.Id,
            ctaButtonTextResource: CtaTextCode,
            caller: Caller = Caller.Default
        ): CVVEntryFragment = CVVEntryFragment().arguments {
            // These keys must match the ones read by the lazy properties below.
            putString("paymentIdExtra", paymentMethodId.value)
            putInt("customCTATextCode", ctaButtonTextResource.resource)
            putString("callerExtra", caller.value)
        }
    }

    lateinit var bindings: FragmentCvvEntryBinding
    private val viewModel: CVVEntryViewModel by unsafeInjectScoped()
    private val tracker: CvvEntryTracker by unsafeInjectScoped()
    val paymentMethodId: PaymentMethod.Id by lazy { PaymentMethod.Id(requireString("paymentIdExtra").value) }
    /**
     * The complete-booking text is used only when the arguments bundle itself is null.
     */
    val ctaButtonTextResource: Int by lazy { arguments?.getInt("customCTATextCode") ?: R.string.complete_booking }
    val caller by lazy { arguments?.getString("callerExtra") ?: Caller.Default.value }

    /**
     * Built on the first failure and reused afterwards; its close button dismisses only the error
     * dialog and leaves the sheet open.
     */
    val errorDialog by lazy {
        ErrorDialog.Builder(requireContext()).apply {
            setTitle(R.string.generic_error_title)
            setMessage(R.string.generic_error_message)
            setIcon(R.drawable.bunny_sad)
            setPositiveButton(R.string.close_dialog) { dialog, _ -> dialog.dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NonFloatingModalBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applied on every show of the dialog.
            setOnShowListener { setupFullHeight(true) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a valid injection scope this fragment cannot work, so it removes itself
        if (isScopeInvalid()) {
            // Returning null skips onViewCreated, so no observers are registered and `bindings`
            // stays uninitialised.
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            return null
        }
        return DataBindingUtil.inflate<FragmentCvvEntryBinding>(
            inflater,
            R.layout.fragment_cvv_entry,
            container,
            false,
        )
            .also { bindings = it }
            .root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one after a successful submit, so a success logs
        // both a submitted and a closed event.
        tracker.trackClosedCVVScreen()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only Loaded updates the binding; Error and Loading leave whatever was bound before.
        viewModel.state.observe(this, Observer { state ->
            when (state) {
                is State.Loaded -> bindings.setState(state)
                is State.Error -> {}
                State.Loading -> {}
            }
        })

        viewModel.effect.observe(this, Observer { effect ->
            when (effect) {
                is Effect.OnCompleteBooking -> {
                    // The boolean marks success; `last4` comes from the effect and `caller` from
                    // the arguments.
                    tracker.trackSubmittedCVV(effect.last4, caller, true)
                    dismiss()
                }

                is Effect.OnCompleteBookingFailed -> {
                    tracker.trackSubmittedCVV(effect.last4, caller, false)
                    errorDialog.show()
                }

                Effect.OnClose -> dismiss()
            }
        })

        // Tracked on each view creation, so a recreated view logs another view event.
        tracker.trackViewedCVVScreen(caller)
    }
}
