/*
 * Hosts a fullscreen offer screen built on a data-bound layout and a view model supplied by a
 * subclass. onCreate inflates the layout. onPostCreate then feeds Loaded states into the binding
 * and shows or hides a modal loading dialog. It also passes every effect to the subclass's
 * consume. Banner state reaches the binding separately through setBannerStateBinding.
 */
package com.eldevan.air.protection.offers.fullscreen

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.ActivityFullscreenOfferBinding
import com.eldevan.androidktx.distinctUntilChanged
import com.eldevan.androidktx.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.hopper_ui.views.banners.BannersStateCapable
import com.eldevan.hopper_ui.views.banners.State as BannersState
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory

abstract class FullscreenOfferActivityBase : HopperCoreActivity(),
    BannersStateCapable {

    companion object {
        const val FullscreenOfferIndexKey = "FullscreenOfferIndex"
        const val RunningBunnyDialogTag = "fullscreenOfferLoadingDialog"
    }

    /**
     * Set in onCreate, so onPostCreate and setBannerStateBinding must not run before it.
     */
    private lateinit var bindings: ActivityFullscreenOfferBinding
    override val transitionStyle = TransitionStyle.Push

    protected abstract val viewModel: FullscreenOfferViewModel
    /**
     * Called once for each effect the view model emits; subclasses decide what every Effect does.
     */
    abstract fun consume(effect: Effect)
    protected abstract val runningBunnyFactory: RunningBunnyDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.activity_fullscreen_offer
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only Loaded states reach the layout binding, so the layout never receives a Loading
        // state.
        bindings.state = viewModel.state
            .mapNotNull { it as? State.Loaded }

        // Without a lifecycle owner the binding would not follow LiveData updates.
        bindings.lifecycleOwner = this

        // distinctUntilChanged keeps repeated Loading or Loaded emissions from recreating the
        // dialog.
        viewModel.state
            .map { it is State.Loading }
            .distinctUntilChanged()
            .observe(this) { isLoading -> updateLoadingDialog(isLoading) }

        viewModel
            .effect
            .observe(this) { consume(it) }

        observeForBannerCapability()
    }

    override fun setBannerStateBinding(state: BannersState) {
        bindings.banners = state.banners
    }

    private fun updateLoadingDialog(isVisible: Boolean) {
        // Any dialog already shown under this tag is dismissed first, so at most one is shown, and
        // false simply hides it.
        dismissDialog(RunningBunnyDialogTag)
        if (isVisible) {
            val runningBunny =
                runningBunnyFactory.create(
                    null,
                    true,
                    RunningBunnyDialog.Behavior.Modal
                )
            runningBunny.show(supportFragmentManager, RunningBunnyDialogTag)
        }
    }

    /**
     * Throws IllegalArgumentException when the extra is absent; a value that is not an Int fails
     * the cast instead.
     */
    protected fun getFullscreenOfferIndex(): Int =
        (intent.extras?.get(FullscreenOfferIndexKey)
            ?: throw java.lang.IllegalArgumentException("Missing $FullscreenOfferIndexKey argument")) as Int
}
