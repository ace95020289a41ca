/*
 * Handles AppsFlyer deep-link results by forwarding deferred deep links and their attribution
 * details to AttributionService. A FOUND result that is not deferred is ignored entirely.
 * NOT_FOUND and ERROR both end the details subject with an error, after which it emits nothing
 * more.
 */
package com.eldevan.mountainview.utils

import android.net.Uri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

class AttributionServiceDeepLinkListener(private val service: AttributionService) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                // deep link object
                val deepLinkObj = deepLinkResult.deepLink

                // only deferred deep links are forwarded
                if (deepLinkObj.isDeferred == true) {
                    // A null deepLinkValue becomes none, which notifyDeepLink drops, but
                    // attribution details are still emitted below.
                    service.notifyDeepLink(deepLinkObj.deepLinkValue?.let { Option.of(Uri.parse(it)) }
                            ?: Option.none<Uri>())

                    // deep link attribution
                    val optMediaSource = Option.of(deepLinkObj.getStringValue("media_source"))
                    val optCampaign = Option
                            .of(deepLinkObj.getStringValue("campaign"))
                    val optChannel = Option
                            .of(deepLinkObj.getStringValue("af_channel"))

                    // Any getStringValue result may be null. For example, with only media_source
                    // present, the details hold just that field and are emitted as present.
                    val attributionDetails =
                            AttributionServiceDetails(optMediaSource.orNull, optCampaign.orNull, optChannel.orNull)
                    if (attributionDetails.isEmpty()) {
                        // We need at least one thing to be set.
                        service.detailSubject.onNext(Option.none())
                    } else {
                        service.detailSubject.onNext(Option.of(attributionDetails))
                    }
                }
            }
            // A missing link is treated as a failure of the details stream, not as an empty
            // result.
            DeepLinkResult.Status.NOT_FOUND -> {
                // deep link not found
                service.detailSubject.onError(RuntimeException("AppsFlyer onDeepLinking NOT_FOUND"))
            }
            DeepLinkResult.Status.ERROR -> {
                // error
                val derror = deepLinkResult.error

                service.detailSubject.onError(RuntimeException("AppsFlyer onDeepLinking ERROR: $derror"))
            }
        }
    }

}
