/*
 * Turns the landing page response from the API into a LandingPage and exposes it as an observable
 * stream of loadable data.
 */
package com.eldevan.mountainview.homes.location.landing.page.api

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.homes.location.landing.page.HomesLandingPageManager
import com.eldevan.mountainview.homes.location.landing.page.model.LandingPage

import io.reactivex.Observable

internal class HomesLandingPageManagerImpl(
    private val api: HomesLandingPageApi
) : HomesLandingPageManager {

    /**
     * Unit is the key because the request takes no input. Any error is passed on unchanged as the
     * Throwable type.
     */
    override fun observeLandingPage(): Observable<LoadableData<Unit, LandingPage, Throwable>> =
        api.getLandingPage()
            .map { LandingPage(flow = it.entryPoints) }
            .toLoadableData(Unit) { throwable -> throwable }
}
