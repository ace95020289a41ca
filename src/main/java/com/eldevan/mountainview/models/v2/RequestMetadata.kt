/*
 * Holds the metadata that describes a request as nested data classes: the caller's identity and
 * app version, session ids, locale, currency and time-zone preferences, saved items, and device
 * details. Gson maps the fields to JSON keys.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.models.saveditem.SavedItemRequest
import org.joda.time.DateTimeZone

data class RequestMetadata(
	val identity : Identity,
	@SerializedName("session")
	val session : UsageSessionMetadata,
	val preferences : Preferences,
	val savedItems : List<SavedItemRequest>,
	val deviceInfo : DeviceInfo) {
	data class Version (
		val value : String,
		val buildNumber : Int
	)

	/**
	 * Only authToken is nullable here, so an identity can exist without a token.
	 */
	data class Identity (
		val userId : String,
		val authToken : String?,
		val deviceId : String,
		val appId : String,
		val version : Version
	)

	/**
	 * Either session id may be null.
	 */
	data class UsageSessionMetadata(
		@SerializedName("current")
		val current : String?,
		@SerializedName("previous")
		val previous : String?
	)

	data class Preferences(
		val locale : String,
		val currency : String,
		val timeZone: DateTimeZone
	)

	data class DeviceInfo(
		val screenHeight : Int,
		val screenWidth : Int,
		val screenScale : Double,
		val paymentEnabled : Boolean,
		val osVersion : String,
		val notifications : Boolean,
		val model : String
	)
}
