/*
 * Serializes any object to JSON with Gson and returns that JSON as one Base64 string.
 */
package com.eldevan.mountainview.lodging.api

import android.util.Base64
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.api.list.Base64Encoder

object Base64Util : Base64Encoder {

    /**
     * The JSON text is encoded as UTF-8 bytes, and NO_WRAP keeps line breaks out of the Base64
     * output.
     */
    override fun encode(targetObject: Any): String {
        val gSon = Gson()
        val json = gSon.toJson(targetObject)
        // Gson escapes '=' as \u003d; restore it before encoding
        return Base64.encodeToString(json.replace("\\u003d", "=").toByteArray(), Base64.NO_WRAP)
    }

}
