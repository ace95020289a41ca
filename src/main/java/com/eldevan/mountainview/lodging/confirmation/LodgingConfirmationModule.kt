/*
 * Registers Koin factories for the lodging confirmation screen. The view model factory takes the
 * confirmation activity and reads the offer and team-buy state from it. The navigator, coordinator
 * and tracker factories rely on parameters from the caller, and the coordinator resolves its
 * navigator from the activity it receives.
 */
package com.eldevan.mountainview.lodging.confirmation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationCoordinator
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationNavigator
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationTracker
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationTrackerImpl
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationViewModel
import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import com.eldevan.user.UserManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.binds
import org.koin.dsl.module

val lodgingConfirmationModule = module {
    factory<LodgingConfirmationViewModel> { (activity: LodgingConfirmationActivity) ->
        // The view model is created lazily by the provider and scoped to the activity.
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Runs only when the activity's view model store holds no instance yet, so the
                    // activity's fields are read once per store, not once per injection.
                    val userManager = get<UserManager>()
                    val offer = activity.remoteUiOffer
                    val teamBuyStartConfirmation = activity.teamBuyStartConfirmation
                    val gson = get<Gson>()
                    val flowLoadingService = get<FlowLoadingService>()
                    val delegate = LodgingConfirmationViewModelDelegate(
                        userManager,
                        offer,
                        teamBuyStartConfirmation,
                        gson,
                        flowLoadingService
                    )
                    // The requested modelClass is not checked; the unchecked cast holds because
                    // the lookup below asks for ViewModel::class.java.
                    return ViewModel(BaseMviViewModel(delegate)) as T
                }
            }
        ).get(ViewModel::class.java)
    }

    // The caller's parameters pass unchanged to the single dependency, so they must match what
    // that dependency expects.
    factory { params ->
        LodgingConfirmationNavigatorImpl(get { params })
    } binds arrayOf(LodgingConfirmationNavigator::class)

    // Three parameters must be given in this order; only the activity is used, and it alone goes
    // to the navigator lookup.
    factory { (activity: AppCompatActivity, _: Any?, key: String) ->
        LodgingConfirmationCoordinatorImpl(
            get<LodgingConfirmationNavigator> { parametersOf(activity) }
        )
    } binds arrayOf(LodgingConfirmationCoordinator::class)

    factory { params ->
        val activity: Activity = params.component1()
        LodgingConfirmationTrackerImpl(
            get<LodgingTrackingStore> { params },
            get<MixpanelTracker> { params },
            getScreenName(activity)
        )
    } binds arrayOf(LodgingConfirmationTracker::class)
}
