/*
 * Koin definition that returns a OneSwipeTakeoverViewModel kept in the calling fragment's
 * ViewModelStore. On first creation it wires the scoped offer, offers manager and tracking manager
 * into a delegate. It wraps that delegate in an MVI view model and then in an Android ViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import androidx.fragment.app.Fragment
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
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostBookingTakeoverViewModelDefinition :
    Function2<Scope, DefinitionParameters, OneSwipeTakeoverViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneSwipeTakeoverViewModel {

        // The fragment is passed as the second definition parameter.
        val fragment = parameters.get<Fragment>(1)

        // The factory runs only when the fragment's store has no instance for this key. Otherwise
        // the cached view model is returned and no scope lookups happen, so it outlives
        // configuration changes.
        val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory
        {
            // modelClass is ignored, and a OneSwipeTakeoverViewModel is always built.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                val offerManager = scope.get<PostBookingTakeoverOffersManager>()
                // The cast throws ClassCastException if the takeover data has a different type.
                val offer = scope.get<TakeoverDataWrapper<*>>(qualifier = takeoverDataQualifier).takeoverData as PostBookingTakeoverOfferWrapper
                var trackingManager = scope.get<PostBookingTakeoverOffersTrackingManager>()

                val delegate: PostBookingTakeoverViewModelDelegate = PostBookingTakeoverViewModelDelegate(offer, offerManager, trackingManager)

                // Intents are typed as Any, while State and Effect come from the takeover's
                // delegate.
                val mviViewModel: BaseMviViewModel<Any, State, Effect> = BaseMviViewModel(delegate)

                // The anonymous subclass combines the Android ViewModel base with the
                // OneSwipeTakeoverViewModel interface, adding no members of its own.
                val viewModel: OneSwipeTakeoverViewModel = object: AndroidMviViewModel<Any, State, Effect>(mviViewModel), OneSwipeTakeoverViewModel {
                }

                // The unchecked cast succeeds because get asks only for ViewModel.
                return viewModel as T
            }
        }).get(ViewModel::class.java) as OneSwipeTakeoverViewModel

        return viewModel
    }
}
