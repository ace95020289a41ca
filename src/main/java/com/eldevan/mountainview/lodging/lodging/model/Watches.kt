/*
 * Holds two optional watch details, for the watching and not-watching states.
 */
package com.eldevan.mountainview.lodging.lodging.model

class Watches(val watching: LodgingWatchDetails?, val notWatching: LodgingWatchDetails?)
