package com.eldevan.air.exchange.segmentpicker

/**
 * Which leg of the trip a segment picker option stands for.
 */
enum class OptionPosition {
    OUTBOUND,
    INBOUND
}
