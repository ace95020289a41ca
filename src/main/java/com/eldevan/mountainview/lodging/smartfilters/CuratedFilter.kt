/*
 * Accepts a lodging when one of its badges has text exactly equal to textValue; null badges reject
 * it. The same text serves as the tag.
 */
package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class CuratedFilter(icon: DrawableState.Value, val textValue: String) : SmartFilter() {
    companion object {
        private val defaultIcon = DrawableState.Gone
    }

    override fun acceptsLodging(lodging: Lodging): Boolean = lodging.badges?.map { it.text }?.contains(textValue) ?: false
    override val tag: String
        get() = textValue
}
