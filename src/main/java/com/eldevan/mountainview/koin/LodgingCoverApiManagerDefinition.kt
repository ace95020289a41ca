package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManagerImpl
import com.eldevan.mountainview.lodging.room.api.ShopApi
import org.koin.core.definition.Definition

/**
 * Takes the availability and shop APIs positionally, resolved without forwarded parameters.
 */
internal val LodgingCoverApiManagerDefinition: Definition<LodgingCoverApiManagerImpl> = {
    LodgingCoverApiManagerImpl(get<LodgingAvailabilityApi>(), get<ShopApi>())
}
