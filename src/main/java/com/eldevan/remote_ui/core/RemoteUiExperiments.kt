/*
 * Declares three boolean feature flags that any implementation must supply.
 */
package com.eldevan.remote_ui.core

interface RemoteUiExperiments {
    val isComposeEnabled: Boolean
    val fallbackPhoneNumberAutofillWithDeprecatedApi: Boolean
    val fireImpressionEvents: Boolean
}
