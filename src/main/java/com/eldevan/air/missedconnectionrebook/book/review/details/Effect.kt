/*
 * Sealed base type for effects, declaring no members of its own.
 */
package com.eldevan.air.missedconnectionrebook.book.review.details

sealed class Effect {

}
