/*
 * Holds the button color that makes up a fare's appearance.
 */
package com.eldevan.air.models.shopping

data class FareAppearance(
    val buttonColor: FareAppearanceColor,
)
