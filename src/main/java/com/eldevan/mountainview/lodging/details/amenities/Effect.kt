/*
 * Sealed base type that the amenities ViewModel uses as its effect type argument.
 */
package com.eldevan.mountainview.lodging.details.amenities

sealed class Effect
