/*
 * Wraps a frequent flyer membership number as a plain string.
 */
package com.eldevan.air.models

data class FrequentFlyerMembership(
    val membershipNumber: String
)
