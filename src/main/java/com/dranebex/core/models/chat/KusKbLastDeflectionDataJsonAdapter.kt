/*
 * Converts between a JSON object holding a required "articles" array and a
 * KusKbLastDeflectionData. Each array element goes to the adapter the Moshi instance supplies for
 * KusKbLastDeflectionArticleVisitedData. The list adapter is resolved once at construction and
 * shared by fromJson and toJson.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusKbLastDeflectionDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusKbLastDeflectionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * MutableList::class.java is java.util.List at runtime, so Moshi returns its collection
     * adapter for a List of article data; an empty array yields an empty list and is accepted.
     */
    private val listOfKusKbLastDeflectionArticleVisitedDataAdapter:
        JsonAdapter<List<KusKbLastDeflectionArticleVisitedData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                KusKbLastDeflectionArticleVisitedData::class.java
            ),
            emptySet(), "articles"
        )

    override fun fromJson(reader: JsonReader): KusKbLastDeflectionData {
        reader.beginObject()
        var articles: List<KusKbLastDeflectionArticleVisitedData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for articles throws here, whereas an absent key throws only
                    // after the object closes; either way no partial object is returned.
                    articles = listOfKusKbLastDeflectionArticleVisitedDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "articles", "articles", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusKbLastDeflectionData(
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KusKbLastDeflectionData?) {
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("articles")
        listOfKusKbLastDeflectionArticleVisitedDataAdapter.toJson(writer, data.articles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KusKbLastDeflectionData)"
}
