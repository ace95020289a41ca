package com.eldevan.air.xsell

import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.air.xsell.manager.AirXSellBookingManagerImpl
import org.koin.dsl.module

/**
 * The air cross-sell managers; airXSellModules loads this module. The review itinerary screen
 * asks for the booking manager.
 */
val xSellModule = module {
    single<AirXSellBookingManager> { AirXSellBookingManagerImpl(get()) }
}
