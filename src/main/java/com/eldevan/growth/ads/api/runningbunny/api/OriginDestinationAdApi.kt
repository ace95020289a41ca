/*
 * Maps an origin and destination airport code to a hard-coded RunningBunnyAd without any network
 * call. resolve builds an ordered pair and checks it against two fixed route sets, returning a
 * prebuilt square video ad, a full-screen video ad, or RunningBunnyAd.None. Matching is exact and
 * case-sensitive, and direction matters because the pairs are ordered. The class holds no mutable
 * state, so the same ad instances are returned on every matching call.
 */
package com.eldevan.growth.ads.api.runningbunny.api

import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd

class OriginDestinationAdApi {
    /**
     * Built on first access, and the default synchronized lazy mode builds it only once even under
     * concurrent first calls.
     */
    private val routesForEyAirline: Set<Pair<String, String>> by lazy {
        listOf(
            // From IAD
            "IAD" to "BKK", "IAD" to "BOM", "IAD" to "ISB", "IAD" to "AMD", "IAD" to "RUH",
            "IAD" to "DEL", "IAD" to "CAI", "IAD" to "AUH", "IAD" to "BLR", "IAD" to "MLE",
            "IAD" to "MAA", "IAD" to "COK",

            // From JFK
            "JFK" to "ISB", "JFK" to "DEL", "JFK" to "LHE", "JFK" to "CAI", "JFK" to "BOM",
            "JFK" to "AMD", "JFK" to "AMM", "JFK" to "BKK", "JFK" to "BEY", "JFK" to "BLR",
            "JFK" to "MLE", "JFK" to "MAA", "JFK" to "COK", "JFK" to "AUH",

            // From ORD
            "ORD" to "KHI", "ORD" to "HKT", "ORD" to "CAI", "ORD" to "LHE", "ORD" to "DEL",
            "ORD" to "HYD", "ORD" to "BKK", "ORD" to "AUH", "ORD" to "BOM", "ORD" to "BLR",
            "ORD" to "MLE", "ORD" to "MAA", "ORD" to "COK",

            // From WAS
            "WAS" to "BKK", "WAS" to "BOM", "WAS" to "ISB", "WAS" to "AMD", "WAS" to "RUH",
            "WAS" to "DEL", "WAS" to "CAI", "WAS" to "AUH", "WAS" to "BLR", "WAS" to "MLE",
            "WAS" to "MAA", "WAS" to "COK",

            // From NYC
            "NYC" to "ISB", "NYC" to "DEL", "NYC" to "LHE", "NYC" to "CAI", "NYC" to "BOM",
            "NYC" to "AMD", "NYC" to "AMM", "NYC" to "BKK", "NYC" to "BEY", "NYC" to "BLR",
            "NYC" to "MLE", "NYC" to "MAA", "NYC" to "COK", "NYC" to "AUH",

            // From CHI
            "CHI" to "KHI", "CHI" to "HKT", "CHI" to "CAI", "CHI" to "LHE", "CHI" to "DEL",
            "CHI" to "HYD", "CHI" to "BKK", "CHI" to "AUH", "CHI" to "BOM", "CHI" to "BLR",
            "CHI" to "MLE", "CHI" to "MAA", "CHI" to "COK"
        ).toSet()
    }

    /**
     * Checked only after the square-video routes, so a pair present in both sets would get the
     * square video ad.
     */
    private val routesForFullScreenAd = setOf(
        "JFK" to "SYD",
        "SFO" to "SYD",
        "LAX" to "SYD"
    )

    private val eyAirlineSquareVideoAd = RunningBunnyAd.SquareVideo(
        campaignId = "5_ey_carrier_video",
        title = "Example Airways",
        subtitle = "Travel with Example Airways and clear US immigration at Abu Dhabi Airport",
        videoUrl = "https://cdn.example/loading_ads/example_airline.mp4"
    )

    private val testFullScreenAd = RunningBunnyAd.FullScreenVideo(
        "Queensland",
        false,
        "Save $100 on flights and up to 15% on hotels",
        "https://cdn.example/adhoc/GrowthAds/FullScreenAds/Queensland.mp4",
        null,
        null
    )

    /**
     * Example: ("JFK","DEL") gives the square video ad, ("JFK","SYD") the full-screen ad, and
     * ("DEL","JFK") or ("jfk","DEL") falls through to None.
     */
    fun resolve(originCode: String, destinationCode: String): RunningBunnyAd {
        val originDestPair = originCode to destinationCode
        return if (originDestPair in routesForEyAirline) {
            eyAirlineSquareVideoAd
        } else if (originDestPair in routesForFullScreenAd) {
            testFullScreenAd
        } else {
            RunningBunnyAd.None
        }
    }
}
