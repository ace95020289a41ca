/*
 * Shows a bottom sheet whose layout is bound to a view model that a subclass supplies.
 * onCreateView inflates the layout and keeps the binding. onViewCreated then gives the binding the
 * view model's state and sends each effect to consume. Subclasses provide viewModel and override
 * consume to act on effects.
 */
package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.launch.R
import com.eldevan.launch.databinding.BottomsheetAirFrozenPriceBinding

abstract class AirFrozenPriceOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetAirFrozenPriceBinding

    abstract val viewModel: AirFrozenPriceOptionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: BottomsheetAirFrozenPriceBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_air_frozen_price,
                container,
                false
            )

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = viewModel.state
        // The view lifecycle owner lets the layout's LiveData bindings update and stop with the
        // view rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.effect.observe(viewLifecycleOwner, Observer(::consume))
    }

    /**
     * Ignores every effect unless a subclass overrides it.
     */
    open fun consume(effect: Effect) {
        return
    }
}
