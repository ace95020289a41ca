@file:JvmName("SealedClassSerializable_HomesFiltersTypeAdapterFactoryKt")

package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

/**
 * Tries to extract the discriminator of the json [elt] and returns it if this one is present.
 *
 * @throws JsonParseException if discriminatorKey is not present or is not a json string
 */
internal fun innerClassTagFromJson(discriminatorKey: String, elt: JsonElement): String {
    // asJsonObject throws IllegalStateException when elt is not an object. getAsJsonPrimitive
    // throws ClassCastException when the tag holds an object or array.
    val matchingElt = elt.asJsonObject.getAsJsonPrimitive(discriminatorKey)

    return when {
        matchingElt == null -> throw JsonParseException("expected tag $discriminatorKey not found in json $elt")
        !matchingElt.isString -> throw JsonParseException("expected tag $discriminatorKey is not a json string in json $elt")
        else -> matchingElt.asString
    }

}
