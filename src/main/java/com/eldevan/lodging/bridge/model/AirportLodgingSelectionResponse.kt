/*
 * Holds a lodging selection and full market name together as one immutable value.
 */
package com.eldevan.lodging.bridge.model

data class AirportLodgingSelectionResponse(
    val lodgingSelection: String,
    val marketNameFull: String
)
