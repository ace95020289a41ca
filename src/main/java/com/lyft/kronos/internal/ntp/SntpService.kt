/*
 * Contract for reading synced time, syncing now or in background, and shutting down.
 */
package com.lyft.kronos.internal.ntp

import com.lyft.kronos.KronosTime

interface SntpService {

  fun currentTime(): KronosTime?

  fun shutdown()

  fun sync(): Boolean

  fun syncInBackground()
}
