/*
 * Five availability states a restriction can take, from UnknownRestriction to ExtraPerk.
 */
package com.eldevan.air.models.restriction

enum class RestrictionAvailability {
    UnknownRestriction, Unavailable, Included, Purchasable, ExtraPerk
}
