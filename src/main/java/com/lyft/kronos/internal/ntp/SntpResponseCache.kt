package com.lyft.kronos.internal.ntp

/**
 * Cache for the last [SntpClient.Response]
 */
interface SntpResponseCache {
  /**
   * Updates the [SntpClient.Response] with the latest response from SNTP sync
   */
  fun update(response: SntpClient.Response)

  /**
   * Clears the stored values
   */
  fun clear()

  /**
   * Returns the current [SntpClient.Response]. Returns null if there is nothing cached
   */
  fun get(): SntpClient.Response?
}
