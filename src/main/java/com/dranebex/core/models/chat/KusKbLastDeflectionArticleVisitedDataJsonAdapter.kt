/*
 * Converts between a JSON object with the six required, non-null keys visited, id, version, lang,
 * title and url and a KusKbLastDeflectionArticleVisitedData. fromJson accepts the keys in any
 * order, collects them in local nullable holders and builds the object only after the closing
 * brace. toJson writes the six keys back in a fixed order and rejects a null value instead of
 * writing JSON null. The int and string delegate adapters are fetched once from Moshi at
 * construction and reused on every call.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusKbLastDeflectionArticleVisitedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusKbLastDeflectionArticleVisitedData>() {
    /**
     * Index order here is the contract with the when branches in fromJson: selectName returns 0
     * for visited through 5 for url, so reordering this list without renumbering the branches
     * would store values in the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("visited", "id", "version", "lang", "title", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "visited"
    )
    /**
     * One string adapter serves all five text properties; the "id" argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): KusKbLastDeflectionArticleVisitedData {
        reader.beginObject()
        var visited: Int? = null
        var id: String? = null
        var version: String? = null
        var lang: String? = null
        var title: String? = null
        var url: String? = null
        // A repeated key overwrites the earlier value, since each branch just reassigns its
        // holder.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after endObject by missingProperty.
                    visited = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visited",
                        "visited", reader
                    )
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    version =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("version", "version", reader)
                }
                3 -> {
                    lang =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lang", "lang", reader)
                }
                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so skipName
                    // must run before skipValue discards its value, nested objects or arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in this order, so an object missing both id and url reports id.
        return KusKbLastDeflectionArticleVisitedData(
            visited = visited ?: throw Util.missingProperty("visited", "visited", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
            lang = lang ?: throw Util.missingProperty("lang", "lang", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KusKbLastDeflectionArticleVisitedData?) {
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("visited")
        intAdapter.toJson(writer, data.visited)
        writer.name("id")
        stringAdapter.toJson(writer, data.id)
        writer.name("version")
        stringAdapter.toJson(writer, data.version)
        writer.name("lang")
        stringAdapter.toJson(writer, data.lang)
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        writer.name("url")
        stringAdapter.toJson(writer, data.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusKbLastDeflectionArticleVisitedData)"
}
