/*
 * Wraps a HomeScreenModels value under the Gson JSON key models.
 */
package com.eldevan.mountainview.utils.saveditems

import com.google.gson.annotations.SerializedName

data class HomeScreenModelsParcelable(
    @SerializedName("models")
    val models: HomeScreenModels
)
