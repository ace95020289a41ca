/*
 * Reacts to the effects emitted by the segment picker view model. A finished selection asks the
 * coordinator's navigator to show the exchange flight loader, then closes the picker. A dismissal
 * logs the closed takeover, then closes it. Each option choice logs analytics labels. The view
 * model, coordinator and tracker come from an injection scope, and opening the view logs a
 * takeover view.
 */
package com.eldevan.mountainview.air.selfserve.exchange.segmentpicker

import android.os.Bundle
import android.view.View

import com.eldevan.air.exchange.segmentpicker.BaseExchangeSegmentPickerFragment
import com.eldevan.air.exchange.segmentpicker.ExchangeSegmentPickerViewModel
import com.eldevan.air.exchange.segmentpicker.OptionPosition
import com.eldevan.air.exchange.segmentpicker.SegmentPickerEffect
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightTracker
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.android.ext.android.getKoin

class ExchangeSegmentPickerFragment : BaseExchangeSegmentPickerFragment() {

    /**
     * Resolved lazily from Koin's root scope on first access, not from the scope that supplies the
     * other injected members.
     */
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by lazy { getKoin().rootScope.get() }

    override val viewModel: ExchangeSegmentPickerViewModel by unsafeInjectScoped()

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()
    private val tracker: ExchangeFlightTracker by unsafeInjectScoped()

    override fun consume(effect: SegmentPickerEffect) {
        when (effect) {
            is SegmentPickerEffect.SegmentsSelected -> {
                // Only this branch moves the flow onward; the loader is requested before dismiss()
                // closes the picker.
                coordinator.navigator.showExchangeFlightLoader()
                dismiss()
            }

            is SegmentPickerEffect.Dismiss -> {
                tracker.onViewTakeoverClosed()
                dismiss()
            }

            is SegmentPickerEffect.SelectedOption -> {
                // The OUTBOUND position gives "outbound" and every other position gives "inbound";
                // the same test below maps to "primary" or "secondary". The picker stays open in
                // this branch.
                val posName = if (effect.position == OptionPosition.OUTBOUND) "outbound" else "inbound"
                // The selection is always logged with the "manual" label.
                tracker.onMakeSelection(effect.exchangeOption, posName, "manual")
                tracker.onTappedTakeoverChoice(
                    if (effect.position == OptionPosition.OUTBOUND) "primary" else "secondary"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class finishes its view setup before the
        // takeover view is tracked.
        tracker.onViewTakeover()
    }
}
