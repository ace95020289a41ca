/*
 * Converts automation metadata attributes between JSON objects and KusAutomationMetadataAttributes
 * using Moshi's streaming reader and writer. Reading walks the object one name at a time and
 * matches each name against a fixed option table. It hands each value to a per-type child adapter
 * and keeps the result in a local variable, and it skips unknown names, so extra fields never fail
 * a parse. Every property is nullable, so a missing or null field stays null. Writing emits all
 * nine names in a fixed order through the same child adapters.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class KusAutomationMetadataAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusAutomationMetadataAttributes>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep the same order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "machineUser",
            "conditions",
            "createdAt",
            "updatedAt",
            "testConditions",
            "proactive",
            "settings",
            "liveAutomationId"
        )

    /**
     * One nullable String adapter serves name, createdAt, updatedAt and liveAutomationId, and the
     * timestamps stay raw strings without being parsed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableKusMachineUserAdapter: JsonAdapter<KusMachineUser?> =
        moshi.adapter(KusMachineUser::class.java, emptySet(), "machineUser")

    /**
     * Shared by conditions and testConditions, which have the same type.
     */
    private val nullableKusAutomationConditionsAdapter: JsonAdapter<KusAutomationConditions?> =
        moshi.adapter(KusAutomationConditions::class.java, emptySet(), "conditions")

    private val nullableKusProactiveSettingsAdapter: JsonAdapter<KusProactiveSettings?> =
        moshi.adapter(KusProactiveSettings::class.java, emptySet(), "proactive")

    /**
     * Settings is decoded as an untyped map, so nested objects become maps and lists and JSON
     * numbers arrive as Double; for example, {"limit": 3} yields 3.0.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "settings"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAutomationMetadataAttributes)"
    }

    override fun fromJson(reader: JsonReader): KusAutomationMetadataAttributes {
        var name: String? = null
        var machineUser: KusMachineUser? = null
        var conditions: KusAutomationConditions? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var testConditions: KusAutomationConditions? = null
        var proactive: KusProactiveSettings? = null
        var settings: Map<String, Any?>? = null
        var liveAutomationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns its variable.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> machineUser = nullableKusMachineUserAdapter.fromJson(reader)
                2 -> conditions = nullableKusAutomationConditionsAdapter.fromJson(reader)
                3 -> createdAt = nullableStringAdapter.fromJson(reader)
                4 -> updatedAt = nullableStringAdapter.fromJson(reader)
                5 -> testConditions = nullableKusAutomationConditionsAdapter.fromJson(reader)
                6 -> proactive = nullableKusProactiveSettingsAdapter.fromJson(reader)
                7 -> settings = nullableMapOfStringAnyAdapter.fromJson(reader)
                8 -> liveAutomationId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAutomationMetadataAttributes(
            name = name,
            machineUser = machineUser,
            conditions = conditions,
            createdAt = createdAt,
            updatedAt = updatedAt,
            testConditions = testConditions,
            proactive = proactive,
            settings = settings,
            liveAutomationId = liveAutomationId
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAutomationMetadataAttributes?) {
        // A null value is rejected here; callers that need null support wrap the adapter with
        // nullSafe(), which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("machineUser")
        nullableKusMachineUserAdapter.toJson(writer, value_.machineUser)
        writer.name("conditions")
        nullableKusAutomationConditionsAdapter.toJson(writer, value_.conditions)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("testConditions")
        nullableKusAutomationConditionsAdapter.toJson(writer, value_.testConditions)
        writer.name("proactive")
        nullableKusProactiveSettingsAdapter.toJson(writer, value_.proactive)
        writer.name("settings")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.settings)
        writer.name("liveAutomationId")
        nullableStringAdapter.toJson(writer, value_.liveAutomationId)
        writer.endObject()
    }
}
