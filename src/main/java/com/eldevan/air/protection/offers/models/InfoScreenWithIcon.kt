/*
 * Pairs an InfoScreen with an entry Icon.
 */
package com.eldevan.air.protection.offers.models

import com.eldevan.hopper_ui.api.level0.Icon

data class InfoScreenWithIcon(
    val entryIcon: Icon,
    val infoScreen: InfoScreen,
)
