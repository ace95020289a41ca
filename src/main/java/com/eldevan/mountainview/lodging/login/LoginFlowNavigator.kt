/*
 * Lets callers launch the login flow, tagged with its originating screen and section.
 */
package com.eldevan.mountainview.lodging.login

interface LoginFlowNavigator {
    fun startLoginFlow(
        sourceScreen: LoginSource,
        sourceSection: String? = null,
    )
}
