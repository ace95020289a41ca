/*
 * Declares calls that edit routes, multi-city legs and car options, plus a stream of search tab
 * content.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.models.Route
import com.eldevan.ground.model.TimeSelection
import io.reactivex.Observable

/**
 * Exposes search tab content to consumers.
 */
interface ExposedSearchTabContentManager {

    fun updateRoute(route: Route)

    fun swapMultiCityLocationsAt(index: Int)

    fun addMultiCityRoute()

    fun removeMultiCityRoute(index: Int)

    fun setCarsIsSameDropOff(isSameDropOff: Boolean)

    fun setCarsTimeSelection(timeSelection: TimeSelection)

    fun refresh()

    /**
     * This is an RxJava Observable, whereas the cars, flight and homes providers expose a
     * coroutines Flow.
     */
    val tabsContent: Observable<TabsContent>
}
