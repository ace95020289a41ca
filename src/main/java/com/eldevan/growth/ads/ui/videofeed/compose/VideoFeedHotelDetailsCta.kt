package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.modifier.size
import com.eldevan.mountainview.core.R

object `ComposableSingletons$VideoFeedHotelDetailsCtaKt` {
    // Thumbnail of the hotel image, sized like a slider thumb with large rounded corners
    val lambda_1: @Composable (Painter?) -> Unit = { image ->
        if (image != null) {
            // A null painter emits nothing, so no blank box takes space. Crop fills the square and
            // trims overflow, and clip then rounds the cropped edges.
            Image(
                painter = image,
                contentDescription = null,
                modifier = size(dimensionResource(R.dimen.slider_thumb_size))
                    .clip(RoundedCornerShape(CORNER_RADIUS_LARGE)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
