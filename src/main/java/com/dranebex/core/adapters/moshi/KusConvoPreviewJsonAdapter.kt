/*
 * Writing turns every preview that is not a TextPreview into JSON null, so a preview of any other
 * kind that is written and read back comes back as null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads the [KusConvoPreview] text of a conversation as a [TextPreview]; any other shape gives no preview.
 */
internal class KusConvoPreviewJsonAdapter {

    @FromJson
    @KusConvoPreview
    fun fromJson(reader: JsonReader): KusConversationPreview? {
        // skipValue consumes the whole value, even an object, so the reader stays lined up on the
        // next field.
        if (reader.peek() != JsonReader.Token.STRING) {
            reader.skipValue()
            return null
        }
        return TextPreview(reader.nextString())
    }

    @ToJson
    fun toJson(writer: JsonWriter, @KusConvoPreview preview: KusConversationPreview?) {
        if (preview is TextPreview) writer.value(preview.text) else writer.nullValue()
    }
}
