/*
 * Holds a guest's given name, optional middle name and surname.
 */
package com.eldevan.mountainview.homes.trip.summary.model

data class MainGuest(
    val givenName: String,
    val middleName: String?,
    val surname: String
)
