/*
 * Receives tracking events for share taps and for load failures. The companion builds a share
 * tracking id from the shop and user ids.
 */
package com.eldevan.air.search

interface AirShareTracker {
    fun onTappedShare(userId: String, shopId: String)
    fun onTappedPostBookingShare(userId: String, shopId: String)

    fun onLoadFailed()
    fun onLoadFailedModal()
    fun onLoadFailedModalChoice()

    companion object {
        // The shop id comes first: shop "s1" and user "u1" give "s1-u1".
        fun generateTrackingGuid(userId: String, shopId: String) = "$shopId-$userId"
    }
}
