/*
 * Groups the data for an upgrade offer on one fare: its id, an optional badge, the price
 * difference as text, optional tracking and an optional takeover whose rows set a property against
 * a list of values.
 */
package com.eldevan.air.models

import com.eldevan.air.models.shopping.Fare
import com.eldevan.hopper_ui.model.level1.Illustration
import com.eldevan.tracking.event.Trackable

data class UpgradePricing(
    val fareId: Fare.Id,
    val fareBadge: String?,
    val pricingDifference: String,
    val upsellTakeover: UpsellTakeover?,
    val trackingProperties: Trackable?,
) {
    data class UpsellTakeover(
        val headerMessage: String,
        val selectedFareClass: String,
        val nextFareClass: String,
        val rows: List<Row>,
        val upsellFareId: Fare.Id,
        val upgradeCta: String,
        val cancelCta: String,
        val trackingProperties: Trackable,
    ) {
        data class Row(
            val property: Property,
            val values: List<Value>
        ) {
            data class Property(
                val message: String,
                val illustration: Illustration,
            )

            /**
             * Sealed, so a when over a value can cover Icon and Text without an else branch.
             */
            sealed class Value {
                /**
                 * Fully qualified because a bare Icon here would resolve to this nested class.
                 */
                data class Icon(val value: com.eldevan.hopper_ui.model.Icon) : Value()
                data class Text(val value: String) : Value()
            }
        }
    }
}
