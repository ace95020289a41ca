/*
 * Holds a message string with an optional icon, which may be null.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.hopper_ui.api.level0.Icon

data class IconMessage(
    val message: String,
    val icon: Icon?,
)
