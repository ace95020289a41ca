/*
 * Converts KusAssistantRule to and from JSON objects with Moshi, passing each field to a nested
 * adapter built once from the supplied Moshi. fromJson collects the six known keys, skips any
 * others, and uses a bit mask to record whether hasAiAutomationId appeared. That mask picks either
 * the plain constructor or a defaults constructor, which is looked up by reflection and cached in
 * a shared volatile field. toJson writes the same six keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [KusAssistantRule].
 */
public class KusAssistantRuleJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantRule>() {
    /**
     * The position of each name here is the value selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "aiAutomationId",
        "criteria",
        "actions",
        "hasAiAutomationId"
    )

    /**
     * This adapter is shared by name, id and aiAutomationId; the string argument only labels the
     * lookup and does not limit which fields use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?> =
        moshi.adapter(KusCriteria::class.java, emptySet(), "criteria")

    private val nullableListOfKusAssistantActionAdapter:
            JsonAdapter<List<KusAssistantAction>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KusAssistantAction::class.java
            ),
            emptySet(),
            "actions"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAiAutomationId")

    /**
     * This field is filled the first time the defaults path runs and is volatile so other threads
     * see it; if two threads race, each repeats the same lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusAssistantRule>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantRule)"

    override fun fromJson(reader: JsonReader): KusAssistantRule {
        var name: String? = null
        var id: String? = null
        var aiAutomationId: String? = null
        var criteria: KusCriteria? = null
        var actions: List<KusAssistantAction>? = null
        var hasAiAutomationId: Boolean? = null

        // Bit 5 cleared once hasAiAutomationId was read; set bits select constructor defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys return -1, and their name and value are both skipped, so extra fields
            // in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> aiAutomationId = nullableStringAdapter.fromJson(reader)
                3 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
                4 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
                5 -> {
                    hasAiAutomationId = nullableBooleanAdapter.fromJson(reader)
                    // 0xFFFFFFDF is -1 with bit 5 (value 32) cleared, which is -33; bits 0 to 4
                    // are never cleared in this loop.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }

        reader.endObject()

        // This is true only when the hasAiAutomationId key was present, even if its value was
        // null; when the key is absent the mask stays -1 and the defaults constructor runs
        // instead.
        if (mask == 0xFFFFFFDF.toInt()) {
            return KusAssistantRule(
                name,
                id,
                aiAutomationId,
                criteria,
                actions,
                hasAiAutomationId
            )
        } else {
            var localConstructor: Constructor<KusAssistantRule>? = constructorRef
            if (localConstructor == null) {
                // The parameter list is the six field types, followed by the Int mask and the
                // default-constructor marker type.
                localConstructor = KusAssistantRule::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    KusCriteria::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }

            // The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(
                name,
                id,
                aiAutomationId,
                criteria,
                actions,
                hasAiAutomationId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantRule?) {
        // A null rule is rejected here; callers that need nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, and the nullable adapters receive
        // those nulls; whether they show up in the output is left to the writer.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("aiAutomationId")
        nullableStringAdapter.toJson(writer, value_.aiAutomationId)
        writer.name("criteria")
        nullableKusCriteriaAdapter.toJson(writer, value_.criteria)
        writer.name("actions")
        nullableListOfKusAssistantActionAdapter.toJson(writer, value_.actions)
        writer.name("hasAiAutomationId")
        nullableBooleanAdapter.toJson(writer, value_.hasAiAutomationId)
        writer.endObject()
    }
}
