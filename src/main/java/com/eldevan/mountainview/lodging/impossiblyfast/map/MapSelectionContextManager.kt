/*
 * Read and write access to the map's selected id, held as an Option.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option
import io.reactivex.Observable

interface MapSelectionContextManager {
    val selectedId: Observable<Option<String>>
    fun setSelectedId(id: String?)
}
