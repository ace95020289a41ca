/*
 * Pairs a media URL with its kind: fixed-size image, resizable image or video.
 */
package com.eldevan.mountainview.lodging.room.model

data class MediaItem(val url: String, val type: Type) {
    enum class Type {
        FixedSizeImage, ResizableImage, Video
    }
}
