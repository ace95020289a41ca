/*
 * Unchecked exception carrying only a message, for NTP sync failures.
 */
package com.lyft.kronos.internal.ntp

class NTPSyncException(message: String) : RuntimeException(message)
