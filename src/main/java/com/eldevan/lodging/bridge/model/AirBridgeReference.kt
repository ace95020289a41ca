package com.eldevan.lodging.bridge.model

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import java.io.Serializable

/**
 * Hold the main information to link an hotel search to a flights booking
 */
data class AirBridgeReference(
    val airportCode: String,
    val dates: DateSelection,
    val lodgingGuestCount: LodgingGuestCount
) : Serializable
