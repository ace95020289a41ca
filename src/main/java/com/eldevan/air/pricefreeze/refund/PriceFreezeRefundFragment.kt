/*
 * Renders the price-freeze refund flow from the view model's state: a blocking loader while a
 * refund runs, a reused retry/cancel error dialog, or a bottom-sheet prompt. Subclasses supply the
 * view model and loader factory. Observation starts in onViewCreated, so the binding inflated in
 * onCreateView exists before any state is rendered. Effects go to consume.
 */
package com.eldevan.air.pricefreeze.refund

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeRefundBinding
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.utils.removeFragment
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener

abstract class PriceFreezeRefundFragment : Fragment() {
    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract val viewModel: PriceFreezeRefundViewModel

    /**
     * Built lazily because requireActivity needs an attached fragment; every error state reuses
     * this one dialog.
     */
    private val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(requireActivity())
                .setIcon(R.drawable.bunny_sad)
                .setTitle(R.string.default_error_alert_title)
                .setMessage("")
                .setCancelable(true)
                .create()
                .apply {
                    // The no-op listeners still make the dialog create both buttons, so getButton
                    // can return them once it is shown.
                    setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_try_again)) { _, _ -> }
                    setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
                }
    }

    lateinit var dataBinding: FragmentPriceFreezeRefundBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_freeze_refund, container, false)
        return dataBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Each emission dismisses the error dialog first, so moving out of the error state hides
        // it.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            removeFragment()
            errorDialog.dismiss()

            when (state) {
                is State.RefundPriceFreezeLoading -> {
                    runningBunnyFactory.create(
                            TAG,
                            getString(R.string.price_freeze_refund_loading_msg),
                            false,
                            Loader.Behavior.Blocking
                    ).run {
                        show(this@PriceFreezeRefundFragment.parentFragmentManager, TAG)
                    }
                }
                is State.RefundPriceFreezeError -> {
                    errorDialog.apply {
                        // show comes before getButton because AlertDialog creates its buttons only
                        // when shown.
                        show()
                        setMessage(
                                Bindings.resolve(state.message, requireContext())
                        )
                        setOnBackPressedListener { }
                        getButton(DialogInterface.BUTTON_POSITIVE).run {
                            setText(R.string.btn_try_again)
                            // Setting the listener on the Button replaces the dialog's default
                            // handler, so a tap does not dismiss the dialog; it stays until the
                            // next state.
                            setOnClickListener {
                                state.retry()
                            }
                        }
                        getButton(DialogInterface.BUTTON_NEGATIVE).run {
                            setText(R.string.cancel)
                            setOnClickListener {
                                state.cancel()
                            }
                        }
                    }

                }
                is State.RefundPrompt -> {
                    PriceFreezeRefundPromptFragment().apply {
                        // showNow commits at once, so the prompt's view and binding exist before
                        // the next block writes to them.
                        showNow(
                                this@PriceFreezeRefundFragment.requireActivity().supportFragmentManager,
                                TAG
                        )
                    }.run {
                        // Inside run, dataBinding resolves to the prompt fragment's binding, not
                        // this fragment's, so the prompt data reaches the bottom sheet.
                        dataBinding.refundPromptView = state.refundPromptView
                    }
                }
            }
        }

        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            consume(effect)
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to each effect the view model
     * emits.
     */
    open fun consume(effect: Effect) {
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Keeps the reused dialog from staying on screen after the fragment is destroyed.
        errorDialog.dismiss()
    }

    companion object {
        const val TAG = "priceFreezeRefundFragmentTag"
    }
}
