/*
 * Writes the navigator's context id and the grouped amenities into a given Bundle when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle
import com.eldevan.mountainview.lodging.lodging.model.AmenityGroup
import java.io.Serializable

class LodgingCoverAmenitiesArguments(
    private val navigator: LodgingCoverNavigator,
    private val categorizedAmenities: List<AmenityGroup>
) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", navigator.contextId)
        // The cast throws at run time if the concrete list passed in is not Serializable.
        bundle.putSerializable("lodgingCoverAmenities", categorizedAmenities as Serializable)
    }
}
