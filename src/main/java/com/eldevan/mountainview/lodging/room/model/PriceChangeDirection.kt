/*
 * Tells whether a price went up, went down, or is unknown.
 */
package com.eldevan.mountainview.lodging.room.model

enum class PriceChangeDirection { INCREASE, DECREASE, UNKNOWN }
