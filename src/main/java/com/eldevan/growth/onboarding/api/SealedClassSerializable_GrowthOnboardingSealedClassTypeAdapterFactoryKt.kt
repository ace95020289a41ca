/*
 * Returns the string value of the named discriminator field, e.g. "SignUp" from
 * {"OnboardingScreen":"SignUp"}; an absent or non-string field throws JsonParseException.
 */
@file:JvmName("SealedClassSerializable_GrowthOnboardingSealedClassTypeAdapterFactoryKt")

package com.eldevan.growth.onboarding.api

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

internal fun innerClassTagFromJson(
    tag: String,
    jsonElement: JsonElement
): String {
    // Non-object input fails in asJsonObject with IllegalStateException.
    val tagPrimitive = jsonElement.asJsonObject.getAsJsonPrimitive(tag)
        ?: throw JsonParseException("expected tag $tag not found in json $jsonElement")

    if (!tagPrimitive.isString) throw JsonParseException("expected tag $tag is not a json string in json $jsonElement")

    return tagPrimitive.asString
}
