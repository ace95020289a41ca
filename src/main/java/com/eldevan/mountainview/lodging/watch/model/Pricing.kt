/*
 * Wraps a nullable NightlyPrice, so a Pricing can exist without a nightly price.
 */
package com.eldevan.mountainview.lodging.watch.model

import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice

data class Pricing(val nightlyPrice: NightlyPrice?)
