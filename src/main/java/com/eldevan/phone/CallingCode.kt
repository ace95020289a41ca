package com.eldevan.phone

/**
 * A country's calling code: id holds the region (ISO 3166 code, e.g. "US"), code the number dialled
 * before the national number (e.g. 1) and country the region's display name.
 */
data class CallingCode(
    val id: Id,
    val code: Int,
    val country: String
) {
    data class Id(val value: String)
}
