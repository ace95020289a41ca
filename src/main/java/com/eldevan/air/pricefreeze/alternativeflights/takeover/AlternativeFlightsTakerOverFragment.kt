package com.eldevan.air.pricefreeze.alternativeflights.takeover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.TakeoverFrozenPriceAlternativeFlightsBinding
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Offers the cheaper alternative flights of a frozen price. Continuing starts the alternative
 * flights shop in the fragment's scope; dismissing only closes the takeover.
 */
class AlternativeFlightsTakerOverFragment : BottomSheetDialogFragment() {

    private val viewModel: AlternativeFlightTakeOverViewModel by unsafeInjectScoped()
    internal val coordinator: AlternativeFlightsCoordinator by unsafeInjectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With an invalid scope no view is made, so the scoped view model is never resolved.
        if (isScopeInvalid()) return null
        val bindings = DataBindingUtil.inflate<TakeoverFrozenPriceAlternativeFlightsBinding>(
            inflater, R.layout.takeover_frozen_price_alternative_flights, container, false
        )
        bindings.lifecycleOwner = viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner) { state -> bindings.setState(state as? State.Loaded) }
        val effectHandler = EffectHandler(this)
        viewModel.effect.observe(viewLifecycleOwner) { effect -> effectHandler(effect) }
        return bindings.root
    }
}
