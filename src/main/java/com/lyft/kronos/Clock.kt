package com.lyft.kronos

/**
 * Supplies two separate millisecond readings: current wall time and elapsed time.
 */
interface Clock {
  /**
   * Current time in milliseconds.
   */
  fun getCurrentTimeMs(): Long

  /**
   * Elapsed time in milliseconds.
   */
  fun getElapsedTimeMs(): Long
}
