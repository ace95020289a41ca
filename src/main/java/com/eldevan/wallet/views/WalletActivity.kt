/*
 * Shows the wallet details screen from its data-bound layout and connects the view model to it.
 * The binding is created in onCreate, and the observers are attached later in onPostCreate, which
 * needs bindings to exist already. A modal loader dialog, found by a fixed tag, follows the
 * Loading state. Loaded states go into the binding, and effects go to subclasses through consume.
 */
package com.eldevan.wallet.views

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.map
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.wallet.views.databinding.ViewWalletDetailsBinding

abstract class WalletActivity : HopperCoreActivity() {

    abstract val viewModel: WalletViewModel

    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    private lateinit var bindings: ViewWalletDetailsBinding

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.view_wallet_details)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.lifecycleOwner = this

        // The boolean changes only when the state enters or leaves Loading, so the dialog is not
        // rebuilt on every state emission.
        viewModel.state
            .map { it is State.Loading }
            .distinctUntilChanged()
            .observe(this, showLoadingDialog())

        // Loading states are not written to the binding, so the last loaded content stays under
        // the loader.
        viewModel.state.observe(this) { state ->
            if (state is State.Loaded) {
                bindings.state = state
            }
        }

        viewModel.effect.observe(this) { it.consume() }
    }

    abstract fun Effect.consume()

    // region Running Bunny Dialog
    private fun showLoadingDialog() = Observer<Boolean> { isLoading ->
        dismissDialog(RUNNING_BUNNY_DIALOG_TAG)
        if (isLoading) {
            runningBunnyDialogFactory.create(Loader.Behavior.Modal).show(supportFragmentManager, RUNNING_BUNNY_DIALOG_TAG)
        }
    }

    companion object {
        const val RUNNING_BUNNY_DIALOG_TAG = "walletLoadingDialog"
    }
    // endregion

}
