/*
 * Reads and writes the sealed AppCredits type with Gson, using an "AppResult" property in the JSON
 * object to tell subtypes apart. Writing serialises a Success and tags it with its name, or writes
 * back the raw element held by an Unknown. Reading parses the whole element and looks up the tag
 * first among singleton objects, then among subclasses. If neither matches, it falls back to an
 * Unknown that holds the untouched element, so unrecognised payloads survive a round trip.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.launch.api.HomeScreenModel
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_launch_api_HomeScreenModel_Version1_Payload_AppCredits(
    private val gson: Gson
) : TypeAdapter<HomeScreenModel.Version1.Payload.AppCredits>() {
    companion object {
        /**
         * This map is empty, so every read falls through to the class lookup.
         */
        private val namesToObjects: Map<String, HomeScreenModel.Version1.Payload.AppCredits> =
            mapOf()
        private val namesToClasses: Map<String, KClass<out HomeScreenModel.Version1.Payload.AppCredits>> =
            mapOf(
                "Success" to HomeScreenModel.Version1.Payload.AppCredits.Success::class
            )
        /**
         * The reverse of namesToClasses, used to find the tag to write for a subclass.
         */
        private val classesToNames: Map<KClass<out HomeScreenModel.Version1.Payload.AppCredits>, String> =
            namesToClasses.entries.associate { (k, v) -> v to k }
    }

    override fun write(out: JsonWriter, value: HomeScreenModel.Version1.Payload.AppCredits?) {
        if (value == null) {
            out.nullValue()
        } else {
            val writeDiscriminatorProperty: TypeAdapter<JsonElement> =
                gson.getAdapter(JsonElement::class.java)
            // An Unknown is written exactly as it was read, without adding a tag.
            val finalValue: JsonElement = when (value) {
                is HomeScreenModel.Version1.Payload.AppCredits.Success -> {
                    gson.toJsonTree(
                        value,
                        HomeScreenModel.Version1.Payload.AppCredits.Success::class.java
                    ).asJsonObject.apply {
                        // For example, a Success serialises to its own fields plus "AppResult":
                        // "Success".
                        addProperty(
                            "AppResult", classesToNames[HomeScreenModel.Version1.Payload.AppCredits.Success::class]
                        )
                    }
                }
                is HomeScreenModel.Version1.Payload.AppCredits.Unknown -> value.value
            }
            // Every result, tagged or raw, is written through Gson's JsonElement adapter.
            writeDiscriminatorProperty.write(out, finalValue)
        }
    }

    override fun read(`in`: JsonReader): HomeScreenModel.Version1.Payload.AppCredits? {
        return if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            null
        } else {
            // The whole value is parsed first, so the same element can be checked for the tag and
            // then either decoded or kept as it is.
            val element = JsonParser.parseReader(`in`)
            val name = innerClassTagFromJson("AppResult", element)
            val fromObject = namesToObjects[name]
            if (fromObject != null) {
                fromObject
            } else {
                val clazz = namesToClasses[name]
                if (clazz != null) {
                    val fromClass = gson.fromJson(element, clazz.java)
                    if (fromClass != null) {
                        fromClass
                    } else {
                        // A known tag whose decoding yields null is also kept as Unknown.
                        HomeScreenModel.Version1.Payload.AppCredits.Unknown(element)
                    }
                } else {
                    // A missing or unrecognised tag, such as "AppResult": "Other", also keeps the
                    // raw element.
                    HomeScreenModel.Version1.Payload.AppCredits.Unknown(element)
                }
            }
        }
    }
}
