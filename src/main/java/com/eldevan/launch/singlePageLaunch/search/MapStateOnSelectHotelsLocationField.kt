/*
 * A no-argument function value that forwards each call to the delegate's
 * onSelectHotelsLocationField.
 */
package com.eldevan.launch.singlePageLaunch.search

class MapStateOnSelectHotelsLocationField(
    private val receiver: ExposedSearchViewModelDelegate,
) : () -> Unit {
    override fun invoke() {
        receiver.onSelectHotelsLocationField()
    }
}
