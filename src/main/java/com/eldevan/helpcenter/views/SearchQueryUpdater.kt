/*
 * Converts each incoming filter CharSequence to a String and assigns it to the delegate's
 * searchQuery.
 */
package com.eldevan.helpcenter.views

import kotlin.Unit

class SearchQueryUpdater(private val receiver: HelpCenterViewModelDelegate) : (CharSequence) -> Unit {
    override fun invoke(filter: CharSequence) {
        receiver.searchQuery = filter.toString()
    }
}
