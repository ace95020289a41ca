package com.eldevan.mountainview.air.shop.multicity.view

/**
 * Adds nothing to its parent and is only a separate class.
 */
internal class MulticityFirstFlightListActivity : MulticityFlightListActivity()
