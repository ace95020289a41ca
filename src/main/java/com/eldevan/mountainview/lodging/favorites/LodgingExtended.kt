/*
 * Pairs a lodging with the time it was last updated and an optional nightly price that may be
 * null.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice
import org.joda.time.LocalDateTime

data class LodgingExtended(@JvmField val lodging: Lodging, @JvmField val updatedAt: LocalDateTime, @JvmField val nightlyPrice: NightlyPrice?)
