/*
 * A Gson adapter that reads a UUID from a JSON string and writes it back as its string form; a
 * null UUID is written as JSON null.
 */
package com.eldevan.mountainview.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.util.UUID

class UUIDTypeAdapter : TypeAdapter<UUID>() {
    override fun read(reader: JsonReader?): UUID {
        return UUID.fromString(reader?.nextString())
    }

    override fun write(writer: JsonWriter?, uuid: UUID?) {
        writer?.value(uuid?.toString())
    }
}
