/*
 * Koin string qualifiers that tell apart the itinerary id and rebooking flow definitions.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import org.koin.core.qualifier.StringQualifier

val itineraryIdQualifier: StringQualifier = StringQualifier("itineraryId")
val rebookingFlowQualifier: StringQualifier = StringQualifier("rebookingFlow")
