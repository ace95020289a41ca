/*
 * Holds an ancillary's value, display texts and AncillaryType, with only the subtitle optional.
 */
package com.eldevan.air.book.models

import com.eldevan.air.models.protection.AncillaryType

data class Ancillary(
    val value: String,
    val shortName: String,
    val title: String,
    val subtitle: String?,
    val ancillaryType: AncillaryType,
)
