/*
 * Declares an empty navigator interface, so implementers have nothing to provide.
 */
package com.eldevan.mountainview.air.book.steps.seats

interface SeatsSelectionNavigator {
}
