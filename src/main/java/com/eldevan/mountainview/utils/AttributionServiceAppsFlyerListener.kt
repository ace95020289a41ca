/*
 * Turns AppsFlyer conversion callbacks into emissions on the shared AttributionService subjects.
 * App-open attribution and conversion success can each yield a deep link through notifyDeepLink.
 * Conversion success also builds attribution details from media source, campaign and channel, and
 * emits none when all three are absent. Both failure callbacks end the details subject with an
 * error, and a BehaviorSubject delivers nothing further after that.
 */
package com.eldevan.mountainview.utils

import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.eldevan.mountainview.models.alert.`Alert$Watch$$ExternalSyntheticLambda2`

class AttributionServiceAppsFlyerListener(private val service: AttributionService) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        println(attributionData)
        // The "link" value is parsed to a Uri and passed to a flatMap step whose result is cast to
        // String and parsed again. A missing key gives none, which notifyDeepLink ignores.
        Option.of(attributionData["link"])
                .map { link -> Uri.parse(link) }
                .flatMap(`Alert$Watch$$ExternalSyntheticLambda2`(attributionData, 2))
                .map { link -> Uri.parse(link as String) }
                .let { optDeepLink -> service.notifyDeepLink(optDeepLink) }
    }

    override fun onAttributionFailure(errorMessage: String?) {
        service.detailSubject.onError(RuntimeException("AppsFlyer onAttributionFailure: $errorMessage"))
    }

    override fun onConversionDataFail(errorMessage: String?) {
        service.detailSubject.onError(RuntimeException("AppsFlyer onInstallConversionFailure: $errorMessage"))

    }

    /**
     * af_dp is forwarded only when is_first_launch is a String that parses to true. For example,
     * "true" passes, while a Boolean true value or a missing key is rejected by the filter.
     */
    override fun onConversionDataSuccess(attributionData: MutableMap<String, Any>) {
        println(attributionData)

        // The deferred deep link is only forwarded on the first launch.
        Option
                .of(attributionData["af_dp"])
                .flatMap { value -> Option.of(value as? String) }
                .filter(AttributionServiceFirstLaunchFilter(attributionData))
                .map { value -> Uri.parse(value) }
                .let { optDeepLink -> service.notifyDeepLink(optDeepLink) }

        // AppsFlyer Attribution
        val optMediaSource =
                Option.of(attributionData["media_source"])
                        .flatMap { value -> Option.of(value as? String) }
        val optCampaign =
                Option.of(attributionData["campaign"])
                        .flatMap { value -> Option.of(value as? String) }
        val optChannel =
                Option.of(attributionData["af_channel"])
                        .flatMap { value -> Option.of(value as? String) }

        // Each field is null when its key is missing or its value is not a String. For example, a
        // numeric media_source with a String campaign gives details holding only the campaign, and
        // those details are emitted as present.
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
