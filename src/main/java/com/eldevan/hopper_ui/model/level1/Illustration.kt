package com.eldevan.hopper_ui.model.level1

/**
 * A way to represent an Illustration, given by its [Source] and [ContentMode]
 */
data class Illustration(
    val source: Source,
    val contentMode: ContentMode,
){
    /**
     * Unknown carries no image; only Remote has a background color, and it may be null.
     */
    sealed class Source {
        object Unknown: Source()
        data class Local(val name: String) : Source()
        data class Remote(val image: RemoteImage, val backgroundColor: String?) : Source()
    }

    enum class ContentMode {
        SCALE_TO_FILL, SCALE_TO_FIT, CENTER, UNKNOWN
    }
}
