/*
 * Exposes the landing page as an RxJava Observable of LoadableData values typed by Unit,
 * LandingPage and Throwable.
 */
package com.eldevan.mountainview.homes.location.landing.page

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.location.landing.page.model.LandingPage
import io.reactivex.Observable

interface HomesLandingPageManager {

    fun observeLandingPage(): Observable<LoadableData<Unit, LandingPage, Throwable>>
}
