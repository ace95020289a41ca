/*
 * Koin definition that creates a LodgingLocationProviderImpl with no constructor arguments and
 * ignores any parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationProviderImpl
import org.koin.core.definition.Definition

internal val LodgingLocationProviderDefinition: Definition<LodgingLocationProviderImpl> = {
    LodgingLocationProviderImpl()
}
