/*
 * Declares a stream that emits lists of watches.
 */
package com.eldevan.air.search

import com.eldevan.air.models.watches.Watch
import io.reactivex.Observable

interface WatchProvider {

    val watches: Observable<List<Watch>>

}
