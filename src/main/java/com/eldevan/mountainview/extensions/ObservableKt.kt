package com.eldevan.mountainview.extensions

import rx.Observable

// Pairs each emission with the one before it; the seed uses empty strings for both values.
fun <T> Observable<T>.withPrevious(): Observable<PreviousAndLatest<Any?>> {
    // The element type is widened to Any? so the string seed fits any T.
    return scan(PreviousAndLatest<Any?>("", "")) { accumulator, element ->
        PreviousAndLatest<Any?>(accumulator.latest, element)
    }
}
