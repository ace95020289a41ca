/*
 * Converts Icon values to and from JSON for Gson, tagging each known subtype with its name under
 * an "Icon" property. write serialises the subtype to a tree and stamps the tag from
 * classesToNames. read parses the whole tree, reads the tag back and maps it through
 * namesToObjects, then namesToClasses, falling back to Icon.Unknown. The three maps in the
 * companion must agree with the write branches, since write and read meet only through these tag
 * strings.
 */
package com.eldevan.mountainview.helpers.jsondeser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.models.v2.shopping.Icon
import kotlin.reflect.KClass

internal class SealedClassTypeAdapter_com_eldevan_mountainview_models_v2_shopping_Icon(
    private val gson: Gson
) : TypeAdapter<Icon>() {

    override fun write(out: JsonWriter, value: Icon?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Known subclasses are tagged with their name; unknown ones are written back as received
        gson.getAdapter(JsonElement::class.java).write(
            out,
            when (value) {
                is Icon.Included -> gson.toJsonTree(value, Icon.Included::class.java).apply {
                    // If Included has no serialised fields of its own, the written output is just
                    // {"Icon":"Included"}.
                    asJsonObject.addProperty("Icon", classesToNames[Icon.Included::class])
                }
                is Icon.Purchasable -> gson.toJsonTree(value, Icon.Purchasable::class.java).apply {
                    asJsonObject.addProperty("Icon", classesToNames[Icon.Purchasable::class])
                }
                is Icon.Unavailable -> gson.toJsonTree(value, Icon.Unavailable::class.java).apply {
                    asJsonObject.addProperty("Icon", classesToNames[Icon.Unavailable::class])
                }
                is Icon.Unknown -> value.value
            }
        )
    }

    override fun read(reader: JsonReader): Icon? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val json = JsonParser.parseReader(reader)
        val clsName = innerClassTagFromJson("Icon", json)
        // Any tag not in the maps ends in Unknown holding the parsed tree, so read does not fail
        // on an unexpected tag. namesToClasses is empty here, so only the first and last branches
        // can match.
        return namesToObjects[clsName]
            ?: namesToClasses[clsName]?.let { gson.fromJson(json, it.java) }
            ?: Icon.Unknown(json)
    }

    companion object {
        private val namesToObjects: Map<String, Icon> = mapOf(
            "Included" to Icon.Included,
            "Purchasable" to Icon.Purchasable,
            "Unavailable" to Icon.Unavailable
        )

        private val namesToClasses: Map<String, KClass<out Icon>> = emptyMap()

        private val classesToNames: Map<KClass<out Icon>, String> = mapOf(
            Icon.Included::class to "Included",
            Icon.Purchasable::class to "Purchasable",
            Icon.Unavailable::class to "Unavailable"
        )
    }
}
