/*
 * Chooses at most one home-screen takeover from each list the provider emits and returns it
 * wrapped in an Option. Each list must first pass the canShowTakeovers gate. The first due
 * takeover is then picked using last-seen timestamps and seen counts from the settings provider. A
 * picked remote ui takeover has its count raised before it is wrapped with a fixed seen strategy.
 */
package com.eldevan.launch.singlePageLaunch.takeover

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import com.eldevan.mountainview.launch.api.HomeScreenTakeoversProvider
import com.eldevan.utils.Option
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class HomeScreenTakeoverManagerImpl(
    val provider: HomeScreenTakeoversProvider,
    val settingsProvider: TakeoverSettingsProvider,
    val canShowTakeovers: () -> Boolean
) : AutomaticTakeoverManager {
    /**
     * Example: if an alwaysShow takeover was last seen at T, it is due again only once the clock
     * passes T + 1,800,000 ms.
     */
    val timeSinceLastAppearance = TimeUnit.MINUTES.toMillis(30)
    val isSeenStrategy = TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL

    /**
     * switchMap drops the work for an older list when a new list arrives, and each inner result is
     * one immediate value.
     */
    override fun getAutomaticTakeover(): Observable<Option<TakeoverDataWrapper<TakeoverData>>> =
        provider.getTakeovers()
            .switchMap { takeovers ->
                if (!canShowTakeovers()) {
                    // The gate is read again for every emitted list.
                    return@switchMap Observable.just(Option.none)
                }

                val activeHomeScreenTakeovers = takeovers

                // Take the first takeover that either has `alwaysShow` set to `true` and hasn't been seen
                // (using locally-stored timestamp) for 30 minutes, or has not been seen yet at its takeover key
                val foundTakeover = activeHomeScreenTakeovers.firstOrNull { takeover ->
                    val isDueAlwaysShow = ((takeover is ContentModelData.Component.HomeScreenTakeover.RemoteUI &&
                            takeover.alwaysShow == true) || takeover.uniqueId == "AlwaysShow") && takeover.uniqueId
                        ?.let { uid ->
                            System.currentTimeMillis() >
                                    (settingsProvider.takeoverLastSeenTimestamp(uid) + timeSinceLastAppearance)
                        } == true
                    // Otherwise a takeover needs a key whose seen count is 0; a null uniqueId
                    // gives no key, so that takeover fails this branch.
                    isDueAlwaysShow || takeoverKey(takeover)
                        ?.let { key -> settingsProvider.takeoverSeenCount(key) == 0 } ?: false
                }

                // If this is a remote ui takeover increase the shown count
                if (foundTakeover is ContentModelData.Component.HomeScreenTakeover.RemoteUI) {
                    // Only remote ui picks with a key are counted, once for each list in which
                    // they are chosen.
                    takeoverKey(foundTakeover)?.let { key ->
                        settingsProvider.increaseTakeoverSeenCount(key)
                    }
                }

                foundTakeover
                    ?.let { takeover ->
                        TakeoverDataWrapper(
                            takeover,
                            isSeenStrategy,
                            null
                        )
                    }
                    ?.let { wrapperData ->
                        return@switchMap Observable.just(Option(wrapperData))
                    }

                Observable.just(Option.none)
            }

    companion object {
        /* Key under which a takeover's seen count is stored; remote ui takeovers
           append their variantId when it is present. */
        @JvmStatic
        internal fun takeoverKey(takeover: TakeoverData): String? = takeover.uniqueId?.let { uId ->
            when {
                // Example: uniqueId "promo" with variantId "B" gives "promoB"; an empty or null
                // variantId leaves "promo".
                takeover is ContentModelData.Component.HomeScreenTakeover.RemoteUI && !takeover.variantId.isNullOrEmpty() -> "$uId${takeover.variantId}"
                else -> uId
            }
        }
    }
}
