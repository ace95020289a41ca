/*
 * Enumerates the three lodging kinds LodgingCoverDetails reports: HOME, HOTEL, UNKNOWN.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class LodgingKind {
    HOME, HOTEL, UNKNOWN
}
