/*
 * Confirms a started team purchase with lodging, stay dates, expiry and share links; imageUrl
 * alone may be null.
 */
package com.eldevan.mountainview.lodging.booking.model

import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.io.Serializable

data class TeamBuyStartConfirmation(
    val lodgingName: String,
    val imageUrl: String?,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val expiration: DateTime,
    val shareLinks: Map<String, String>
) : Serializable
