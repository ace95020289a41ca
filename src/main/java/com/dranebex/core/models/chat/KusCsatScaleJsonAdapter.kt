/*
 * Converts KusCsatScale to and from a JSON object with Moshi. fromJson reads the object once and
 * puts each known field into a nullable local. After the object closes, it checks that all four
 * fields were seen before it builds the scale. toJson writes the four fields in a fixed order and
 * hands each value to a sub-adapter taken from the Moshi instance at construction. Any field that
 * is explicitly null or absent fails the read with an exception from Moshi's Util helpers.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class KusCsatScaleJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatScale>() {
    /**
     * The name order here sets the indices that selectName returns: 0 labelHigh, 1 labelLow, 2
     * type, 3 options.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("labelHigh", "labelLow", "type", "options")

    /**
     * One String adapter serves both labelHigh and labelLow.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),"labelHigh")

    private val kusSatisfactionScaleTypeAdapter: JsonAdapter<KusSatisfactionScaleType> = moshi.adapter(KusSatisfactionScaleType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "options")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): KusCsatScale {
        var labelHigh: String? = null
        var labelLow: String? = null
        var type: KusSatisfactionScaleType? = null
        var options: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local options hides this field, so the names table has to be reached through
            // this.options.
            when (reader.selectName(this.options)) {
                0 -> {
                    labelHigh = this.stringAdapter.fromJson(reader)
                    if (labelHigh == null) {
                        // An explicit JSON null is rejected at once. A repeated key just
                        // overwrites the earlier value.
                        throw Util.unexpectedNull(
                            "labelHigh",
                            "labelHigh",
                            reader
                        )
                    }
                }
                1 -> {
                    labelLow = this.stringAdapter.fromJson(reader)
                    if (labelLow == null) {
                        throw Util.unexpectedNull(
                            "labelLow",
                            "labelLow",
                            reader
                        )
                    }
                }
                2 -> {
                    type = this.kusSatisfactionScaleTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    options = this.intAdapter.fromJson(reader)
                    if (options == null) {
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra fields in
                    // the object do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object has been read, so a key that never appeared
        // is reported as missing rather than null.
        if (labelHigh == null) {
            throw Util.missingProperty("labelHigh", "labelHigh", reader)
        }
        if (labelLow == null) {
            throw Util.missingProperty("labelLow", "labelLow", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (options == null) {
            throw Util.missingProperty("options_", "options", reader)
        }
        return KusCsatScale(labelHigh, labelLow, type, options)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KusCsatScale?) {
        if (value_ == null) {
            // A null scale cannot be written directly; wrapping the adapter with nullSafe() makes
            // it write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelHigh")
        this.stringAdapter.toJson(writer, value_.labelHigh)
        writer.name("labelLow")
        this.stringAdapter.toJson(writer, value_.labelLow)
        writer.name("type")
        this.kusSatisfactionScaleTypeAdapter.toJson(writer, value_.type)
        writer.name("options")
        this.intAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 matches the built text exactly: 21 for the prefix, 12 for the class name and
        // 1 for the closing parenthesis.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("KusCsatScale").append(')')
        return sb.toString()
    }
}
