/*
 * Abstract driver-picking screen whose subclasses supply the view model, coordinator and
 * loading-dialog factory. onCreate inflates the data-bound layout, sets a back-button toolbar and
 * title, then observes the view model. Each state is pushed into the binding. Each one-off effect
 * either shows or dismisses a modal loading dialog, or passes navigation to the coordinator.
 */
package com.eldevan.ground.driver.select

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.rental.BR
import com.eldevan.ground.rental.R
import com.eldevan.ground.rental.databinding.ActivitySelectDriverBinding
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory

abstract class SelectDriverActivity : HopperCoreActivity() {

    lateinit var binding: ActivitySelectDriverBinding
    protected abstract val viewModel: SelectDriverViewModel
    protected abstract val coordinator: DriverCoordinator

    protected abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_driver)
        setupToolbar(ToolbarNavButton.Back)

        setTitle(R.string.choose_driver)

        // Observers are registered only after binding is assigned, because render writes to it.
        viewModel.state.observe(this) {
            render(it)
        }
        viewModel.effect.observe(this) {
            consume(it)
        }
    }

    private fun render(state: State) {
        binding.setVariable(BR.state, state)
        // Applies the new state at once rather than waiting for the next scheduled binding pass.
        binding.executePendingBindings()
    }

    private fun consume(effect: Effect) {
        when(effect) {
            Effect.LoadingStarted -> {
                // Dismissing any dialog under the same tag first keeps repeated LoadingStarted
                // effects from stacking two loaders.
                dismissDialog(selectDriverTag)
                val dialog = runningBunnyDialogFactory.create("", false, RunningBunnyDialog.Behavior.Modal)
                dialog.show(supportFragmentManager, selectDriverTag)
            }
            Effect.LoadingFinished -> dismissDialog(selectDriverTag)
            Effect.ErrorLoading -> dismissDialog(selectDriverTag)
            // With no drivers to choose from, the loader is closed and the flow goes straight to
            // adding one.
            Effect.EmptyDriverList -> {
                dismissDialog(selectDriverTag)
                coordinator.addDriver()
            }
            Effect.AddNewDriver -> coordinator.addDriver()
            is Effect.EditDriverSelected -> coordinator.editDriver(effect.driver)
            is Effect.ChooseDriverAndContinue -> coordinator.selectDriver(effect.driver)
        }.exhaustive
    }

    companion object {
        /**
         * One shared tag lets every effect find and dismiss the same loading dialog.
         */
        private const val selectDriverTag = "select_driver_tag"
    }
}
