/*
 * Implements a RemoteCall that, when accepted, casts the client's service to zzh, prepares a
 * request from zza() tied to source, and submits it with code 1. The companion reads a required
 * string tag from a JSON object and rejects tags that are missing or not strings.
 */
package com.adyen.checkout.components

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.auth_api_phone.zzc
import com.google.android.gms.internal.auth_api_phone.zzh
import com.google.android.gms.internal.auth_api_phone.zzw
import com.google.android.gms.internal.auth_api_phone.zzz
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

class ComponentError : RemoteCall<zzw, TaskCompletionSource<Void?>> {
    override fun accept(client: zzw, source: TaskCompletionSource<Void?>) {
        val service = client.service as zzh
        // apply runs zzc.zzb on the zza() result first, so the zzz wrapping source is attached
        // before zzb receives it.
        service.zzb(1, service.zza().apply {
            zzc.zzb(this, zzz(source))
        })
    }

    companion object {
        /** Reads the string value of the type tag [tag] from the json object [element]. */
        @JvmStatic
        fun `_access$innerClassTagFromJson`(tag: String, element: JsonElement): String {
            val primitive = element.asJsonObject.getAsJsonPrimitive(tag)
                ?: throw JsonParseException("expected tag $tag not found in json $element")
            if (!primitive.isString) {
                throw JsonParseException("expected tag $tag is not a json string in json $element")
            }
            return primitive.asString
        }
    }
}
