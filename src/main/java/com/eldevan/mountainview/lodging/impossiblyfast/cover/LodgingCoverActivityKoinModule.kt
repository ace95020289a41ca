/*
 * Registers the Koin definitions for the lodging cover screen. The view model factory takes the
 * cover activity as parameter 0 and forwards those parameters to most dependencies.
 * Recommended-cover scopes pair one provider per scope with factory managers, and the
 * activity-named scope caches one cover context.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.koin.LodgingScopeDefinitions
import com.eldevan.mountainview.koin.TravelDatesScopeDefinition
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.room.SelectRoomTracker
import com.eldevan.navigation.getContextId
import com.eldevan.remote_ui.navigation.FlowScopes
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

val lodgingCoverImpossiblyFastActivityKoinModule = module {
    // A parameter 0 of another type makes this factory fail.
    factory<LodgingCoverViewModel> { params ->

        val activity = params.get<LodgingCoverActivity>(0)

        // get { params } passes the caller's parameters on, so those definitions see the activity;
        // the entry point is null when the extra is absent or of another type.
        val coverViewModelDelegate = LodgingCoverViewModelDelegate(
            priceFreezeManager = get(),
            experimentsManager = get { params },
            lodgingWatchManager = get { params },
            lodgingContext = get { params },
            lodgingTrackingStore = get { params },
            logger = get { params },
            manager = get { params },
            favoritesCacheManager = get(),
            paymentMethodManager = get(),

            entryPoint = (activity.intent.getSerializableExtra("lodging_entry_point") as? LodgingSearchEntryPoint),

            walletToggleManager = get(),
            lodgingCoverContext = get { params },
            gson = get { params },
            lodgingSettings = get { params },
            lodgingDetailsTracker = get{params},
            coverScopeContext = get<LodgingScopeContextContainer> { params }.context,
            source = activity.source,
            watchTracker = get{params},
        )

        // The activity's store keeps one view model per key, so this factory and the delegate
        // above are only used when none is stored yet.
        ViewModelProvider(activity, ViewModelFactory(coverViewModelDelegate)).get(ViewModel::class.java)
    }

    // These four calls each add definitions under the hotel cover qualifier.
    scope(LodgingScopes.hotelCover) { LodgingCoverScopeDefinition(this) }
    scope(LodgingScopes.hotelCover) { LodgingCoverScopeSetup(this) }
    scope(LodgingScopes.hotelCover, LodgingScopeDefinitions.hotelCover)
    scope(LodgingScopes.hotelCover, TravelDatesScopeDefinition)
    // The room list's loader fragment looks its tracker up in its own flow-loading scope: it is
    // the tracker of the hotel cover whose activity hosts the fragment.
    scope(FlowScopes.flowLoadingScope) {
        // Throws unless parameter 0 is an Activity with a non-null context id whose scope already
        // exists.
        factory<SelectRoomTracker> { params -> params.get<Activity>(0).let { it.getKoin().getScope(it.getContextId()!!) }.get { params } }
    }
    // Each manager factory wraps its scope's single scoped provider, so managers made in the same
    // scope share state.
    scope(LodgingScopes.hotelCoverRecommended) {
        // Gets this scope and the request's parameters.
        factory<LodgingDetailsTracker> { LodgingDetailsTrackerImplFactory(this, it) }

        factory<SelectedLodgingOpaqueShopRequestManager> {
            SelectedLodgingOpaqueShopRequestManagerImpl(get<SelectedLodgingOpaqueShopRequestProvider>())
        }
        scoped<SelectedLodgingOpaqueShopRequestProvider> { SelectedLodgingOpaqueShopRequestProviderImpl() }

        scoped<LodgingSelectedCoverProvider> { LodgingSelectedCoverProviderImpl() }
        factory<LodgingSelectedCoverManager> {
            LodgingSelectedCoverManagerImpl(get<LodgingSelectedCoverProvider>())
        }
        scoped<LodgingCoverTravelDateProvider> { LodgingCoverTravelDateProviderImpl() }
        factory<LodgingCoverTravelDateManager> {
            LodgingCoverTravelDateManagerImpl(get<LodgingCoverTravelDateProvider>())
        }
    }

    // Created once per scope instance with the first request's parameters; later requests get that
    // instance whatever they pass.
    scope(named<LodgingCoverActivity>()) {
        scoped { params ->
            LodgingScopeContext.CoverScopeContext(
                get { params },
                get { params },
                get { params },
            )
        }
    }
}
