/*
 * Pairs a Variant with the moment its countdown runs until.
 */
package com.eldevan.launch.singlePageLaunch.tile

import org.joda.time.DateTime

data class TDTTile(val variant: Variant, val countdownUntil: DateTime)
