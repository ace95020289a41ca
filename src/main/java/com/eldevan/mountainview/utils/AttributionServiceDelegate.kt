package com.eldevan.mountainview.utils

import androidx.media3.extractor.text.cea.`CeaDecoder$$ExternalSyntheticLambda0`
import com.facebook.applinks.AppLinkData
import com.eldevan.mountainview.booking.CountrySelectDelegate

// Holds either the country list or the AttributionService, depending on the role it is used in
class AttributionServiceDelegate(private val captured: Any) : CountrySelectDelegate, AppLinkData.CompletionHandler {

    /**
     * If the captured value is not a list, the cast fails only when this is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCountries(): List<Nothing> = captured as List<Nothing>

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // Null link data is skipped; otherwise the value is handed to the service-bound callback.
        Option.of(appLinkData).foreach(`CeaDecoder$$ExternalSyntheticLambda0`(captured as AttributionService, 2))
    }
}
