package com.eldevan.mountainview.air.selfserve.missedconnection

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val itineraryIdQualifier: StringQualifier = StringQualifier("itineraryId")
val rebookingFlowQualifier: StringQualifier = StringQualifier("rebookingFlow")

val missedConnectionRebookingModule: Module = module {
    // One mapper for the whole app, kept outside the flow scope.
    single(definition = ConfirmationDetailsResponseMapperDefinition)

    // Scoped entries (context provider, session store) exist once per flow scope and are shared by
    // everything built there; factories build a new object on each lookup.
    scope(rebookingFlowQualifier) {
        factory(definition = MissedConnectionRebookingClientDefinition)
        scoped(definition = RebookingContextProviderDefinition)

        factory(definition = RebookingContextManagerDefinition)
        factory(definition = RebookingSelectionManagerDefinition)

        factory(definition = RebookingManagerDefinition)
        factory(definition = RebookingItineraryProviderDefinition)

        factory(definition = RebookingCoordinatorDefinition)

        scoped(definition = BookingSessionStoreDefinition)
        factory(definition = BookingSessionManagerDefinition)

        factory(definition = BookingSessionClientDefinition)
    }
}
