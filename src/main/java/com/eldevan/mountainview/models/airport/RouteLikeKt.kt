/*
 * Turns any RouteLike into a concrete Route by asking the Koin-provided RouteProvider to validate
 * it against the currently known regions.
 */
@file:JvmName("RouteLikeKt")

package com.eldevan.mountainview.models.airport

import com.eldevan.air.models.Route
import com.eldevan.mountainview.utils.RouteProvider
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

fun RouteLike.legitimize(): Observable<Route> {
    val provider: RouteProvider = KoinJavaComponent.get(RouteProvider::class.java)
    // Each regions emission starts a new legitimizeRoute call, and with no concurrency limit all
    // of them run at once, so results may interleave.
    return provider.regions.flatMap({ provider.legitimizeRoute(this, it.values) }, Int.MAX_VALUE)
}
