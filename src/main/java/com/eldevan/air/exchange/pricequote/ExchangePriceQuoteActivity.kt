/*
 * Base screen for a trip exchange price quote: subclasses supply the view model, the dialog
 * factory and the effect handler, and this class wires them together. onCreate inflates the
 * data-binding layout, and onPostCreate, which runs after it, starts observing the view model.
 * Loading and Processing states each show their own modal dialog and dismiss the other, Loaded
 * states go into the binding, and every effect is passed to consume.
 */
package com.eldevan.air.exchange.pricequote

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityExchangePriceQuoteBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.runningbunny.RunningBunnyDialogImpl
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class ExchangePriceQuoteActivity : HopperCoreActivity() {

    abstract val viewModel: ExchangePriceQuoteViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    abstract fun consume(effect: Effect)

    lateinit var bindings: ActivityExchangePriceQuoteBinding

    /**
     * Built on first use, so the abstract factory is not read while the activity is being
     * constructed, and one dialog instance is reused each time.
     */
    protected val loadingDialog by lazy {
        runningBunnyDialogFactory.create(
            DIALOG_LOADING,
            null,
            true,
            Loader.Behavior.Modal
        )
    }

    /**
     * Differs from the loading dialog only in its tag and in passing false as the third argument.
     */
    protected val processingDialog by lazy {
        runningBunnyDialogFactory.create(
            DIALOG_PROCESSING,
            null,
            false,
            Loader.Behavior.Modal
        )
    }

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_exchange_price_quote)
    }

    /**
     * Final so subclasses cannot skip this setup; bindings must already be set in onCreate, or the
     * lateinit read throws.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.lifecycleOwner = this

        // Runs for every state, so a Loaded state dismisses both dialogs.
        viewModel.state.observe(this) {
            loadingDialog.handle(it is State.Loading)
            processingDialog.handle(it is State.Processing)
        }
        // Only Loaded states reach the binding.
        viewModel.state.mapNotNull { it as? State.Loaded }
            .observe(this, bindings::setState)

        viewModel.effect.observe(this, ::consume)
    }

    /**
     * Shows the dialog while show is true and dismisses it otherwise.
     */
    private fun RunningBunnyDialogImpl.handle(show: Boolean) =
        if (show) show(supportFragmentManager, null) else dismiss()

    companion object {
        private const val DIALOG_LOADING = "tripExchangePriceQuoteLoadingDialog"
        private const val DIALOG_PROCESSING = "tripExchangePriceQuoteProcessingDialog"
    }
}
