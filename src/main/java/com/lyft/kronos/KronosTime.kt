package com.lyft.kronos

/**
 * Time representation used by Kronos
 *
 * @property posixTimeMs unix timestamp time in milliseconds.
 * @property timeSinceLastNtpSyncMs time elapsed since the last NTP sync in milliseconds, or null.
 */
data class KronosTime(
  val posixTimeMs: Long,
  val timeSinceLastNtpSyncMs: Long?
)
