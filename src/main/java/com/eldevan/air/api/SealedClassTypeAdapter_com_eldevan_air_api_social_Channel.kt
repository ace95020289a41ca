/*
 * Converts Channel values to and from JSON for Gson, using a string property named by typeTag to
 * pick one of six known subclasses. An unrecognized name does not fail: the parsed tree is wrapped
 * in Channel.Unknown. Writing such a value emits that tree unchanged, so JSON for channel kinds
 * missing from the maps survives a read-and-write round trip. Known subclasses are serialized as
 * their concrete type and then tagged, and namesToClasses and classesToNames must stay mirror
 * images of each other.
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.air.api.social.Channel
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_air_api_social_Channel(private val gson: Gson) : TypeAdapter<Channel>() {

    companion object {
        private const val typeTag = "Channel"
        private val namesToObjects: Map<String, Channel> = mapOf()
        private val namesToClasses: Map<String, KClass<out Channel>> = mapOf(
            Pair(first = "CopyLink", second = Channel.CopyLink::class),
            Pair(first = "Email", second = Channel.Email::class),
            Pair(first = "Instagram", second = Channel.Instagram::class),
            Pair(first = "Sms", second = Channel.Sms::class),
            Pair(first = "Twitter", second = Channel.Twitter::class),
            Pair(first = "WhatsApp", second = Channel.WhatsApp::class),
        )
        private val classesToNames: Map<KClass<out Channel>, String> = mapOf(
            Pair(first = Channel.CopyLink::class, second = "CopyLink"),
            Pair(first = Channel.Email::class, second = "Email"),
            Pair(first = Channel.Instagram::class, second = "Instagram"),
            Pair(first = Channel.Sms::class, second = "Sms"),
            Pair(first = Channel.Twitter::class, second = "Twitter"),
            Pair(first = Channel.WhatsApp::class, second = "WhatsApp"),
        )
    }

    override fun read(`in`: JsonReader): Channel? {
        // The null token is consumed before returning so the stream stays positioned after this
        // value.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val jsonElement = JsonParser.parseReader(`in`)
        val innerClassName = innerClassTagFromJson(typeTag, jsonElement)

        // Lookup goes to namesToObjects, then namesToClasses, then Unknown. For example, a tag of
        // "Sms" decodes the tree as Channel.Sms, while a name found in neither map yields Unknown
        // holding the untouched element.
        return namesToObjects[innerClassName]
            ?: namesToClasses[innerClassName]?.let { gson.fromJson<Channel>(jsonElement, it.java) }
            ?: Channel.Unknown(value = jsonElement)
    }

    override fun write(out: JsonWriter, value: Channel?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Typed as JsonElement rather than JsonObject because the Unknown branch returns whatever
        // tree was read, which need not be an object.
        val jsonElement: JsonElement = when (value) {
            is Channel.CopyLink -> gson.toJsonTree(value, Channel.CopyLink::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.CopyLink::class])
            }

            is Channel.Email -> gson.toJsonTree(value, Channel.Email::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.Email::class])
            }

            is Channel.Instagram -> gson.toJsonTree(value, Channel.Instagram::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.Instagram::class])
            }

            is Channel.Sms -> gson.toJsonTree(value, Channel.Sms::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.Sms::class])
            }

            is Channel.Twitter -> gson.toJsonTree(value, Channel.Twitter::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.Twitter::class])
            }

            is Channel.WhatsApp -> gson.toJsonTree(value, Channel.WhatsApp::class.java).asJsonObject.apply {
                addProperty(typeTag, classesToNames[Channel.WhatsApp::class])
            }

            is Channel.Unknown -> value.value
        }
        // The finished tree, tagged or raw, is streamed out through Gson's JsonElement adapter.
        gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
    }
}
