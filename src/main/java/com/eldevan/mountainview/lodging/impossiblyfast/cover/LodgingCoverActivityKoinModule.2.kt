package com.eldevan.mountainview.lodging.impossiblyfast.cover

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val lodgingCoverImpossiblyFastActivityKoinModule: Module = module {

    // The first parameter must be the LodgingCoverActivity, because it supplies the intent, the
    // source and the ViewModel owner.
    factory<LodgingCoverViewModel> { params ->

        val activity = params.get<LodgingCoverActivity>(0)

        // The entry point is null when the intent extra is missing or is not a
        // LodgingSearchEntryPoint.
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

        // The provider is keyed to the activity, so an existing ViewModel is reused on recreation
        // and this new delegate is then discarded.
        ViewModelProvider(activity, ViewModelFactory(coverViewModelDelegate)).get(ViewModel::class.java)
    }

    scope(named<LodgingCoverActivity>()) {
        // Scoped: each LodgingCoverActivity scope builds one CoverScopeContext and shares it.
        scoped { params ->
            LodgingScopeContext.CoverScopeContext(
                get { params },
                get { params },
                get { params },
            )
        }
    }
}
