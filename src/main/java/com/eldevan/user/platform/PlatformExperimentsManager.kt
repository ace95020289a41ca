package com.eldevan.user.platform

/**
 * Platform experiments that the sign-in screens read.
 */
interface PlatformExperimentsManager {
    /**
     * True when the phone number's country has the WhatsApp sign-up link experiment available.
     */
    fun canSendSignupLinkViaWhatsApp(phoneNumber: String): Boolean

    fun isWhatsAppSignUpRefinement(): Boolean
}
