/*
 * Notifies when an SCA challenge appears and when it finishes.
 */
package com.eldevan.mountainview.booking.paymentmethods

public interface SCAChallengeCallback {
    fun onScaChallengeAvailable(paymentToken: String)
    fun onScaChallengeCompleted(scaAuthenticationToken: String)
}
