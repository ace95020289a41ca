package com.eldevan.launch.singlePageLaunch.manager

import com.eldevan.loadable.LoadableData
import io.reactivex.Observable

interface HomePageDataManager {

    /**
     * Refreshes the home page data when the latest network refresh failed or is older than 20 seconds, and reports
     * through [onUpdate] whether a refresh is in progress, together with the refresh params.
     */
    fun refreshIfOutdated(onUpdate: (isLoading: Boolean, refreshResultParams: RefreshResultParams) -> Unit)

    /**
     * A failed network refresh is reported as Success when a cached flow exists.
     */
    fun getLatestRefreshState(): Observable<LoadableData<RefreshResultParams, RefreshResult, Throwable>>

    /**
     * Starts a new refresh; the previous one's state stops being reported.
     */
    fun forceRefresh()

    suspend fun shouldShowOnboarding(): Boolean

    fun hasPromptedPushNotificationPermission(): Boolean
}
