/*
 * Turns the delegate's onSameDropOffToggleClicked into a (Boolean) -> Unit that forwards each
 * toggle status unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSameDropOffToggleClicked(
    private val receiver: ExposedSearchViewModelDelegate,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        receiver.onSameDropOffToggleClicked(status)
    }
}
