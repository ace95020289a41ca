package com.eldevan.mountainview.hopperui

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProviderPerAppInstallImpl
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProviderPerAppSessionImpl
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolderImpl
import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsTracker
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragmentProvider
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.navigation.ActivityStarter
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/** Module for [hopper_ui] module. */
val hopperUiModule = module {
    factoryOf(::AnnouncementBannersFragmentProvider)
    factoryOf(::BannersTracker)
    factoryOf(::AnnouncementRowsTracker)
    factoryOf(::TakeoverTracker)
    // Callers must pass the AppCompatActivity as the first parameter. The same parameters are
    // forwarded to ActivityStarter and Logger, and id is the id of the resolving Koin scope.
    factory<TakeoverDataNavigator> { parameters ->
        val activity: AppCompatActivity = parameters[0]
        TakeoverDataNavigatorImpl(id, activity, get<ActivityStarter> { parameters }, get<Logger> { parameters })
    }
    // The caller's parameters are forwarded so the navigator gets its activity. The logger is
    // keyed by the coordinator's class, and the funnel source marks where the action came from.
    factory<BannersCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(BannersCoordinator::class) },
            FunnelSource.Banner,
        )
    }
    // Same wiring as banners, differing only in the logger key and funnel source.
    factory<AnnouncementRowsCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(AnnouncementRowsCoordinator::class) },
            FunnelSource.AnnouncementRow,
        )
    }
    factory<SavingsSummaryItemsCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(SavingsSummaryItemsCoordinator::class) },
            FunnelSource.SummaryItem,
        )
    }
    // Declared single, so both seen-takeover providers are created once and shared by every
    // resolver of this Koin instance.
    single<SeenTakeoversProvidersHolder> {
        SeenTakeoversProvidersHolderImpl(
            SeenTakeoversProviderPerAppInstallImpl(get<TakeoverSettingsProvider>()),
            SeenTakeoversProviderPerAppSessionImpl(),
        )
    }
    // Declares the takeoverData scope with no definitions of its own.
    scope(Scopes.takeoverData) {}
}
