/*
 * Drives the cancellation-option screen. onCreate inflates a data-bound layout, and onPostCreate
 * wires it to the view model that subclasses supply. Only loaded states reach the binding, a modal
 * loading dialog follows whether the state is loading, and each effect is passed to the subclass's
 * consume. bindings is lateinit, so onCreate must run before onPostCreate.
 */
package com.eldevan.air.cancel.cfar.option

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.air.cancel.R
import com.eldevan.air.cancel.databinding.ActivityCfarCancellationOptionBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class CFarTripCancellationOptionActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    lateinit var bindings: ActivityCfarCancellationOptionBinding
    abstract val viewModel: CFarTripCancellationOptionViewModel

    /**
     * Built on first access from the subclass's factory, so runningBunnyFactory must be ready by
     * then.
     */
    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create(Loader.Behavior.Modal)
    }

    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_cfar_cancellation_option)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the modal dialog from staying up once the activity is destroyed.
        loadingDialog.dismiss()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.lifecycleOwner = this
        bindings.setState(viewModel.state.mapNotNull { state ->
            when (state) {
                // A null or loading state maps to null, which mapNotNull drops, so the view keeps
                // its last state.
                null -> null
                is State.Loading -> null
                is State.Loaded -> state
            }
        })

        // Gives true only for Loading. Null and Loaded states give false, which hides the dialog
        // once options arrive.
        viewModel.state
            .mapNotNull { it is State.Loading }
            .observe(this, showLoadingDialog)

        viewModel.effect.observe(this, Observer { effect -> consume(effect!!) })
    }

    abstract fun consume(effect: Effect)

    /**
     * This field is initialised with the instance, before onPostCreate observes it.
     */
    val showLoadingDialog = Observer<Boolean> { shouldShow ->
        if (shouldShow) {
            loadingDialog.show(supportFragmentManager, "cfarTripCancellationOptionLoadingDialog")
        } else {
            loadingDialog.dismiss()
        }
    }
}
