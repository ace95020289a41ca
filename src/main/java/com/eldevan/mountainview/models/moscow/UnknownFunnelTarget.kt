/*
 * Keeps the raw JSON of an AppTarget as an UnknownMember of UnionTypeGson and returns it unchanged
 * from value().
 */
package com.eldevan.mountainview.models.moscow

import com.google.gson.JsonElement
import com.eldevan.funnel.android.AppTarget
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson

data class UnknownFunnelTarget(val value: JsonElement) : AppTarget, UnionTypeGson.UnknownMember {
    override fun value(): JsonElement = value
}
