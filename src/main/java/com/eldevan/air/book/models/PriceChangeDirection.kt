/*
 * Two-valued enum telling whether a price moved up or down.
 */
package com.eldevan.air.book.models

enum class PriceChangeDirection {
    Increase, Decrease
}
