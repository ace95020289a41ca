/*
 * Resolves a carrier's link of one kind, preferring the carrier's own list and otherwise the
 * app-wide default links, and blocks the caller until one answer arrives.
 */
package com.eldevan.mountainview.air.api.data

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.data.Link
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.toOption
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Only the first default-links emission is used; a kind missing from that map, or the timeout,
 * yields an empty Option.
 */
fun Carrier.linkForKind(kind: Link.Kind): Option<Link> {
    // Falls back to the app's default links; gives up with none after three seconds.
    return (links.firstOrNull { it.kind == kind }
            ?.let { Maybe.just(it.toOption()) }
            ?: AppState.instance().toV2Observable()
                    .switchMap { AppState.taggedSavedItems().defaultLinksObservable }
                    .firstElement()
                    .map<Option<Link>> { Option.of(it[kind]) })
            .timeout(Maybe.timer(3, TimeUnit.SECONDS, Schedulers.computation()), Maybe.just(Option.none<Link>()))
            .blockingGet()
}
