/*
 * Contract for reporting attestation attempts per provider, as a start followed by success or
 * error, each with a time value.
 */
package com.eldevan.mountainview.remoteui.attestation

interface AppAttestationTracker {
    /**
     * Each provider carries the lowercase name used when reporting it.
     */
    enum class Provider(val trackingName: String) {
        RECAPTCHA("recaptcha"),
        PLAY_INTEGRITY("play_integrity")
    }

    /**
     * The start time is a nullable Double, unlike the Long times for success and error.
     */
    fun trackStart(provider: Provider, timeMillis: Double?)

    fun trackSuccess(provider: Provider, timeMillis: Long)

    fun trackError(provider: Provider, message: String, timeMillis: Long)
}
