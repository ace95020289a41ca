/*
 * Handles a target in two ways. As an Action1 it takes the AttributionService, sends the first
 * attribution detail on to tracking, and pipes each deep link's Uri stream into a new
 * externalDeepLinkObserver on the application. As a map click listener it calls the target as a
 * no-argument function.
 */
package com.eldevan.mountainview

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.eldevan.mountainview.utils.AttributionService
import com.eldevan.mountainview.views.Observables
import rx.Observable
import rx.functions.Action1
import rx.subjects.PublishSubject

class AttributionServiceListener(private val target: Any) : Action1<Any?>, GoogleMap.OnMapClickListener {
    override fun call(o: Any?) {
        val application = target as MountainViewApplication
        val attributionService = o as AttributionService
        val observable = Observables.connectedReplay(attributionService.detailSubject.take(1))
        observable.subscribe(
            MountainViewActionCallback(application, 0),
            Action1<Throwable> { error -> MountainViewApplication.logger.value.e(error) })
        // A new subject is made on every call, so anyone holding the previous subject stops
        // getting links.
        application.externalDeepLinkObserver = PublishSubject.create()
        attributionService.deepLinkSubject
            .flatMap { deepLink -> deepLink.observable() }
            .subscribe(application.externalDeepLinkObserver)
    }

    override fun onMapClick(point: LatLng) {
        (target as Function0<*>).invoke()
    }
}
