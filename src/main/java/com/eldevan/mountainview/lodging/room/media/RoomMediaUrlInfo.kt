/*
 * Room gallery item that supplies the URL and optional placeholder required by UrlContainer, plus
 * a TextState tag.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.views.gallery.UrlContainer

data class RoomMediaUrlInfo(
        override val url: String,
        val tag: TextState,
        override val placeholder: DrawableResource?,
) : UrlContainer
