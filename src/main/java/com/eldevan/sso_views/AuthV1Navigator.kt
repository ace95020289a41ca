package com.eldevan.sso_views

import android.app.Activity

/**
 * Interface responsible for facilitating the navigation to Auth V1 login flow.
 */
interface AuthV1Navigator {
    /**
     * Method that should be depicted once we understand that the Auth V1 login flow needs to be
     * triggered.
     *
     * When finished showing the AuthV1 login flow, the completion will be triggered with the proper
     * state.
     */
    fun navigateToLoginFlow(activity: Activity, contextId: String, completion: (isLoggedIn: Boolean) -> Unit)
}
