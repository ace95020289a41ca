/*
 * Renders a remotely described image at a requested size, optionally with rounded corners, and
 * offers Compose previews of the size and decoration combinations. SizedImageView reads the size
 * spec from a SizedImage and fills in any missing fields. It then builds a layout modifier that
 * fixes one dimension and, when the source's aspect ratio is known, derives the other from it. A
 * corner clip is appended after the sizing, and the image and the combined modifier go to
 * RemoteUIImageView for drawing. Each preview builds its model from the Expressible classes and
 * centres the view in a 100 dp box.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageDecorationCornerRadius
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage
import com.eldevan.remote_ui.models.components.aspectRatio

/**
 * The modifier chain is built in a fixed order: the caller's modifier, then the size of the chosen
 * dimension, then the derived size of the other, then the optional clip. Because the clip comes
 * after the sizing, it rounds the corners of the sized box.
 */
@Composable
public fun SizedImageView(item: SizedImage, modifier: Modifier = Modifier) {
    // Nullable. When the source gives no ratio, only the requested dimension is set here. The
    // formulas below treat the ratio as width divided by height: width = height × ratio, and
    // height = width ÷ ratio.
    val aspectRatio = item.image.source.aspectRatio()
    // A missing unit falls back to points and a missing dimension to height, so a size with only
    // the value 32.0 yields an image 32 dp high.
    val unit = item.size.unit ?: SizeUnit.Point
    val dimension = item.size.dimension ?: SizedImage.Size.Dimension.Height

    // The given dimension is sized directly; the other one follows the source aspect ratio when known.
    val sizeModifier = modifier.composed {
        // Each when here covers every case of its enum and is the lambda's result. Returning this
        // in the inner composed blocks leaves the chain unchanged when the ratio is null.
        when (dimension) {
            SizedImage.Size.Dimension.Height -> {
                when (unit) {
                    // Example: value 32 with ratio 2.0 gives a height of 32 dp and a width of 64
                    // dp; with ratio 0.5 the width is 16 dp.
                    SizeUnit.Point -> then(height(item.size.value.toFloat().dp))
                            .composed {
                                when (aspectRatio) {
                                    null -> this
                                    else -> then(width((item.size.value.toFloat() * aspectRatio).dp))
                                }
                            }
                    // Percent values are fractions of the parent's max constraint, not 0 to 100:
                    // 0.5 in a 100 dp parent gives a height of 50 dp. The width fraction is value
                    // × ratio of the parent's max width, so ratio 0.5 gives fillMaxWidth(0.25),
                    // which is 25 dp in that parent.
                    SizeUnit.Percent -> then(fillMaxHeight(item.size.value.toFloat()))
                            .composed {
                                when (aspectRatio) {
                                    null -> this
                                    else -> then(fillMaxWidth(item.size.value.toFloat() * aspectRatio))
                                }
                            }
                }
            }
            SizedImage.Size.Dimension.Width -> {
                when (unit) {
                    // Example: value 32 with ratio 2.0 gives a width of 32 dp and a height of 16
                    // dp. Dividing by the ratio mirrors the height branch.
                    SizeUnit.Point -> then(width(item.size.value.toFloat().dp))
                            .composed {
                                when (aspectRatio) {
                                    null -> this
                                    else -> then(height((item.size.value.toFloat() / aspectRatio).dp))
                                }
                            }
                    // Example: 0.5 with ratio 2.0 yields fillMaxWidth(0.5) and
                    // fillMaxHeight(0.25), so 50 dp by 25 dp inside the 100 dp preview box.
                    SizeUnit.Percent -> then(fillMaxWidth(item.size.value.toFloat()))
                            .composed {
                                when (aspectRatio) {
                                    null -> this
                                    else -> then(fillMaxHeight(item.size.value.toFloat() / aspectRatio))
                                }
                            }
                }
            }
        }
    }

    // The image model is passed through untouched; only the modifier differs from what the caller
    // supplied.
    RemoteUIImageView(
        imageItem = item.image, modifier = sizeModifier.composed {
            // With no decoration the sized modifier is used as is. The corner radius is read as
            // dp, so 8 rounds each corner with an 8 dp arc, and 0 still clips to the plain
            // rectangle.
            when (val decoration = item.decoration) {
                null -> this
                is SizedImage.Decoration.CornerRadius -> then(
                    clip(RoundedCornerShape(decoration.cornerRadius.dp))
                )
            }
        }
    )
}

/**
 * The clip branch runs but leaves square corners, giving a baseline for the 8 dp preview below.
 */
@Preview("RoundedCorner 0 SizedImageView")
@Composable
public fun RoundedCorner0SizedImageViewPreview() {
    // The size arguments are dimension, unit and value in that order, as the later previews fill
    // them. The nulls here exercise the Height and Point fallbacks.
    val item = ExpressibleSizedImage(
        ExpressibleSizedImageDecorationCornerRadius(0),
        ExpressibleImage(
            ExpressibleSharedSourceLocal("modal/error/lost-connection"),
            null
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    // The fixed 100 dp box gives Percent sizes a known parent constraint. The Center alignment on
    // the child overrides the box's TopStart default.
    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Same image and size as the zero-radius preview, differing only in the radius, so the pair shows
 * the effect of the clip.
 */
@Preview("RoundedCorner 8 SizedImageView")
@Composable
public fun RoundedCorner8SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        ExpressibleSizedImageDecorationCornerRadius(8),
        ExpressibleImage(
            ExpressibleSharedSourceLocal("modal/error/lost-connection"),
            null
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The Square previews share one source and vary only the dimension and unit. The explicit Point
 * value and the null fallback in the next preview take the same path.
 */
@Preview("Square Image 32 Pt SizedImageView")
@Composable
public fun SquareImage32PtSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(null, SizeUnit.Point, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

@Preview("Square Image 32 SizedImageView")
@Composable
public fun SquareImage32SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Percent 0.5 with no dimension takes the Height branch, so the height is half of the 100 dp box.
 */
@Preview("Square Image 50 Percent SizedImageView")
@Composable
public fun SquareImage50PercentSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(null, SizeUnit.Percent, 0.5)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

@Preview("Square Image Height 32 Point SizedImageView")
@Composable
public fun SquareImageHeight32PointSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Height, SizeUnit.Point, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

@Preview("Square Image Height 32 SizedImageView")
@Composable
public fun SquareImageHeight32SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Height, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * An explicit Height takes the same path as the previous null-dimension Percent preview.
 */
@Preview("Square Image Height 50 Percent SizedImageView")
@Composable
public fun SquareImageHeight50PercentSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Height, SizeUnit.Percent, 0.5)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Width branch: the width is fixed at 32 dp and the height comes from width ÷ ratio.
 */
@Preview("Square Image Width 32 Pt SizedImageView")
@Composable
public fun SquareImageWidth32PtSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Width, SizeUnit.Point, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * A null unit in the Width branch falls back to Point, matching the previous preview.
 */
@Preview("Square Image Width 32 SizedImageView")
@Composable
public fun SquareImageWidth32SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Width, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Width Percent 0.5 makes the image half as wide as the 100 dp box.
 */
@Preview("Square Image Width 50 Percent SizedImageView")
@Composable
public fun SquareImageWidth50PercentSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("Bunmoji/carrot"),
            null
        ),
        ExpressibleSizedImageSize(SizedImage.Size.Dimension.Width, SizeUnit.Percent, 0.5)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Size and decoration match the plain 32 case, so any difference in shape comes from this source's
 * aspect ratio.
 */
@Preview("Tall Image 32 SizedImageView")
@Composable
public fun TallImage32SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("allpurposebunnies/bunny-happy"),
            null
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * The second image argument is passed unchanged to RemoteUIImageView; this function never reads
 * it.
 */
@Preview("Tinted Color Name SizedImageView")
@Composable
public fun TintedColorNameSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("system/actionarrow"),
            "yellow"
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

@Preview("Tinted Hexadecimal SizedImageView")
@Composable
public fun TintedHexadecimalSizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("system/actionarrow"),
            "#FF00FF"
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * As in the Tall preview, only the source differs from the plain 32 case.
 */
@Preview("Wide Image 32 SizedImageView")
@Composable
public fun WideImage32SizedImageViewPreview() {
    val item = ExpressibleSizedImage(
        null,
        ExpressibleImage(
            ExpressibleSharedSourceLocal("thumbnail/avatars"),
            null
        ),
        ExpressibleSizedImageSize(null, null, 32.0)
    )

    Box(
        modifier = Modifier.size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SizedImageView(item,
                       modifier = Modifier.align(Alignment.Center))
    }
}
