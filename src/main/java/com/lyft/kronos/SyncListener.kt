/*
 * Callbacks reporting when a sync with a host starts, fails or succeeds.
 */
package com.lyft.kronos

interface SyncListener {

  fun onStartSync(host: String)

  fun onError(host: String, throwable: Throwable)

  fun onSuccess()
}
