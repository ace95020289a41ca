/*
 * Base screen for fullscreen offers that inflates the data-binding layout and then wires view
 * model state and effects to it. Subclasses supply both view models, the loading-dialog factory
 * and the two effect handlers. onCreate must run before onPostCreate, because the binding it
 * creates is used there. Offer state drives both the bound content and a modal loading dialog.
 */
package com.eldevan.air.protection.offers.fullscreen

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.ActivityFullscreenOfferBinding
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.hopper_ui.views.banners.Effect as BannersEffect
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory

abstract class FullscreenOfferActivity : HopperCoreActivity() {

    abstract val viewModel: FullscreenOfferViewModel
    abstract val bannersViewModel: BannersViewModel

    abstract fun consume(effect: Effect)
    abstract fun consume(effect: BannersEffect)

    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var bindings: ActivityFullscreenOfferBinding

    override val transitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_offer)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The as? cast gives null for any state that is not Loaded, so only Loaded states are
        // passed through to the layout.
        bindings.state = viewModel.state.mapNotNull { it as? State.Loaded }
        bannersViewModel.state.observe(this) { bindings.banners = it.banners }
        // Without a lifecycle owner, the binding would not observe the LiveData assigned to it.
        bindings.lifecycleOwner = this

        // Show the loading dialog only while the offer is loading
        viewModel.state
            .map { it is State.Loading }
            .distinctUntilChanged()
            .observe(this) { isLoading -> updateLoadingDialog(isLoading) }

        // Each effect from either view model goes to the matching abstract consume overload.
        viewModel.effect.observe(this, { effect -> consume(effect) })
        bannersViewModel.effect.observe(this, { banners -> consume(banners) })
    }

    /**
     * Any dialog with this tag is dismissed first, so a true value never stacks a second dialog.
     * For example, true then false shows the dialog and then only dismisses it.
     */
    private fun updateLoadingDialog(isVisible: Boolean) {
        dismissDialog(RunningBunnyDialogTag)
        if (isVisible) {
            runningBunnyFactory.create(
                null, true, RunningBunnyDialog.Behavior.Modal
            ).show(supportFragmentManager, RunningBunnyDialogTag)
        }
    }

    companion object {
        /**
         * This same tag is used to show and to dismiss the loading dialog.
         */
        const val RunningBunnyDialogTag = "fullscreenOfferLoadingDialog"
    }
}
