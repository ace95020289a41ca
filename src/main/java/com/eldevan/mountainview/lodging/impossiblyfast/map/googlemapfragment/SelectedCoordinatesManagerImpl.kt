/*
 * Forwards every read and write to the injected provider, so managers that share one provider see
 * the same selection stream.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.utils.Option
import io.reactivex.Observable

class SelectedCoordinatesManagerImpl(
    val provider: SelectedCoordinatesProvider
) : SelectedCoordinatesManager {

    override val selectedCoordinates: Observable<Option<SelectionBox>>
        get() = provider.selectedCoordinates

    /**
     * Clearing goes through the same setter with null, which the provider turns into an empty
     * option.
     */
    override fun reset() {
        provider.setSelectedCoordinates(null)
    }

    override fun setSelectedCoordinates(box: SelectionBox?) {
        provider.setSelectedCoordinates(box)
    }
}
