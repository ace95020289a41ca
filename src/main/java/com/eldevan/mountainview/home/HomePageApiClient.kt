/*
 * Declares the home page client contract: one call streams the home screen load as loading,
 * success or failure states, and the other fetches the tab bar from usage counters.
 */
package com.eldevan.mountainview.home

import com.eldevan.launch.singlePageLaunch.manager.RefreshResultParams
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.launch.api.HomeScreenModel
import com.eldevan.mountainview.launch.api.UsageCounter

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.LinkedHashMap

interface HomePageApiClient {
    fun getHomePageData(usageCounters: Map<String, UsageCounter>): Observable<LoadableData<RefreshResultParams, HomeScreenModel, Throwable>>
    fun getHomeTabBar(usageCounters: LinkedHashMap<String, UsageCounter>): Maybe<*>
}
