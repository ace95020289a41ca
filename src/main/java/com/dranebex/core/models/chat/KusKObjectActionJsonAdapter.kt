/*
 * Converts KusKObjectAction to and from a JSON object with the keys titleText, detailsText,
 * imageUrl, value and valueType. Required fields go through one String adapter, and detailsText
 * and imageUrl go through a nullable one. fromJson reads keys in any order and skips unknown ones.
 * It then builds the object through the plain constructor, or, when valueType was absent, through
 * a reflected default-argument constructor that is looked up once and cached. toJson always writes
 * all five keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusKObjectActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusKObjectAction>() {

    @Volatile
    private var constructorRef: Constructor<KusKObjectAction>? = null

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "titleText", "detailsText", "imageUrl",
        "value", "valueType"
    )

    /**
     * One adapter serves all three required String fields; a JSON null read through it yields
     * null, which fromJson turns into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "titleText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "detailsText"
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusKObjectAction").append(')')
    }

    override fun fromJson(reader: JsonReader): KusKObjectAction {
        var titleText: String? = null
        var detailsText: String? = null
        var imageUrl: String? = null
        var value_: String? = null
        var valueType: String? = null
        // A set bit 4 tells the synthetic constructor to use valueType's default; starting at -1
        // sets every bit, and reading valueType clears bit 4, e.g. -1 and -17 gives -17
        // (0xFFFFFFEF).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleText", "titleText", reader)
                // An explicit JSON null is accepted here and leaves detailsText null, the same as
                // an absent key.
                1 -> detailsText = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                4 -> {
                    valueType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                    // valueType was present, so its default is not needed
                    mask = mask and -17
                }
                -1 -> {
                    // The name must be skipped before the value so that the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent required keys are reported only after the object is fully consumed.
        reader.endObject()
        // This equals -17 only when valueType was read, so the plain constructor can be used and
        // valueType!! cannot fail.
        if (mask == -17) {
            return KusKObjectAction(
                titleText = titleText
                    ?: throw Util.missingProperty("titleText", "titleText", reader),
                detailsText = detailsText,
                imageUrl = imageUrl,
                value = value_
                    ?: throw Util.missingProperty("value__", "value", reader),
                valueType = valueType!!
            )
        } else {
            // valueType was absent, so mask is still -1; the synthetic constructor, taking the
            // extra Int mask and a trailing marker argument, supplies the default for valueType,
            // which is passed in as null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<KusKObjectAction> =
                this.constructorRef ?: KusKObjectAction::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                titleText
                    ?: throw Util.missingProperty("titleText", "titleText", reader),
                detailsText,
                imageUrl,
                value_
                    ?: throw Util.missingProperty("value__", "value", reader),
                valueType,
                mask,
                null
            )
        }
    }

    /**
     * A null input is rejected rather than written as JSON null; callers must wrap the adapter
     * with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value_: KusKObjectAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, value_.titleText)
        writer.name("detailsText")
        nullableStringAdapter.toJson(writer, value_.detailsText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
