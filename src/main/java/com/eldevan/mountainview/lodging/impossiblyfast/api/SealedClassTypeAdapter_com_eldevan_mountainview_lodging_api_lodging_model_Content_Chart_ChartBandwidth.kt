/*
 * Reads and writes Content.Chart.ChartBandwidth values as JSON carrying their subtype name in a
 * property called "Bandwidth". Reading parses the value to a tree, extracts that tag, and maps it
 * either straight to the RuleOfThumb singleton or to a subclass that Gson fills in from the tree.
 * Writing serializes the concrete subtype and appends the tag. A JSON null maps to a Kotlin null
 * in both directions.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.eldevan.mountainview.lodging.api.lodging.model.Content
import java.lang.reflect.Type
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_ChartBandwidth(private val gson: Gson):TypeAdapter<Content.Chart.ChartBandwidth>(){

    override fun read(`in`: JsonReader): Content.Chart.ChartBandwidth? {
        // The null token is consumed so the reader moves past it, and null is returned without
        // looking for a tag.
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val js = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, js)
        // A "RuleOfThumb" tag returns the existing singleton with no field parsing, while
        // "AbsoluteValue" and "FractionOfRange" are deserialized from the buffered tree; any other
        // tag throws JsonParseException naming the tag and "Bandwidth".
        return namesToObjects.get(tag) ?:
        namesToClasses.get(tag)?.let {
            gson.fromJson<Content.Chart.ChartBandwidth>(js, it.java as Type)
        } ?:
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Content.Chart.ChartBandwidth?) {
        if (value == null){
            out.nullValue()
            return
        }
        // RuleOfThumb still goes through Gson here, so its output is Gson's form of that object
        // plus the "RuleOfThumb" tag; on read those fields are ignored because the singleton is
        // returned directly.
        val js = when(value){
            is Content.Chart.ChartBandwidth.AbsoluteValue -> gson.toJsonTree(value, Content.Chart.ChartBandwidth.AbsoluteValue::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart.ChartBandwidth.AbsoluteValue::class))}
            is Content.Chart.ChartBandwidth.FractionOfRange -> gson.toJsonTree(value, Content.Chart.ChartBandwidth.FractionOfRange::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart.ChartBandwidth.FractionOfRange::class))}
            is Content.Chart.ChartBandwidth.RuleOfThumb -> gson.toJsonTree(value, Content.Chart.ChartBandwidth.RuleOfThumb::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart.ChartBandwidth.RuleOfThumb::class))}
        }
        gson.getAdapter<JsonElement>(JsonElement::class.java).write(out,js)
    }

    companion object{
        private const val typeTag = "Bandwidth"
        private val namesToObjects: Map<String, Content.Chart.ChartBandwidth> = mapOf(
"RuleOfThumb" to Content.Chart.ChartBandwidth.RuleOfThumb,
        )
        private val namesToClasses:Map<String,KClass<out Content.Chart.ChartBandwidth>> = mapOf(
        "AbsoluteValue" to Content.Chart.ChartBandwidth.AbsoluteValue::class,
"FractionOfRange" to Content.Chart.ChartBandwidth.FractionOfRange::class,
        )
        /**
         * Write looks up every tag here, so this map needs an entry for each subtype, the
         * singleton included, while read splits the same names across the two maps above.
         */
        private val classesToNames:Map<KClass<out Content.Chart.ChartBandwidth>,String> = mapOf(
            Content.Chart.ChartBandwidth.AbsoluteValue::class to "AbsoluteValue",
Content.Chart.ChartBandwidth.FractionOfRange::class to "FractionOfRange",
            Content.Chart.ChartBandwidth.RuleOfThumb::class to "RuleOfThumb",
        )
    }
}
