/*
 * Returns the injected regions Maybe unchanged, so every caller gets the same Maybe instance.
 */
package com.eldevan.air.vi

import com.eldevan.api.data.Region

import io.reactivex.Maybe

class RegionsObservableImpl(private val regions: Maybe<Map<Region.Id, Region>>) : RegionsObservable {
    override fun getAll(): Maybe<Map<Region.Id, Region>> {
        return regions
    }
}
