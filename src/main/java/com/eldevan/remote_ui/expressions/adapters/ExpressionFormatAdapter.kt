/*
 * Reads and writes Expression.Format in two JSON shapes. An object with a "variables" list of
 * strings is read as V0 and converted to V1, turning each string into an Expression.Variable via
 * getExpressible. An object without that list is read directly as V1 with an "arguments" list.
 * Writing always uses the V1 shape.
 */
package com.eldevan.remote_ui.expressions.adapters

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.expressions.getExpressible

internal class ExpressionFormatAdapter(private val gson: Gson) : TypeAdapter<Expression.Format>() {

    override fun read(reader: JsonReader): Expression.Format? =
        when (val element = JsonParser.parseReader(reader)) {
            is JsonNull -> null
            else -> if (element.asJsonObject.has("variables")) {
                // Example: {"string":"%s","variables":["a"]} becomes V1 with string "%s" and one
                // Variable built from "a".
                gson.fromJson(element, V0::class.java)
                    .run { V1(string, variables.map { Expression.Variable(it.getExpressible()) }) }
            } else {
                // The factory matches only the exact Format class, so decoding V1 or V0 here never
                // re-enters this adapter.
                gson.fromJson(element, V1::class.java)
            }
        }

    override fun write(out: JsonWriter, format: Expression.Format?) {
        when (format) {
            // Non-null formats are written with V1's layout, string plus arguments, so V0 input
            // comes back out as V1.
            null -> out.nullValue()
            else -> gson.toJson(format, V1::class.java, out)
        }
    }

    data class V0(
        @SerializedName("string") val string: String,
        @SerializedName("variables") val variables: List<String>,
    )

    data class V1(
        @SerializedName("string") override val string: String,
        @SerializedName("arguments") override val arguments: List<Expression>,
    ) : Expression.Format()
}
