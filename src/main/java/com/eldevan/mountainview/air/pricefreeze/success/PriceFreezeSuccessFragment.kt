/*
 * Extends the air module's price freeze success screen, building it from a frozen price id and a
 * list of next-step items kept in its arguments bundle. The scoped view model emits effects, which
 * are observed while the view exists. A loaded effect is reported to the tracker, and a done
 * effect is reported and then passed to the coordinator. The screen dismisses itself when its
 * scope is invalid, and it closes the tracker on destroy.
 */
package com.eldevan.mountainview.air.pricefreeze.success

import android.os.Bundle
import android.view.View
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.success.Effect
import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessViewModel
import com.eldevan.air.pricefreeze.success.PriceFreezeSuccessFragment as AirPriceFreezeSuccessFragment
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.ktx.exhaustive
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class PriceFreezeSuccessFragment : AirPriceFreezeSuccessFragment() {

    companion object : Navigator {
        private const val FROZEN_PRICE_ID_KEY = "frozenPriceId"
        private const val NEXT_STEPS_KEY = "nextSteps"

        fun create(
            id: FrozenPrice.Id,
            nextSteps: List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>
        ): PriceFreezeSuccessFragment {
            return PriceFreezeSuccessFragment().arguments {
                putString(FROZEN_PRICE_ID_KEY, id.value)
                // The bundle stores parcelable lists only as ArrayList, so the list is copied into
                // one.
                putParcelableArrayList(NEXT_STEPS_KEY, ArrayList(nextSteps))
            }
        }
    }

    override val viewModel: PriceFreezeSuccessViewModel by injectScoped()
    private val coordinator: PriceFreezeSuccessCoordinator by injectScoped()
    private val tracker: Tracker by injectScoped()

    interface Tracker {

        fun onFrozenPriceLoaded()

        fun onFrozenPriceAcknowledged()

        fun close()
    }

    val frozenPriceId: FrozenPrice.Id
        get() = requireNotNull(arguments?.getString(FROZEN_PRICE_ID_KEY)) { "Missing $FROZEN_PRICE_ID_KEY" }.let(FrozenPrice::Id)

    val nextSteps: List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>
        get() = requireNotNull(arguments?.getParcelableArrayList<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>(NEXT_STEPS_KEY)) { "Missing $NEXT_STEPS_KEY" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the screen is dismissed instead of working with an
        // invalid injection scope.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observation to viewLifecycleOwner stops effect delivery once the view is
        // destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { it.consume() }
    }

    private fun Effect.consume() {
        when (this) {
            Effect.OnFrozenPriceLoaded -> tracker.onFrozenPriceLoaded()
            is Effect.OnDone -> {
                // The tracker is told before the coordinator acts on the acknowledgement.
                tracker.onFrozenPriceAcknowledged()
                coordinator.onFrozenPriceAcknowledged(frozenPrice)
            }
        }.exhaustive
    }

    override fun onDestroy() {
        super.onDestroy()
        tracker.close()
    }
}
