/*
 * Gson model pairing an entry Icon with an InfoScreen, both non-null by type.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

data class InfoScreenWithIcon(
    @SerializedName(value = "entryIcon")
    val entryIcon: Icon,
    @SerializedName(value = "infoScreen")
    val infoScreen: InfoScreen,
)
