/*
 * Holds the current and previous usage sessions, either of which may be null.
 */
package com.eldevan.user.session

data class SessionInformation(
    val current: UsageSession?,
    val previous: UsageSession?
)
