/*
 * Wraps every type a Gson instance reads, so that decoded NullCheckable objects are validated
 * right after parsing. The actual reading and writing goes to a separate delegateGson. Only the
 * top-level object is checked, not its children.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class NullCheckableTypeAdapterFactory(private val delegateGson: Gson): TypeAdapterFactory {
    /**
     * Never returns null, so this factory claims every requested type. The delegate adapter is
     * looked up again on each read and write.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return  object: TypeAdapter<T>() {
            override fun read(`in`: JsonReader): T {
                // Reads with delegateGson, not the gson passed in, which keeps this wrapper from
                // finding itself again.
                val inner = delegateGson.getAdapter(type).read(`in`)
                if (inner is NullCheckable) {
                    (inner as NullCheckable).checkNulls()
                }
                return inner
            }

            override fun write(out: JsonWriter, value: T?) {
                delegateGson.getAdapter(type).write(out, value)
            }
        }
    }
}
