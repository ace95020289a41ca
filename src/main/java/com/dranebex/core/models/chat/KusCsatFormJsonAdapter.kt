/*
 * Converts KusCsatForm to and from a JSON object with eight keys, handing each value to a Moshi
 * adapter that is obtained once when the adapter is built. Reading matches keys by their position
 * in options and records in a bit mask which of id and rawJson appeared. It rejects an explicit
 * null or a missing key for the five required fields. When both id and rawJson were read, the
 * plain constructor is called; otherwise a constructor found by reflection receives the mask, so
 * the absent values take their declared defaults. Writing emits the same keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCsatFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusCsatForm>() {
    /**
     * The index of each key in this list is the number selectName returns, and the when branches
     * in fromJson depend on it; reordering the keys without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "rawJson",
        "name",
        "enabled",
        "scale",
        "introduction",
        "ratingPrompt",
        "questions",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id",
    )
    /**
     * Typed as Any, so rawJson keeps whatever JSON value appears, in the shape Moshi's built-in
     * Object adapter produces (maps, lists, strings, numbers, booleans or null).
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(
        Any::class.java,
        emptySet(),
        "rawJson",
    )
    /**
     * The same adapter serves name, introduction and ratingPrompt; the trailing label is only the
     * first property that asked for it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name",
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "enabled",
    )
    private val kusCsatScaleAdapter = moshi.adapter<KusCsatScale>(
        KusCsatScale::class.java,
        emptySet(),
        "scale",
    )
    private val nullableListOfKusCsatQuestionTemplateAdapter =
        moshi.adapter<List<KusCsatQuestionTemplate>?>(
            Types.newParameterizedType(
                List::class.java,
                KusCsatQuestionTemplate::class.java,
            ),
            emptySet(),
            "questions",
        )

    @Volatile
    private var constructorRef: Constructor<KusCsatForm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusCsatForm)"

    override fun fromJson(reader: JsonReader): KusCsatForm {
        // Starts with every bit set. Reading id clears bit 0 and reading rawJson clears bit 1, so
        // if both are present the value is -1 and ~1 and ~2 = -4.
        var mask = -1
        var id: String? = null
        var rawJson: Any? = null
        var name: String? = null
        var enabled: Boolean? = null
        var scale: KusCsatScale? = null
        var introduction: String? = null
        var ratingPrompt: String? = null
        var questions: List<KusCsatQuestionTemplate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // rawJson
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // name
                    name = stringAdapter.fromJson(reader)
                    // A key that is present but holds null fails here at once; a key that never
                    // appears is caught after the object closes, by missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    }
                }
                3 -> {
                    // enabled
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        throw Util.unexpectedNull(
                            "enabled",
                            "enabled",
                            reader,
                        )
                    }
                }
                4 -> {
                    // scale
                    scale = kusCsatScaleAdapter.fromJson(reader)
                    if (scale == null) {
                        throw Util.unexpectedNull(
                            "scale",
                            "scale",
                            reader,
                        )
                    }
                }
                5 -> {
                    // introduction
                    introduction = stringAdapter.fromJson(reader)
                    if (introduction == null) {
                        throw Util.unexpectedNull(
                            "introduction",
                            "introduction",
                            reader,
                        )
                    }
                }
                6 -> {
                    // ratingPrompt
                    ratingPrompt = stringAdapter.fromJson(reader)
                    if (ratingPrompt == null) {
                        throw Util.unexpectedNull(
                            "ratingPrompt",
                            "ratingPrompt",
                            reader,
                        )
                    }
                }
                // Unlike the required fields, questions accepts a JSON null and clears no mask
                // bit.
                7 -> {
                    // questions
                    questions = nullableListOfKusCsatQuestionTemplateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole unknown value is consumed, including any nested object or array,
                    // so extra keys don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -4 means both id and rawJson were read, so every argument is known and the ordinary
        // constructor can be used without reflection.
        if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            return KusCsatForm(
                id = id,
                rawJson = rawJson,
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
                enabled = enabled ?: throw Util.missingProperty(
                    "enabled",
                    "enabled",
                    reader,
                ),
                scale = scale ?: throw Util.missingProperty(
                    "scale",
                    "scale",
                    reader,
                ),
                introduction = introduction ?: throw Util.missingProperty(
                    "introduction",
                    "introduction",
                    reader,
                ),
                ratingPrompt = ratingPrompt ?: throw Util.missingProperty(
                    "ratingPrompt",
                    "ratingPrompt",
                    reader,
                ),
                questions = questions,
            )
        } else {
            // The parameters are the eight property types, then an Int mask and Moshi's marker
            // class, matching Kotlin's synthetic constructor for default arguments. For example,
            // if only rawJson was read, the mask is -1 and ~2 = -3; bit 0 stays set, so id takes
            // its default.
            val localConstructor: Constructor<KusCsatForm> = this.constructorRef ?:
                KusCsatForm::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    KusCsatScale::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required values are checked again on this path because the mask tracks only id
            // and rawJson.
            return localConstructor.newInstance(
                id,
                rawJson,
                name ?: throw Util.missingProperty("name", "name", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                scale ?: throw Util.missingProperty("scale", "scale", reader),
                introduction ?: throw Util.missingProperty(
                    "introduction",
                    "introduction",
                    reader,
                ),
                ratingPrompt ?: throw Util.missingProperty(
                    "ratingPrompt",
                    "ratingPrompt",
                    reader,
                ),
                questions,
                mask,
                /*DefaultConstructorMarker*/null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: KusCsatForm?) {
        // Refuses null instead of writing it; a caller that needs JSON null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name is called for all eight properties, in the same order as options.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value.rawJson)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("scale")
        kusCsatScaleAdapter.toJson(writer, value.scale)
        writer.name("introduction")
        stringAdapter.toJson(writer, value.introduction)
        writer.name("ratingPrompt")
        stringAdapter.toJson(writer, value.ratingPrompt)
        writer.name("questions")
        nullableListOfKusCsatQuestionTemplateAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
