/*
 * Converts KusMachineUser to and from a JSON object with the keys id, name and displayName, all
 * handled by one nullable String adapter. fromJson never fails on a missing key, because each
 * absent key just leaves its field null, and it skips unknown keys. toJson throws on a null user
 * and writes the three keys in a fixed order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusMachineUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusMachineUser>() {
    /**
     * Positions 0, 1 and 2 here map to id, name and displayName in fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "displayName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(KusMachineUser)"

    override fun fromJson(reader: JsonReader): KusMachineUser {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusMachineUser(id, name, displayName)
    }

    override fun toJson(writer: JsonWriter, user: KusMachineUser?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, user.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, user.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, user.displayName)
        writer.endObject()
    }
}
