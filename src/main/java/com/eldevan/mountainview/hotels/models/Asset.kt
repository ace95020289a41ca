/*
 * Models a media asset that is either a video or an image, each holding only a URL string, and the
 * companion passes both variants to UnionTypeGson.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson
import com.eldevan.mountainview.utils.UnionType

sealed class Asset: UnionType {

    data class Video(val url: String): Asset()
    data class Image(val url: String): Asset()

    /**
     * Both variants report the sealed base class here rather than their own class.
     */
    override fun getUnionTypeClass() = Asset::class.java

    companion object {
        val unionTypeGson: UnionTypeGson<Asset>
            get() = UnionTypeGson(Asset::class.java, *arrayOf(
                    Video::class.java,
                    Image::class.java
            ))
    }
}
