/*
 * Carries the event callback that SSOCoordinator.startup stores for one login scope.
 */
package com.eldevan.sso_views

data class SSOContext(
    var callback: ((String?) -> Unit)? = null,
)
