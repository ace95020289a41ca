/*
 * Reads, and can only set, whether the Google Pay smoke test was dismissed.
 */
package com.eldevan.payments.view

interface UPCSettingsProvider {

    fun hasDismissedGooglePaySmokeTest(): Boolean

    fun setHasDismissedGooglePaySmokeTest()
}
