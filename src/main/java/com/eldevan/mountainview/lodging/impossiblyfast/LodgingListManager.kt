/*
 * Specializes the generic paging manager for lodging results requested by conditions, and adds a
 * stream of paged data and a clear operation.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import io.reactivex.Observable

interface LodgingListManager : PagingManager<Conditions, LodgingPagedData, LodgingSmall> {
    val listObservable: Observable<LodgingPagedData>
    fun clear()
}
