/*
 * Wraps an offer ID string in its own type, keeping it apart from plain strings.
 */
package com.eldevan.mountainview.protection

data class ProtectionOfferID(
    val value: String
)
