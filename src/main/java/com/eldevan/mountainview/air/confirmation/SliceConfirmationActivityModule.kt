/*
 * Koin module that builds the slice confirmation view model and two trackers from the caller's
 * injection parameters. The view model definition takes the activity from the first parameter and
 * resolves SliceConfirmationActivityParams from the same parameters. It stores the view model in
 * that activity's ViewModelProvider, so repeated resolution for one activity reuses one instance.
 */
package com.eldevan.mountainview.air.confirmation

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.search.confirmation.SliceConfirmationActivity
import com.eldevan.air.search.confirmation.SliceConfirmationViewModel
import com.eldevan.air.search.confirmation.SliceConfirmationViewModelDelegate
import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerTracker
import com.eldevan.mountainview.air.search.mixedfarebanner.MixedCabinBannerTrackerImpl
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.components.NamedScreen
import org.koin.dsl.module

val sliceConfirmationActivityModule = module {
    factory<SliceConfirmationViewModel<PickableSlice>> {
        // The first injection parameter must be the SliceConfirmationActivity, whose store holds
        // the view model.
        val activity = it.component1<SliceConfirmationActivity<*>>()
        // The caller's parameters are forwarded unchanged to the params definition.
        val params: SliceConfirmationActivityParams = get { it }
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // This runs only when the activity's store lacks this ViewModel; the cast
                    // matches the class passed to get below.
                    return ViewModel(
                        BaseMviViewModel(
                            SliceConfirmationViewModelDelegate(params.canConfirm, params.fareSelection, get(), get(), get(), get(), params.priceFreezeOfferEntryLink, get())
                        )
                    ) as T
                }
            }
        ).get(ViewModel::class.java)
    }

    factory { params ->
        val activity = params.component1<Activity>()
        // An activity that is not a NamedScreen yields a null screen name instead of failing.
        val screen = activity as? NamedScreen
        SliceConfirmationTracker(
            get { params },
            screen?.screenName
        )
    }

    factory<MixedCabinBannerTracker> { params ->
        val activity = params.component1<Activity>()
        val screen = activity as? NamedScreen
        MixedCabinBannerTrackerImpl(
            get { params },
            screen?.screenName
        )
    }
}
