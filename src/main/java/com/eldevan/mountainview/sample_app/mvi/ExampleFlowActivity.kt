/*
 * Hosts the example MVI screen: button clicks send inputs to the view model, and a collector tied
 * to the activity's lifecycle renders each output by type as a state, an effect, an error or
 * progress. Reaching InitialState sends RedBackgroundInput at once, and the handler turns it into
 * a delayed switch to red. After that, the blue button moves the background from red to blue.
 */
package com.eldevan.mountainview.sample_app.mvi

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.eldevan.mountainview.flow_redux.Effect
import com.eldevan.mountainview.flow_redux.Error
import com.eldevan.mountainview.flow_redux.InputStrategy
import com.eldevan.mountainview.flow_redux.Output
import com.eldevan.mountainview.flow_redux.Progress
import com.eldevan.mountainview.flow_redux.State
import com.eldevan.mountainview.flow_redux.bind
import com.eldevan.mountainview.flow_redux.observe
import com.eldevan.mountainview.flow_redux.databinding.ActivityFlowBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * This is an example implementation of a stateful ViewModel, following MVI/MVU architecture.
 */
class ExampleFlowActivity : AppCompatActivity() {

    lateinit var binding: ActivityFlowBinding
    private lateinit var viewModel: ExampleFlowVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup calls to viewModel.process() to trigger inputs.
        binding.changeBackgroundButton.setOnClickListener {
            // Sent with the THROTTLE strategy, while the other inputs use the default.
            viewModel.process(BlueBackgroundInput, InputStrategy.THROTTLE)
        }
        binding.showDialogButton.setOnClickListener {
            viewModel.process(ShowDialogInput)
        }
        binding.showErrorButton.setOnClickListener {
            viewModel.process(ErrorInput)
        }


        // Instantiate the VM through it's factory
        val mFactory = ExampleViewModelFactory(this, savedInstanceState)

        // The listeners read viewModel only when tapped, after this assignment. The provider keeps
        // one instance per activity across configuration changes.
        viewModel =
            ViewModelProvider(
                this,
                mFactory
            ).get(ExampleFlowVM::class.java)

        // Bind the VM to the View (Activity)
        lifecycleScope.launchWhenStarted {
            // InitialState is the starting state given to bind. The casts below assume every State
            // is an ExampleState and every Effect is an ExampleEffect.
            viewModel.bind(InitialState).observe().collect(object : FlowCollector<Output> {
                override suspend fun emit(value: Output) {
                    when (value) {
                        is State -> bindState(binding, value as ExampleState)
                        is Effect -> bindEffect(value as ExampleEffect)
                        is Error -> bindError(value)
                        is Progress -> toggleProgress(value)
                    }
                }
            })
        }
    }

    fun toggleProgress(progress: Progress) {
        // GONE also removes the bar's layout space while nothing is loading.
        binding.progressBar.visibility = if (progress.isLoading) View.VISIBLE else View.GONE
    }

    fun bindError(error: Error) {
        // A later error overwrites this text; nothing in this class clears it.
        binding.errorText.text = error.message
    }

    fun bindEffect(effect: ExampleEffect) {
        // Each ShowDialogEffect builds and shows a new dialog.
        when (effect) {
            is ShowDialogEffect -> {
                AlertDialog.Builder(this)
                    .setTitle("Dialog").setMessage("Dialog effect!").create().show()
            }
        }
    }

    fun bindState(binding: ActivityFlowBinding, state: ExampleState) {
        when (state) {
            BlueBackgroundState -> {
                binding.container.setBackgroundColor(Color.BLUE)
            }
            InitialState -> {
                // The handler answers this input with a result delayed by 1700 ms, and the reducer
                // turns that result into RedBackgroundState.
                viewModel.process(RedBackgroundInput) // Triggering an input immediately after state.
            }
            RedBackgroundState -> {
                binding.container.setBackgroundColor(Color.RED)
            }
        }
    }
}
