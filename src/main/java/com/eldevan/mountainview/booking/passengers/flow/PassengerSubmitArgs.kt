/*
 * Groups the fragment, seven optional text values and an optional list into one object for passing
 * onward.
 */
package com.eldevan.mountainview.booking.passengers.flow

class PassengerSubmitArgs(
    val fragment: AddPassengerFragment,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val text5: String?,
    val text6: String?,
    val text7: String?,
    arrayList: ArrayList<*>?
) {
    /**
     * Exposes the given ArrayList as a read-only List. It is the same instance, not a copy.
     */
    val list: List<*>? = arrayList
}
