/*
 * Blocking progress dialog for a price freeze purchase that renders the state of a view model
 * supplied by a subclass. A FreezingPrice state dismisses any error dialog and shows the progress
 * view. An Error state hides that view and opens a dialog wired to the state's retry and cancel,
 * and other states change nothing. The latest error dialog is kept so it can be dismissed on
 * destroy.
 */
package com.eldevan.air.pricefreeze.purchase

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.eldevan.air.pricefreeze.R
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.setOnBackPressedListener

abstract class PriceFreezePurchaseFragment : RunningBunnyDialog(
    "priceFreezePurchase", R.string.freezing_your_price, false, Behavior.Blocking
) {

    abstract val viewModel: PriceFreezePurchaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so render never runs after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }
    }

    /**
     * Set on each Error render, so it refers only to the newest dialog.
     */
    private var errorDialog: AlertDialog? = null

    private fun buildDialog(): AlertDialog {

        fun create(): AlertDialog =
                ErrorDialog.Builder(requireContext())
                    .setIcon(R.drawable.bunny_sad)
                    .setTitle(R.string.default_error_alert_title)
                    .setMessage("")
                    .setCancelable(false)
                    .create()
                    .apply {
                        // No-op handlers only make the buttons exist; listeners set directly on
                        // the buttons after show replace them, so a click does not auto-dismiss.
                        setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.btn_try_again)) { _, _ -> }
                        setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
                    }

        return create()

    }

    private fun render(state: State) = when (state) {
        is State.FreezingPrice -> {
            errorDialog?.dismiss()
            requireView().isVisible = true
        }
        is State.Error -> {
            requireView().isGone = true
            // Shown first because getButton returns null until the dialog is shown.
            buildDialog().also { dialog ->
                dialog.show()
                dialog.setTitle(with(Bindings) { state.title.resolve(dialog.context) })
                dialog.setMessage(with(Bindings) { state.message.resolve(dialog.context) })
                dialog.setOnBackPressedListener { state.cancel() }
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    setText(R.string.btn_try_again)
                    setOnClickListener { state.retry() }
                }
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                    setText(R.string.cancel)
                    setOnClickListener { state.cancel() }
                }
            }.let { errorDialog = it }
        }
        else -> Unit
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes an error dialog still showing when the fragment goes away.
        errorDialog?.dismiss()
    }

}
