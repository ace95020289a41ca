/*
 * Carries a markets lookup result, where only the takeover copy may be absent.
 */
package com.eldevan.mountainview.hotels.models

data class GetMarketsResponse(
    val takeoverCopy: TitleBody?,
    val generalBanner: ScaledImages,
    val markets: List<MarketData>
)
