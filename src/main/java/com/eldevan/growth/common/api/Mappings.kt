/*
 * Maps this package's own CDNImage to the domain CDNImage, field by field.
 */
package com.eldevan.growth.common.api

import com.eldevan.mountainview.model.image.CDNImage as DomainCDNImage

fun CDNImage.toDomainModel(): DomainCDNImage {
    // The aspect ratio is rebuilt as the domain's nested type from width and height.
    return DomainCDNImage(
        this.asset,
        DomainCDNImage.AspectRatio(
            this.aspectRatio.width,
            this.aspectRatio.height
        ),
        this.tint
    )
}
