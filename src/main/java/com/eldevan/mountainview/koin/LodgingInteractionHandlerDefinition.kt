/*
 * Koin definition creating an InteractionHandlerImpl bound to whatever InteractionStore the
 * current scope resolves, with no parameters forwarded.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandlerImpl
import com.eldevan.mountainview.lodging.ui.interactions.InteractionStore
import org.koin.core.definition.Definition

internal val LodgingInteractionHandlerDefinition: Definition<InteractionHandlerImpl> = {
    InteractionHandlerImpl(store = get<InteractionStore>())
}
