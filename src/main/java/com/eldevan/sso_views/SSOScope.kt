/*
 * Koin scope qualifier used by SSOCoordinator.startup when creating each login scope.
 */
package com.eldevan.sso_views

import org.koin.core.qualifier.StringQualifier

object SSOScope {
    val sso = StringQualifier("ssoScope")
}
