/*
 * Holds the screen's price and discount, copied from a Lodging by the secondary constructor;
 * either may be null.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices

data class ViewRoomsModel(var hopperPrice: LodgingPrices?, var discount: AvailabilityDiscount?){
    constructor(lodging: Lodging): this(lodging.prices, lodging.discount)
}
