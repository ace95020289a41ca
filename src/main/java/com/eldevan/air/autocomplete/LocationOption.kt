/*
 * One suggestion: display label, optional sublabel, identifier, optional thumbnail, and tracking
 * properties that default to null.
 */
package com.eldevan.air.autocomplete

import com.eldevan.tracking.event.Trackable
import java.net.URI

data class LocationOption(
    val label: String,
    val sublabel: String?,
    val id: Id,
    val thumbnail: URI?,
    val trackableProperties: Trackable? = null
)
