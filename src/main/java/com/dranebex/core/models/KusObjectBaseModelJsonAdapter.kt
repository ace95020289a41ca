/*
 * Converts KusObjectBaseModel to and from a JSON object with keys data and included, reading each
 * value through the Moshi adapters for KusModel and for a List of KusModel. fromJson tracks
 * whether included appeared. If it did, fromJson calls the plain constructor; if not, it calls a
 * constructor found by reflection, so included takes its declared null default. toJson always
 * writes both keys, and the reflective constructor is cached in a field shared across calls.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusObjectBaseModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusObjectBaseModel>() {
    /**
     * Positions 0 and 1 are the indexes that the when in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    private val nullableKusModelAdapter: JsonAdapter<KusModel?> =
        moshi.adapter(KusModel::class.java, emptySet(), "data")

    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
        moshi.adapter(Types.newParameterizedType(List::
            class.java, KusModel::class.java), emptySet(), "included")

    @Volatile
    private var constructorRef: Constructor<KusObjectBaseModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusObjectBaseModel)"

    override fun fromJson(reader: JsonReader): KusObjectBaseModel {
        var data: KusModel? = null
        var included: List<KusModel>? = null
        // Bit 1 marks included as unread; it is cleared even when the JSON value is null, so an
        // explicit null still goes through the plain constructor.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and if a key appears twice, its last
            // value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or missing data simply leaves the property null.
                0 -> data = nullableKusModelAdapter.fromJson(reader)
                1 -> {
                    included = nullableListOfKusModelAdapter.fromJson(reader)
                    mask = mask.and(0xfffffffd.toInt())
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return KusObjectBaseModel(
                data = data,
                included = included
            )
        } else {
            // Bit 1 left set tells this constructor to use the default for included; the trailing
            // null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef: Constructor<KusObjectBaseModel> = this.constructorRef
                    ?: KusObjectBaseModel::class.java.getDeclaredConstructor(
                KusModel::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                data, included,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusObjectBaseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableKusModelAdapter.toJson(writer, value_.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value_.included)
        writer.endObject()
    }
}
