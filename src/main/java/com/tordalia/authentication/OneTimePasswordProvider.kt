package com.tordalia.authentication

import kotlinx.coroutines.flow.Flow

import org.joda.time.DateTime
import org.joda.time.Duration

interface OneTimePasswordProvider {
    val latestValidOneTimePassword: Flow<String>

    data class OneTimePassword(
        val value: String,
        val receptionTime: DateTime
    ) {
        // This is computed on each read, so a stored instance turns expired once its 20 minutes
        // pass.
        val isExpired get() = receptionTime.plus(EXPIRATION_TIME).millis < System.currentTimeMillis()

        companion object {
            @JvmField
            val EXPIRATION_TIME: Duration = Duration.standardMinutes(20)
        }
    }
}
