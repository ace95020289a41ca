/*
 * Fills a given Bundle with the navigator's context id, the lodging name and its location details
 * when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails

class LodgingCoverMapArguments(
    private val navigator: LodgingCoverNavigator,
    private val lodgingName: String,
    private val locationDetails: LodgingLocationDetails
) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", navigator.contextId)
        bundle.putString("lodgingCoverMapNameKey", lodgingName)
        // LodgingLocationDetails must implement Parcelable for this call to compile.
        bundle.putParcelable("lodgingCoverMapDetailsKey", locationDetails)
    }
}
