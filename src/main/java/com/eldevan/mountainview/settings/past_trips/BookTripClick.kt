/*
 * Wraps a no-argument callback as a Function0 that forwards every invoke to it.
 */
package com.eldevan.mountainview.settings.past_trips

internal class BookTripClick(private val onBookButtonClicked: () -> Unit) :
    Function0<Unit> {

    override fun invoke() = onBookButtonClicked()
}
