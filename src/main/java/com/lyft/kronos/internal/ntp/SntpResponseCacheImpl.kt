/*
 * Persists a response's device timestamps and offset through a shared-preference-backed cache,
 * then rebuilds a response with the device clock when read back; update and clear hold the
 * instance lock.
 */
package com.lyft.kronos.internal.ntp

import androidx.media3.common.FileTypes
import com.lyft.kronos.Clock
import com.lyft.kronos.SyncResponseCache
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache

class SntpResponseCacheImpl(
  syncResponseCache: SharedPreferenceSyncResponseCache,
  deviceClock: Clock
) : SntpResponseCache {
  val syncResponseCache: SyncResponseCache = syncResponseCache
  val deviceClock: Clock = deviceClock

  override fun clear() {
    synchronized(this) { syncResponseCache.clear() }
  }

  override fun get(): SntpClient.Response? {
    return syncResponseCache.currentTime.let {
      val elapsedTime = syncResponseCache.elapsedTime
      // Zero elapsed time stands for nothing stored, so callers get null.
      if (elapsedTime == 0L) {
        return null
      }
      return SntpClient.Response(it, elapsedTime, syncResponseCache.currentOffset, deviceClock)
    }
  }

  /**
   * All three fields are written under one lock, so a concurrent clear or update cannot interleave
   * with them.
   */
  override fun update(response: SntpClient.Response) {
    synchronized(this) {
      syncResponseCache.currentTime = response.deviceCurrentTimestampMs
      syncResponseCache.elapsedTime = response.deviceElapsedTimestampMs
      syncResponseCache.currentOffset = response.offsetMs
    }
  }
}
