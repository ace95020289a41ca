package com.eldevan.air.pricefreeze

import com.eldevan.air.api.data.Carrier
import com.eldevan.api.ScreenDensity
import com.eldevan.api.data.Region
import io.reactivex.Observable

/**
 * Implements the member-less Mapper interface. It holds the region and carrier lookups and the
 * screen density that the price freeze module hands it, the inputs of AppFareLock.getFrozenPrice.
 */
class PriceFreezeClientMapper(
    val regions: Observable<Map<Region.Id, Region>>,
    val carriers: Observable<Map<String, Carrier>>,
    val screenDensity: ScreenDensity
) : PriceFreezeClient.Mapper
