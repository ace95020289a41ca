/*
 * Declares one read-only flag, useNewSSOLoginFlow, for implementers to supply.
 */
package com.eldevan.mountainview.sso

interface SSOExperimentsManager {
    val useNewSSOLoginFlow:Boolean
}
