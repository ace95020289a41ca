package com.eldevan.ground

/**
 * A LoginFlowNavigator starts the login flow
 */
interface LoginFlowNavigator {

    /**
     * sourceSection may be omitted and then defaults to null.
     */
    fun startLoginFlow(sourceScreen: LoginSource, sourceSection: String? = null)

}
