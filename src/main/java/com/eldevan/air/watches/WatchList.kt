package com.eldevan.air.watches

import com.eldevan.air.models.watches.Watch

/**
 * The user's flight watches, as one emission of the watches manager.
 */
data class WatchList(val watches: List<Watch>)
