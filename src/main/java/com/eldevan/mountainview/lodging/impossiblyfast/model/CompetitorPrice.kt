/*
 * Holds a competitor's nightly and total price as Price values.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.Price

data class CompetitorPrice(val nightlyPrice: Price, val totalPrice: Price)
