/*
 * Holds event-name strings for phone-number autocomplete in the auth flow: success, failure, no
 * phone available, and two pending-intent outcomes; each is a const val and inlines at its use
 * sites.
 */
package com.eldevan.remote_ui.android.tracking

object AuthV2Event {
    const val AUTHV2_FRONTEND_PHONE_AUTOCOMPLETE_SUCCESS = "authv2_frontend_phone_autocomplete_success"
    const val AUTHV2_FRONTEND_PHONE_AUTOCOMPLETE_FAILURE = "authv2_frontend_phone_autocomplete_failure"
    const val AUTHV2_FRONTEND_PHONE_AUTOCOMPLETE_NO_PHONE_AVAILABLE = "authv2_frontend_phone_autocomplete_no_phone_available"
    const val AUTHV2_FRONTEND_PHONE_AUTOCOMPLETE_PENDING_INTENT_CANNOT_LAUNCH = "authv2_frontend_phone_autocomplete_pending_intent_cannot_launch"
    const val AUTHV2_FRONTEND_PHONE_AUTOCOMPLETE_PENDING_INTENT_NOT_SUCCESSFUL = "authv2_frontend_phone_autocomplete_pending_intent_not_successful"
}
