/*
 * Koin definition that builds the empty shop funnel context trackable provider.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.flight.search.context.EmptyShopFunnelContextTrackableProviderImpl
import org.koin.core.definition.Definition

/**
 * Takes no dependencies or parameters and constructs a fresh instance on each call.
 */
val EmptyShopFunnelContextDefinition: Definition<Any> = {
    EmptyShopFunnelContextTrackableProviderImpl()
}
