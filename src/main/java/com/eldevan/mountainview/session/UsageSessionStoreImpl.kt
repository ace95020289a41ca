/*
 * Keeps a current and a previous UsageSession in SharedPreferences, each as an id string and two
 * epoch-millisecond timestamps, with a flag key showing that information was saved. read decodes
 * each group in its own run block that yields a Result: a missing id key gives a null session,
 * while an id key with a null id or a missing timestamp gives a logged failure. read returns
 * SessionInformation only when the flag exists and both groups decode; otherwise it returns null.
 * save writes the flag and puts or removes each group of three keys in one editor.
 */
package com.eldevan.mountainview.session

import android.content.SharedPreferences
import com.eldevan.logger.getLogger
import com.eldevan.user.session.SessionInformation
import com.eldevan.user.session.UsageSession
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class UsageSessionStoreImpl(private val preferences: SharedPreferences) : UsageSessionStore {

    private val logger by getLogger<UsageSessionStoreImpl>()

    override fun read(): SessionInformation? {
        // Without the flag, read returns null even if session keys are present.
        if (preferences.contains(HAS_SESSION_INFORMATION)) {
            val current: Result<UsageSession?> = run {
                // Only the id key decides whether a current session exists, so leftover timestamp
                // keys without it still give a null current session.
                if (!preferences.contains(KEY_CURRENT_SESSION_ID)) {
                    return@run Result.success(null)
                }

                val id = preferences.getString(KEY_CURRENT_SESSION_ID, null)
                    ?: return@run Result.failure(
                        IllegalStateException("The current session exists, it should have a valid `id` value")
                    )

                // -1 marks a missing timestamp
                val started = preferences.getLong(KEY_CURRENT_SESSION_STARTED, -1).takeIf { it != -1L }
                    ?: return@run Result.failure(
                        IllegalStateException("The current session exists, it should have a valid `startedAt` value")
                    )

                // A stored value of exactly -1 ms cannot be told apart from a missing one, so it
                // also fails.
                val lastUsed = preferences.getLong(KEY_CURRENT_SESSION_LAST_USED, -1).takeIf { it != -1L }
                    ?: return@run Result.failure(
                        IllegalStateException("The current session exists, it should have a valid `lastUsed` value")
                    )

                // Millis are rebuilt as UTC DateTimes, matching the UTC conversion in save.
                Result.success(
                    UsageSession(
                        id = id,
                        started = DateTime(started, DateTimeZone.UTC),
                        lastUsed = DateTime(lastUsed, DateTimeZone.UTC)
                    )
                )
            }
            // Failures are only logged; the caller just receives null.
            current.exceptionOrNull()?.let { logger.e(it) }
            // The previous group is decoded only after the current one succeeds, so a broken
            // current group hides a valid previous one.
            if (current.isSuccess) {
                val previous: Result<UsageSession?> = run {
                    if (!preferences.contains(KEY_LAST_SESSION_ID)) {
                        return@run Result.success(null)
                    }
                    val id = preferences.getString(KEY_LAST_SESSION_ID, null)
                        ?: return@run Result.failure(
                            IllegalStateException("A previous session exists, it should have a valid `id` value")
                        )
                    val startedAt = preferences.getLong(KEY_LAST_SESSION_STARTED, -1).takeIf { it != -1L }
                        ?: return@run Result.failure(
                            IllegalStateException("A previous session exists, it should have a valid `startedAt` value")
                        )
                    val lastUsed = preferences.getLong(KEY_LAST_SESSION_LAST_USED, -1).takeIf { it != -1L }
                        ?: return@run Result.failure(
                            IllegalStateException("A previous session exists, it should have a valid `lastUsed` value")
                        )

                    Result.success(
                        UsageSession(
                            id = id,
                            started = DateTime(startedAt, DateTimeZone.UTC),
                            lastUsed = DateTime(lastUsed, DateTimeZone.UTC)
                        )
                    )
                }

                previous.exceptionOrNull()?.let { logger.e(it) }
                // Either session may still be null here: a flag with no other keys gives
                // SessionInformation(null, null).
                if (previous.isSuccess) {
                    return SessionInformation(
                        current = current.getOrNull(),
                        previous = previous.getOrNull()
                    )
                }
            }
        }
        // Reached when the flag is missing or either group failed to decode.
        return null
    }

    override fun save(information: SessionInformation) {
        with(preferences.edit()) {
            // The flag is set even when both sessions are null, so a later read returns
            // SessionInformation with two nulls instead of null.
            putBoolean(HAS_SESSION_INFORMATION, true)
            information.current?.let {
                putString(KEY_CURRENT_SESSION_ID, it.id)
                // The instant is converted to UTC before taking millis; read restores it in UTC,
                // so the original zone is not kept.
                putLong(KEY_CURRENT_SESSION_STARTED, it.started.toDateTime(DateTimeZone.UTC).millis)
                putLong(KEY_CURRENT_SESSION_LAST_USED, it.lastUsed.toDateTime(DateTimeZone.UTC).millis)
            } ?: run {
                remove(KEY_CURRENT_SESSION_ID)
                remove(KEY_CURRENT_SESSION_STARTED)
                remove(KEY_CURRENT_SESSION_LAST_USED)
            }
            information.previous?.let {
                putString(KEY_LAST_SESSION_ID, it.id)
                putLong(KEY_LAST_SESSION_STARTED, it.started.toDateTime(DateTimeZone.UTC).millis)
                putLong(KEY_LAST_SESSION_LAST_USED, it.lastUsed.toDateTime(DateTimeZone.UTC).millis)
            } ?: run {
                // Same removal for the previous group, so no stale previous keys survive.
                remove(KEY_LAST_SESSION_ID)
                remove(KEY_LAST_SESSION_STARTED)
                remove(KEY_LAST_SESSION_LAST_USED)
            }
            // apply updates the in-memory values at once and writes to disk in the background,
            // reporting no write failure.
            apply()
        }
    }

    companion object {
        /**
         * Presence of this key is the first thing read checks.
         */
        private const val HAS_SESSION_INFORMATION = "HAS_SESSION_INFORMATION"

        private const val KEY_CURRENT_SESSION_ID = "CURRENT_SESSION_ID"
        private const val KEY_CURRENT_SESSION_STARTED = "CURRENT_SESSION_STARTED"
        private const val KEY_CURRENT_SESSION_LAST_USED = "CURRENT_SESSION_LAST_USED"

        private const val KEY_LAST_SESSION_ID = "LAST_SESSION_ID"
        private const val KEY_LAST_SESSION_STARTED = "LAST_SESSION_STARTED"
        private const val KEY_LAST_SESSION_LAST_USED = "LAST_SESSION_LAST_USED"
    }
}
