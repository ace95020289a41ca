/*
 * One usage session: its identifier, start time and time of last use.
 */
package com.eldevan.user.session

import org.joda.time.DateTime

data class UsageSession(
    val id: String,
    val started: DateTime,
    val lastUsed: DateTime
)
