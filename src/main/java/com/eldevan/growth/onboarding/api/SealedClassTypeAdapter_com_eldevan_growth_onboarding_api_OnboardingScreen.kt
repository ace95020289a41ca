/*
 * Converts OnboardingScreen values to and from JSON objects whose "OnboardingScreen" string field
 * names the subtype. read parses a tree, maps the tag through namesToClasses and lets Gson build
 * that subclass, wrapping unlisted tags in Unknown; write serializes each subclass and adds its
 * tag from classesToNames.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_growth_onboarding_api_OnboardingScreen(
    private val gson: Gson
) : TypeAdapter<OnboardingScreen>() {
    companion object {
        /**
         * Keys must match the classesToNames values, or a written screen reads back as Unknown.
         */
        private val namesToClasses: Map<String, KClass<out OnboardingScreen>> = mapOf(
            "NotificationsWithWatch" to OnboardingScreen.NotificationsWithWatch::class,
            "SignUp" to OnboardingScreen.SignUp::class,
            "SuperAppX" to OnboardingScreen.SuperAppX::class,
            "ValueProp" to OnboardingScreen.ValueProp::class
        )
        
        private val classesToNames: Map<KClass<out OnboardingScreen>, String> = mapOf(
            OnboardingScreen.NotificationsWithWatch::class to "NotificationsWithWatch",
            OnboardingScreen.SignUp::class to "SignUp",
            OnboardingScreen.SuperAppX::class to "SuperAppX",
            OnboardingScreen.ValueProp::class to "ValueProp"
        )
        
        /**
         * Empty, so read always falls through to namesToClasses.
         */
        private val namesToObjects: Map<String, OnboardingScreen> = mapOf()
        
        private const val typeTag = "OnboardingScreen"
    }
    
    override fun read(reader: JsonReader): OnboardingScreen? {
        // A JSON null returns null before any tag lookup.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The tree lets the tag be checked before a class is chosen, and is then reused for the
        // parse or kept in Unknown.
        val jsonElement = JsonParser.parseReader(reader)!!
        // A missing or non-string tag throws instead of giving Unknown.
        val tag = innerClassTagFromJson(tag = typeTag, jsonElement = jsonElement)
        if (tag in namesToObjects) return namesToObjects[tag]!!
        // Example: tag "SignUp" parses as OnboardingScreen.SignUp; an unlisted tag like "Quiz"
        // gives Unknown wrapping the tree.
        return when (val klass = namesToClasses[tag]) {
            null -> OnboardingScreen.Unknown(jsonElement)
            else -> gson.fromJson(jsonElement, klass.java) ?: OnboardingScreen.Unknown(jsonElement)
        }
    }
    
    override fun write(writer: JsonWriter, value: OnboardingScreen?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // With no else, this when must cover every subtype; a new one needs a branch here and
        // entries in both maps.
        val valueJsonElement = when (value) {
            is OnboardingScreen.NotificationsWithWatch -> {
                // Passing the concrete class keeps the factory, which matches only
                // OnboardingScreen, from returning this adapter again.
                val jsonObject =
                    gson.toJsonTree(value, OnboardingScreen.NotificationsWithWatch::class.java).asJsonObject
                        .apply {
                            addProperty(typeTag, classesToNames[OnboardingScreen.NotificationsWithWatch::class])
                        }
                jsonObject
            }
            is OnboardingScreen.SignUp -> {
                val jsonObject =
                    gson.toJsonTree(value, OnboardingScreen.SignUp::class.java).asJsonObject
                        .apply {
                            addProperty(typeTag, classesToNames[OnboardingScreen.SignUp::class])
                        }
                jsonObject
            }
            is OnboardingScreen.SuperAppX -> {
                val jsonObject =
                    gson.toJsonTree(value, OnboardingScreen.SuperAppX::class.java).asJsonObject
                        .apply {
                            addProperty(typeTag, classesToNames[OnboardingScreen.SuperAppX::class])
                        }
                jsonObject
            }
            is OnboardingScreen.ValueProp -> {
                val jsonObject =
                    gson.toJsonTree(value, OnboardingScreen.ValueProp::class.java).asJsonObject
                        .apply {
                            addProperty(typeTag, classesToNames[OnboardingScreen.ValueProp::class])
                        }
                jsonObject
            }
            is OnboardingScreen.Unknown -> {
                // The stored JSON is emitted as is, with no tag added; a value built by read keeps
                // the tag it arrived with.
                value.value
            }
        }
        gson.getAdapter(JsonElement::class.java).write(writer, valueJsonElement)
    }
}
