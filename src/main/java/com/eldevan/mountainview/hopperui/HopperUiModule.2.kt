package com.eldevan.mountainview.hopperui

import android.app.Activity
import com.eldevan.databinding.qualifier
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManager
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverManagerImpl
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverProvider
import com.eldevan.mountainview.air.shop.banner.TakeoverTracker
import com.eldevan.mountainview.air.shop.banner.TakeoverTrackerImpl
import com.eldevan.mountainview.hopperui.banner.AnnouncementBannersFragment
import com.eldevan.mountainview.hopperui.banner.AnnouncementBannersFragmentProviderImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Shared name for the takeover data wrapper binding. The coordinator and the provider below both
 * resolve it with this qualifier, so they read the same binding.
 */
val takeoverDataQualifier = StringQualifier("takeoverData")

val hopperUiModule: Module = module {

    // region banners

    factory {
        // A factory, so every resolution builds a new fragment instead of reusing one.
        AnnouncementBannersFragmentProviderImpl(AnnouncementBannersFragment.newInstance(it.qualifier))
    }

    // endregion

    // region trackers

    // The first definition parameter is the hosting activity; all parameters are forwarded to the tracker.
    factory<BannersTracker> {
        // Callers must pass an Activity as the first parameter. The screen name is read from it
        // before the same parameters are forwarded.
        val screenName = getScreenName(it.get<Activity>(0))
        BannersTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }
    factory<AnnouncementRowsTracker> {
        val screenName = getScreenName(it.get<Activity>(0))
        AnnouncementRowsTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }
    factory<TakeoverTracker> {
        val screenName = getScreenName(it.get<Activity>(0))
        TakeoverTrackerImpl(
            tracker = get { it },
            screenName = screenName
        )
    }

    // endregion

    // region takeover

    scope<TakeoverDataCoordinatorImpl> {
        // These definitions resolve only inside a TakeoverDataCoordinatorImpl scope. Each lookup
        // builds a new instance.
        factory<ContentModelTakeoverManager> {
            ContentModelTakeoverManagerImpl(contentModelTakeoverProvider = get(), seenTakeoversProvidersHolder = get())
        }
        factory<TakeoverDataCoordinator> {
            // Navigators receive the caller's parameters unchanged.
            TakeoverDataCoordinatorImpl(
                takeoverDataNavigator = get { it },
                remoteUiLinkNavigator = get { it },
                browserNavigator = get { it },
                takeoverDataWrapper = get(takeoverDataQualifier),
                logger = get()
            )
        }
        factory<ContentModelTakeoverProvider> {
            ContentModelTakeoverProviderImpl(takeoverDataWrapper = get(takeoverDataQualifier))
        }
    }

    // endregion
}
