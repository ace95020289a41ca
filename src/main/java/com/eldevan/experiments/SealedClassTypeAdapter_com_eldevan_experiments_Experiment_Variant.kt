/*
 * Applies the same tag-based JSON mapping as the Resources adapter to Experiment.Variant, using
 * the "Variant" property. Control is a singleton, Named is built by Gson, and unrecognized tags
 * become Unknown.
 */
package com.eldevan.experiments

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

class SealedClassTypeAdapter_com_eldevan_experiments_Experiment_Variant(private val gson: Gson) : TypeAdapter<Experiment.Variant>() {
    companion object {
        /**
         * The same name is also hard-coded in read as "Variant", so keep the two in step.
         */
        private val typeTag = "Variant"

        /**
         * Control is matched by its tag alone, so any other fields beside the tag in the JSON are
         * ignored.
         */
        private val namesToObjects: Map<String, Experiment.Variant> = mapOf(
            "Control" to Experiment.Variant.Control,
        )

        /**
         * Named is rebuilt from the full object; the tag field is present there, but Gson's
         * reflective reading skips properties that Named does not declare.
         */
        private val namesToClasses: Map<String, KClass<out Experiment.Variant>> = mapOf<String, KClass<out Experiment.Variant>>(
            "Named" to Experiment.Variant.Named::class,
        )

        /**
         * Written tags must match the read maps above; for example, Named writes "Named", which
         * namesToClasses maps back to Named.
         */
        private val classesToNames: Map<KClass<out Experiment.Variant>, String> = mapOf<KClass<out Experiment.Variant>, String>(
            Experiment.Variant.Control::class to "Control",
            Experiment.Variant.Named::class to "Named",
        )
    }

    override fun write(out: JsonWriter, value: Experiment.Variant?) {
        if (value == null) {
            out.nullValue()
            return
        }

        // Control is still serialized as an object, so its output is whatever Gson produces for it
        // plus the tag, e.g. {"Variant":"Control"} if it has no fields.
        return gson.getAdapter(JsonElement::class.java).write(out, when (value) {
            is Experiment.Variant.Control -> gson.toJsonTree(value, Experiment.Variant.Control::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[Experiment.Variant.Control::class]) }
            is Experiment.Variant.Named -> gson.toJsonTree(value, Experiment.Variant.Named::class.java).asJsonObject.apply { addProperty(typeTag, classesToNames[Experiment.Variant.Named::class]) }
            is Experiment.Variant.Unknown -> value.value
        })
    }

    /**
     * An Unknown that is written and then read again stays Unknown with the same JSON, so
     * unrecognized variants survive a round trip.
     */
    override fun read(`in`: JsonReader): Experiment.Variant? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }

        val json: JsonElement = JsonParser.parseReader(`in`)
        val tagValue = innerClassTagFromJson("Variant", json)
        return namesToObjects[tagValue]
            ?: namesToClasses[tagValue]
                ?.let { gson.fromJson(json, it.java) }
            ?: Experiment.Variant.Unknown(json)
    }
}
