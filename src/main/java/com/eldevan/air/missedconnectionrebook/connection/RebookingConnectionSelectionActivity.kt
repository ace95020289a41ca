/*
 * Hosts the connection-selection screen: onCreate inflates the data-bound layout and gives it a
 * time formatter, and onPostCreate wires the subclass-supplied view model to it. Loaded states
 * feed the layout, a true/false loading flag drives the loading-dialog observer, and every effect
 * is handed to the subclass's consume. Because bindings is lateinit and is set in onCreate,
 * onPostCreate has to run after onCreate, and the platform lifecycle calls them in that order.
 */
package com.eldevan.air.missedconnectionrebook.connection

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookingConnectionSelectionLayoutBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class RebookingConnectionSelectionActivity : HopperCoreActivity() {

    abstract val viewModel: RebookingConnectionViewModel

    override val transitionStyle: TransitionStyle = TransitionStyle.Push
    abstract val runningBunnyFactory : RunningBunnyDialogFactory

    private val showLoadingDialog: Observer<Boolean> = RebookingConnectionSelectionLoadingObserver(this)

    protected lateinit var bindings: RebookingConnectionSelectionLayoutBinding

    /**
     * Built on first access only, so no dialog exists until something reads this property.
     */
    internal val loadingDialog by lazy {
        runningBunnyFactory.create("rebookingConnectionSelectionLoadingDialog", null, true, Loader.Behavior.Modal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView<RebookingConnectionSelectionLayoutBinding>(this, R.layout.rebooking_connection_selection_layout).apply {
            timeFormatter = TimeFormatter(this@RebookingConnectionSelectionActivity)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        with(bindings) {
            // The cast yields null for any state that is not Loaded, so mapNotNull keeps Loading
            // and other states away from the layout.
            this.state = viewModel.state.mapNotNull { it as? State.Loaded }
            // Without a lifecycle owner the binding would not observe the LiveData assigned just
            // above.
            this.lifecycleOwner = this@RebookingConnectionSelectionActivity
        }
        viewModel.state.map { it is State.Loading }
            .observe(this, showLoadingDialog)

        // Effects are not handled here; each subclass decides what to do with them in consume.
        viewModel.effect.observe(this, ::consume)
    }

    abstract fun consume(effect: Effect)
}
