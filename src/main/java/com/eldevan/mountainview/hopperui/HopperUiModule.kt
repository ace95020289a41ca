/*
 * Registers the Koin definitions that connect hopper UI banners, announcement rows, savings
 * summary items and takeovers to app-side implementations. Most definitions are factories resolved
 * with parameters whose first element is the hosting activity. Trackers, navigators and
 * coordinators pass those parameters down the chain, so each piece is built for the same screen.
 * The three coordinators are all ActionCoordinatorImpl and differ only in the logger parameter and
 * the FunnelSource. The takeover manager, coordinator and provider resolve inside the takeoverData
 * scope, while the seen-takeover holder is one shared single.
 */
package com.eldevan.mountainview.hopperui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.databinding.qualifier
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManager
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManagerImpl
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverProvider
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
import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItemsCoordinator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.shop.banner.TakeoverTrackerImpl
import com.eldevan.mountainview.hopperui.banner.AnnouncementBannerFragmentProviderImpl
import com.eldevan.mountainview.hopperui.banner.AnnouncementBannersFragment
import com.eldevan.mountainview.hopperui.banner.AnnouncementBannersFragmentProviderImpl
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.tracking.TakeoverTracker
import com.eldevan.navigation.ActivityStarter
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * The coordinator and the provider in the takeoverData scope both read the wrapper through this
 * qualifier, so changing the string in one place alone breaks their resolution.
 */
val takeoverDataQualifier = StringQualifier("takeoverData")
val contentModelQualifier = StringQualifier("contentModel")

/** Module for [hopper_ui] module. */
val hopperUiModule = module {
    // region banners

    factory<AnnouncementBannersFragmentProvider> {
        // Each resolution creates a new fragment, so providers from separate lookups never share
        // one.
        AnnouncementBannersFragmentProviderImpl(AnnouncementBannersFragment.newInstance(it.qualifier))
    }
    // The lodging lists take their banners through FragmentProvider.
    factory<FragmentProvider> {
        // Builds the same fragment type as the definition above but hands it to
        // AnnouncementBannerFragmentProviderImpl.
        AnnouncementBannerFragmentProviderImpl(AnnouncementBannersFragment.newInstance(it.qualifier))
    }

    // endregion

    // region trackers

    // The first definition parameter is the hosting activity; all parameters are forwarded to the tracker.
    factory<BannersTracker> {
        // The screen name is derived from the activity once, when the tracker is built, and passed
        // in as a fixed value.
        val screenName = getScreenName(it.get<Activity>(0))
        BannersTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }
    // Same pattern as BannersTracker. If the first parameter is missing or not an Activity,
    // resolution fails here.
    factory<AnnouncementRowsTracker> {
        val screenName = getScreenName(it.get<Activity>(0))
        AnnouncementRowsTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }
    // Same pattern again, binding the app's takeover tracker to the activity's screen name.
    factory<TakeoverTracker> {
        val screenName = getScreenName(it.get<Activity>(0))
        TakeoverTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }

    // endregion

    factory<TakeoverDataNavigator> { parameters ->
        val activity: AppCompatActivity = parameters[0]
        // id is the id of the scope resolving this definition. ActivityStarter and Logger receive
        // the same parameters, so parameters[0] must be an AppCompatActivity or the cast on the
        // line above fails.
        TakeoverDataNavigatorImpl(id, activity, get<ActivityStarter> { parameters }, get<Logger> { parameters })
    }
    // Each coordinator gets its own navigator built from the caller's parameters, while its Logger
    // is resolved with the coordinator's class as the parameter instead of the activity.
    factory<BannersCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(BannersCoordinator::class) },
            FunnelSource.Banner,
        )
    }
    // Differs from the banners coordinator only in its logger parameter and
    // FunnelSource.AnnouncementRow.
    factory<AnnouncementRowsCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(AnnouncementRowsCoordinator::class) },
            FunnelSource.AnnouncementRow,
        )
    }
    // Differs from the banners coordinator only in its logger parameter and
    // FunnelSource.SummaryItem.
    factory<SavingsSummaryItemsCoordinator> { parameters ->
        ActionCoordinatorImpl(
            get<TakeoverDataNavigator> { parameters },
            get<Logger> { parametersOf(SavingsSummaryItemsCoordinator::class) },
            FunnelSource.SummaryItem,
        )
    }
    // As a single, one holder with both seen-takeover providers is shared by every resolution. The
    // per-install provider depends on TakeoverSettingsProvider, and the per-session one takes no
    // dependency.
    single<SeenTakeoversProvidersHolder> {
        SeenTakeoversProvidersHolderImpl(
            SeenTakeoversProviderPerAppInstallImpl(get<TakeoverSettingsProvider>()),
            SeenTakeoversProviderPerAppSessionImpl(),
        )
    }
    // region takeover

    // The takeoverData scope is the one TakeoverDataCoordinatorImpl.get opens, with the takeover
    // wrapper declared under takeoverDataQualifier.
    scope(Scopes.takeoverData) {
        // These definitions resolve only inside that scope. Each lookup builds a new instance.
        factory<ContentModelTakeoverManager<TakeoverData>> {
            // provider resolves to the scope's ContentModelTakeoverProvider below, and
            // seenTakeoversProvidersHolder resolves to the shared holder above.
            ContentModelTakeoverManagerImpl(provider = get(), seenTakeoversProvidersHolder = get())
        }
        factory<TakeoverDataCoordinator> {
            // The three navigators receive the caller's parameters, the wrapper is taken from the
            // scope by its qualifier, and the logger is resolved without parameters.
            TakeoverDataCoordinatorImpl(
                navigator = get { it },
                remoteUiLinkNavigator = get { it },
                browserNavigator = get { it },
                wrapper = get(takeoverDataQualifier),
                logger = get()
            )
        }
        factory<ContentModelTakeoverProvider<TakeoverData>> {
            // Reads the same qualified wrapper as the coordinator, so both work on the same
            // takeover data within one scope.
            ContentModelTakeoverProviderImpl(takeoverDataData = get(takeoverDataQualifier))
        }
    }

    // endregion
}
