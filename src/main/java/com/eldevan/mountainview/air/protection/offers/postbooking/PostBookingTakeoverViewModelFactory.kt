/*
 * Builds the post-booking takeover view model from dependencies resolved from a Koin scope. create
 * pulls the offers manager, the takeover data and the tracking manager from the scope. It wraps
 * them in a PostBookingTakeoverViewModelDelegate inside a BaseMviViewModel, then wraps that in an
 * AndroidMviViewModel that also carries the OneSwipeTakeoverViewModel type.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.air.protection.offers.takeover.postbooking.Effect
import com.eldevan.air.protection.offers.takeover.postbooking.OneSwipeTakeoverViewModel
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverViewModelDelegate
import com.eldevan.air.protection.offers.takeover.postbooking.State
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.hopperui.takeoverDataQualifier
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

/**
 * Covers the unchecked cast to T at the end of create.
 */
@Suppress("UNCHECKED_CAST")
internal class PostBookingTakeoverViewModelFactory(
    private val scope: Scope
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val offersManager = scope.get<PostBookingTakeoverOffersManager>()
        val viewModel =
            BaseMviViewModel(
                PostBookingTakeoverViewModelDelegate(
                    scope.get<TakeoverDataWrapper<*>>(takeoverDataQualifier).takeoverData as PostBookingTakeoverOfferWrapper,
                    offersManager,
                    scope.get<PostBookingTakeoverOffersTrackingManager>()
                )
            )
        // The anonymous object adds no members. The cast to T is not checked against modelClass,
        // so a mismatch surfaces only where the caller uses the result.
        return object : AndroidMviViewModel<Any, State, Effect>(viewModel),
            OneSwipeTakeoverViewModel {
        } as T
    }
}
