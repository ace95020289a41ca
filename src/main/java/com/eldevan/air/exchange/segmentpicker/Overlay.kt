/*
 * Optional overlay on the picker; Loading is its only variant.
 */
package com.eldevan.air.exchange.segmentpicker

sealed class Overlay {
    object Loading : Overlay()
}
