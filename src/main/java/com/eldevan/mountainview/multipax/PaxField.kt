/*
 * Lists four passenger kinds, with infants split into in-seat and on-lap.
 */
package com.eldevan.mountainview.multipax

enum class PaxField {
    Adults,
    Children,
    InfantsInSeat,
    InfantsOnLap
}
