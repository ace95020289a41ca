/*
 * Contract for a source that emits regions keyed by their id.
 */
package com.eldevan.air.vi

import com.eldevan.api.data.Region

import io.reactivex.Maybe

interface RegionsObservable {
    fun getAll(): Maybe<Map<Region.Id, Region>>
}
