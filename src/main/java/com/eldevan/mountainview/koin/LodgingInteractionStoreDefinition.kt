/*
 * Koin definition producing a fresh InteractionStoreImpl, which needs no dependencies or
 * parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.ui.interactions.InteractionStoreImpl
import org.koin.core.definition.Definition

internal val LodgingInteractionStoreDefinition: Definition<InteractionStoreImpl> = {
    InteractionStoreImpl()
}
