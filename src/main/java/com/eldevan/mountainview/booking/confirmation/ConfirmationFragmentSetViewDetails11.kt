/*
 * Callback that asks the fragment's delegate to open the hotel search when invoked.
 */
package com.eldevan.mountainview.booking.confirmation

class ConfirmationFragmentSetViewDetails11(
    val fragment: ConfirmationFragment
) : () -> Unit {

    override fun invoke() {
        fragment.delegate.viewHotelSearch()
    }
}
