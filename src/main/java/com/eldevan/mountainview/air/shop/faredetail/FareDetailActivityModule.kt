/*
 * Registers Koin factories that build the fare detail screen's view model and its dependencies.
 * The view-model factory takes the activity and an optional fragment as parameters. When a
 * fragment is given, it reuses the activity's model; otherwise it asks the activity's
 * ViewModelProvider for one. The provider's factory reads the current trip selection, so a
 * selection must exist before the first view model is created.
 */
package com.eldevan.mountainview.air.shop.faredetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.faredetail.FareCompatibleLoginEventProvider
import com.eldevan.air.search.faredetail.FareDetailViewModel
import com.eldevan.air.search.faredetail.FareDetailViewModelDelegate
import com.eldevan.air.search.faredetail.Effect
import com.eldevan.air.search.faredetail.State
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.mountainview.coroutine.AppDispatchers
import com.eldevan.mountainview.coroutine.AppDispatchersImpl
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.dsl.module

val fareDetailActivityModule = module {
    factory<AppDispatchers> { AppDispatchersImpl }
    factory<FareCompatibleLoginEventProvider> { FareCompatibleLoginEventProviderImpl(get<UserManager>()) }
    factory<FareDetailViewModel> {
        // Parameters are positional: index 0 must be the activity and index 1 the nullable
        // fragment.
        val activity = it.get<FareDetailActivity>(0)
        val preselect = it.get<Fragment?>(1)
        // With a fragment given, reuse the activity's view model if it already has one
        val existing = if (preselect != null) activity.viewModel else null
        // ViewModelProvider keeps one instance per activity under the ViewModel class key, so
        // create runs only when none is stored yet.
        existing ?: ViewModelProvider(activity, object: ViewModelProvider.Factory {
            // Resolved once, when the provider factory object is built.
            private val tripSelectionManager = get<TripSelectionManager>()
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Having no selection at creation time fails with an IllegalStateException.
                val tripSelection = tripSelectionManager.tripSelection ?: throw IllegalStateException("Missing Trip Selection")
                val tripRef = TripReference(tripSelection.tripId, tripSelection.fareId)
                // The anonymous class joins the MVI base with the FareDetailViewModel interface,
                // and all screen logic lives in the delegate.
                return object : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(
                    FareDetailViewModelDelegate(
                        tripRef,
                        get<TripManager>(),
                        get<FareDetailsManager>(),
                        get<FareCompatibleLoginEventProvider>(),
                        get<VipSupportManager>()
                    )
                )), FareDetailViewModel {} as T
            }
        }).get(ViewModel::class.java) as FareDetailViewModel
    }
}
