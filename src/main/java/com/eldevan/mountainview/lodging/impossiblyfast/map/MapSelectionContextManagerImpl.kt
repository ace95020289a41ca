/*
 * Writes go straight to the shared provider. Reads pass through distinctUntilChanged, so
 * consecutive selections that are equal by equals reach subscribers only once.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option
import io.reactivex.Observable

class MapSelectionContextManagerImpl constructor(
    private val mapSelectionContextProvider: MapSelectionContextProvider
) : MapSelectionContextManager {
    override val selectedId: Observable<Option<String>> = mapSelectionContextProvider.selectedId.distinctUntilChanged()

    override fun setSelectedId(id: String?) {
        mapSelectionContextProvider.setSelectedId(id)
    }
}
