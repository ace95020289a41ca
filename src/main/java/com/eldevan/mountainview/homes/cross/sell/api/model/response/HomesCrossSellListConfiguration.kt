/*
 * Carries list settings; staysEnabled stays null when its key is absent.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.annotations.SerializedName

class HomesCrossSellListConfiguration(
        @SerializedName("staysEnabled") val staysEnabled: Boolean?
)
