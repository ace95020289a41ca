/*
 * Base bottom sheet for picking exchange segments, finished by subclasses that supply the view
 * model, the loading dialog factory and an effect handler. onCreateView inflates the data-bound
 * layout, and the sheet opens at full height. onViewCreated then wires three observers to the view
 * model. Loaded states go to the binding, a loading flag shows or dismisses a modal loader dialog
 * found by a fixed tag, and each effect is passed to consume. dataBinding must be set by
 * onCreateView before onViewCreated reads it.
 */
package com.eldevan.air.exchange.segmentpicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.FragmentExchangeSegmentPickerBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class BaseExchangeSegmentPickerFragment : BottomSheetDialogFragment() {

    abstract val viewModel: ExchangeSegmentPickerViewModel

    abstract fun consume(effect: SegmentPickerEffect)

    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    lateinit var dataBinding: FragmentExchangeSegmentPickerBinding

    /**
     * Full height is set in the show listener, so it is applied whenever the dialog is shown. The
     * method is final, so subclasses keep this behaviour.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                setupFullHeight(true)
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentExchangeSegmentPickerBinding>(inflater, R.layout.fragment_exchange_segment_picker, container, false).apply {
            dataBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-Loaded states cast to null and are dropped. While loading or in any other state, the
        // layout keeps showing the last loaded state.
        viewModel.state.mapNotNull { (it as? State.Loaded) }.observe(this) {
            dataBinding.setState(it)
        }
        dataBinding.run {
            // The fragment becomes the binding's lifecycle owner so that LiveData used inside the
            // layout is observed.
            lifecycleOwner = this@BaseExchangeSegmentPickerFragment
            setTimeFormatter(TimeFormatter(requireContext()))
        }

        viewModel.state.map {
            // Any state other than Loading maps to false, which dismisses the loader.
            it is State.Loading
        }.observe(this, toggleLoadingDialog)

        viewModel.effect.observe(this) {
            consume(it)
        }
    }

    val toggleLoadingDialog = Observer<Boolean> { isLoading ->
        if (isLoading) {
            runningBunnyDialogFactory.show(RunningBunnyDialogTag)
        } else {
            // The dialog is looked up by tag rather than held as a reference. If no such fragment
            // exists, nothing happens.
            requireFragmentManager().findDialogFragment(RunningBunnyDialogTag)?.dismiss()
        }
    }

    /**
     * Creates a modal running bunny dialog and shows it under tag.
     */
    private fun RunningBunnyDialogFactory.show(tag: String) =
        create(Loader.Behavior.Modal).show(requireFragmentManager(), tag)

    private fun FragmentManager.findDialogFragment(tag: String): DialogFragment? =
        findFragmentByTag(tag) as? DialogFragment

    companion object {
        /**
         * The tag is built from the base class's string form, so every subclass uses the same tag
         * and finds the same loader dialog.
         */
        @JvmField
        val RunningBunnyDialogTag = "${BaseExchangeSegmentPickerFragment::class}.runningBunny"
    }
}
