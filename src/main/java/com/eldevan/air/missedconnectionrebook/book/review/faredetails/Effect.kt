/*
 * Emits a single effect: a restriction's info link was tapped, with its type.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.air.views.restrictions.RestrictionType

sealed class Effect {
    data class InfoLinkTapped(val link: String, val type: RestrictionType) : Effect()
}
