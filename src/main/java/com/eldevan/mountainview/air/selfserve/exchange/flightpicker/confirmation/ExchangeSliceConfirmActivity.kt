package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.air.search.confirmation.SliceConfirmationActivity

import org.koin.dsl.module

val exchangeSliceConfirmationActivityModule = module {
    // Returns the view model stored for this activity, so it survives configuration changes;
    // ViewModelFactory runs only when none is stored yet.
    factory { (activity: SliceConfirmationActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get<ExchangeSliceViewModel>()
    }

    factory { (activity: ExchangeSliceConfirmActivity) ->
        val fareSelection = requireNotNull(activity.fareSelection) { "The fare id must not be null in Activity: $activity" }
        // Confirming is disabled only in OUTBOUND_DETAILS mode.
        val canConfirm = activity.mode != ExchangeSliceConfirmActivity.Mode.OUTBOUND_DETAILS
        ExchangeSliceConfirmationActivityParams(fareSelection, canConfirm)
    }
}
