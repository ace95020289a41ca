/*
 * Tracks the home page refresh state. Each forceRefresh call pushes a new provider refresh
 * pipeline into lastRefresh. latestNetworkRefreshState follows only the newest pipeline and shares
 * it with all subscribers. getLatestRefreshState exposes that stream, turning failures into a
 * cached success when a cached flow exists. refreshIfOutdated reads one state and decides whether
 * to start a new refresh, while the onboarding and push-permission checks read from settings.
 */
package com.eldevan.launch.singlePageLaunch.manager

import com.eldevan.growth.onboarding.OnboardingManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.loadable.flatMapSuccess
import com.eldevan.loadable.mapFailure
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Date
import java.util.concurrent.TimeUnit

internal class HomePageDataManagerImpl(
    private val provider: Provider,
    private val cachedFlowAndSessionId: () -> Pair<Flow?, String?>,
    private val lodgingWatchesStore: LodgingWatchesStore,
    private val settingsProvider: SinglePageSettingsProvider,
    private val onboardingManager: OnboardingManager,
    private val logger: Logger,
) : HomePageDataManager {

    internal interface LodgingWatchesStore {
        fun updateLodgingWatches(lodgingWatches: LodgingWatches): Completable
    }

    internal interface Provider {
        fun refresh(): Observable<LoadableData<RefreshResultParams, HomePageData, Throwable>>

        val refreshStateSubject: Subject<Boolean>
    }

    private val compositeDisposable = CompositeDisposable()

    private val lastRefresh: BehaviorSubject<Observable<LoadableData<RefreshResultParams, RefreshResult, Throwable>>> =
        BehaviorSubject.create()

    /**
     * switchMap drops the earlier pipeline's remaining states once a newer refresh is pushed.
     * replay().autoConnect(1) connects on the first subscriber and replays the states already seen
     * to later subscribers. Nothing is emitted until forceRefresh has run at least once.
     */
    private val latestNetworkRefreshState: Observable<LoadableData<RefreshResultParams, RefreshResult, Throwable>> by lazy {
        lastRefresh
            .switchMap { it }
            .distinctUntilChanged()
            .replay()
            .autoConnect(1)
    }

    /**
     * mapFailure rewrites only Failure states, and Loading and Success pass through unchanged. The
     * cache is read at the moment of each failure, not when this stream is created.
     */
    private val latestRefreshStateWithCache: Observable<LoadableData<RefreshResultParams, RefreshResult, Throwable>> by lazy {
        latestNetworkRefreshState.mapFailure { failure ->
            val (flow, sessionId) = cachedFlowAndSessionId()

            if (flow == null) {
                Failure(RefreshResultParams(sessionId), failure.cause)
            } else {
                // failed to load latest, but we have a cached flow
                logger.e(Exception("Failed to refresh home page data, falling back to cache", failure.cause))
                // A null session id stays null here. Timestamp 0 and no tracking
                // properties mark a cached result.
                Success(
                    RefreshResultParams(sessionId),
                    RefreshResult(flow, null, 0)
                )
            }
        }
    }

    override fun forceRefresh() {
        // Each call starts a separate refresh, and any older one still running is discarded by the
        // switchMap above. On success, the RefreshResult is emitted only after the lodging watches
        // update completes. When there are no watches, listOfNotNull yields an empty list and the
        // merged Completable completes immediately. The result is stamped with the current time,
        // which refreshIfOutdated later compares against.
        lastRefresh.onNext(
            provider.refresh().flatMapSuccess { success ->
                val homePageData = success.data
                Completable.merge(
                    listOfNotNull(
                        homePageData.lodgingWatches?.let { lodgingWatchesStore.updateLodgingWatches(it) }
                    )
                ).andThen(Maybe.just(RefreshResult(homePageData.flow, homePageData.trackingProperties, Date().time)))
                    .toLoadableData(success.params)
            }
        )
    }

    override fun getLatestRefreshState(): Observable<LoadableData<RefreshResultParams, RefreshResult, Throwable>> {
        return latestRefreshStateWithCache
    }

    override fun hasPromptedPushNotificationPermission(): Boolean {
        return settingsProvider.hasPromptedPushNotificationPermission()
    }

    /**
     * This reads the network stream, so the cache fallback's timestamp 0 never reaches it. take(1)
     * handles one state and then ends the subscription. For example, a success stamped 25 s ago
     * gives 25000 >= 20000, so a refresh starts and onUpdate gets true. A success stamped 19 s ago
     * starts no refresh and onUpdate gets false.
     */
    override fun refreshIfOutdated(onUpdate: (Boolean, RefreshResultParams) -> Unit) {
        compositeDisposable.add(
            latestNetworkRefreshState
                .take(1)
                .subscribe {
                    when (it) {
                        is Failure -> {
                            // The refresh is started before onUpdate, so the caller learns of it
                            // after the new pipeline is already in place.
                            forceRefresh()
                            onUpdate(true, it.params)
                        }

                        is Loading -> {
                            onUpdate(true, it.params)
                        }

                        is Success -> {
                            val shouldRefresh =
                                Date().time - it.data.lastRefreshTimestamp >= TimeUnit.SECONDS.toMillis(20)

                            if (shouldRefresh) {
                                forceRefresh()
                            }

                            onUpdate(shouldRefresh, it.params)
                        }
                    }
                }
        )
    }

    override suspend fun shouldShowOnboarding(): Boolean {
        // Onboarding shows only on a first launch where it has not been shown yet. Even then, a
        // failed screen fetch or an empty screen list gives false.
        return when {
            !settingsProvider.isFirstLaunch() -> false
            settingsProvider.isOnboardingShown() -> false
            else -> {
                onboardingManager.getScreens().getOrNull()?.isNotEmpty() == true
            }
        }
    }
}
