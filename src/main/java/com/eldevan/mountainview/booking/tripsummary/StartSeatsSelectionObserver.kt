package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.Observer

/**
 * Runs each seats selection action it observes.
 */
object StartSeatsSelectionObserver : Observer<Any?> {

    /**
     * The cast throws on null, so null actions must be filtered out first.
     */
    override fun onChanged(value: Any?) {
        (value as (() -> Unit)).invoke()
    }

}
