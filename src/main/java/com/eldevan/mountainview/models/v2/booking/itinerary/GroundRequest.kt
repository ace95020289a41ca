/*
 * Models a ground transport request whose pick-up and drop-off each pair a local date-time with a
 * place, all Parcelable so the request can be passed between Android components; a place is one of
 * the sealed CodeContext variants.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.LocalDateTime

/**
 * driverAge is nullable, so a request may carry no age at all.
 */
@Parcelize
data class GroundRequest(
	val pickUp: LocationDateTime,
	val dropOff: LocationDateTime,
	val driverAge: Int?
) : Parcelable {

	/**
	 * AppGroundSelection and Iata both hold one string under the same "code" key, so only the
	 * variant type tells them apart.
	 */
	@SealedClassSerializable
	@SerializedClassName
	sealed class CodeContext : Parcelable {

		@SerializedClassName
		@Parcelize
		data class AppGroundSelection(
			@SerializedName("code") val code: String
		) : CodeContext(), Parcelable

		@SerializedClassName
		@Parcelize
		data class Iata(
			@SerializedName("code") val code: String
		) : CodeContext(), Parcelable

		@SerializedClassName
		@Parcelize
		data class Location(
			@SerializedName("name") val name: String,
			@SerializedName("city") val city: String,
			@SerializedName("country") val country: String,
			@SerializedName("coordinates") val coordinates: Coordinates
		) : CodeContext(), Parcelable

		// Raw JSON of a context type this client doesn't know.
		@Parcelize
		@TypeParceler<JsonElement, JsonElementParceler>
		/**
		 * JsonElement isn't Parcelable, so Parcelize relies on the TypeParceler above to write and
		 * read it.
		 */
		data class Unknown(val value: JsonElement) : CodeContext(), Parcelable
	}

	/**
	 * dateTime is a Joda LocalDateTime, so it holds no time zone or offset.
	 */
	@Parcelize
	data class LocationDateTime(
		val dateTime: LocalDateTime,
		val location: CodeContext
	) : Parcelable
}
