/*
 * Gson-mapped pair of an image and a title describing a discount on a fare.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class DiscountItem(

	@SerializedName("image")
	val image: CDNImage,

	@SerializedName("title")
	val title: String
)
