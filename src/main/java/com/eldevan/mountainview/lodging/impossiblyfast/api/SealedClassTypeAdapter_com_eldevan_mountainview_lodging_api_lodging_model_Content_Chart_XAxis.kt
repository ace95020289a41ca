/*
 * Serializes Content.Chart.XAxis values with their subtype name in an "XAxis" property and
 * rebuilds them from it. The reader buffers the value as a tree, extracts the tag, and returns
 * either the shared Linear object or a Logarithmic instance that Gson deserializes from the tree.
 * The writer serializes the concrete subtype and adds its tag before emitting the tree.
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

class SealedClassTypeAdapter_com_eldevan_mountainview_lodging_api_lodging_model_Content_Chart_XAxis(private val gson: Gson):TypeAdapter<Content.Chart.XAxis>(){

    override fun read(`in`: JsonReader): Content.Chart.XAxis? {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val js = JsonParser.parseReader(`in`)
        val tag = innerClassTagFromJson(typeTag, js)
        // A tag of "Linear" returns the Linear object itself, "Logarithmic" is decoded from the
        // tree as Logarithmic, and any other tag throws JsonParseException.
        return namesToObjects.get(tag) ?:
        namesToClasses.get(tag)?.let {
            gson.fromJson<Content.Chart.XAxis>(js, it.java as Type)
        } ?:
        throw JsonParseException("No matching class was found for: $tag in $typeTag")
    }

    override fun write(out: JsonWriter, value: Content.Chart.XAxis?) {
        if (value == null){
            out.nullValue()
            return
        }
        // Both branches tag the object, so Linear is written as a JSON object carrying the
        // "Linear" tag even though reading it back needs only the tag.
        val js = when(value){
            is Content.Chart.XAxis.Linear -> gson.toJsonTree(value, Content.Chart.XAxis.Linear::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart.XAxis.Linear::class))}
            is Content.Chart.XAxis.Logarithmic -> gson.toJsonTree(value, Content.Chart.XAxis.Logarithmic::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames.get(Content.Chart.XAxis.Logarithmic::class))}
        }
        gson.getAdapter<JsonElement>(JsonElement::class.java).write(out,js)
    }

    companion object{
        private const val typeTag = "XAxis"
        /**
         * Linear is listed as an object and Logarithmic as a class, so each subtype belongs in one
         * of these two maps for read, where objects are checked first, and in classesToNames for
         * write.
         */
        private val namesToObjects: Map<String, Content.Chart.XAxis> = mapOf(
"Linear" to Content.Chart.XAxis.Linear,
        )
        private val namesToClasses:Map<String,KClass<out Content.Chart.XAxis>> = mapOf(
        "Logarithmic" to Content.Chart.XAxis.Logarithmic::class,
        )
        private val classesToNames:Map<KClass<out Content.Chart.XAxis>,String> = mapOf(
Content.Chart.XAxis.Linear::class to "Linear",
Content.Chart.XAxis.Logarithmic::class to "Logarithmic",
        )
    }
}
