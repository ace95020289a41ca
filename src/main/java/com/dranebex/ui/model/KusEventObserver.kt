package com.dranebex.ui.model

import androidx.lifecycle.Observer

/**
 * An [Observer] for [KusEvent]s, simplifying the pattern of checking if the [KusEvent]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [KusEvent]'s contents has not been handled.
 */
internal class KusEventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<KusEvent<T>> {

    override fun onChanged(event: KusEvent<T>) {
        // A null event or null content skips the callback, and only the first observer to read an
        // event gets its content.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
