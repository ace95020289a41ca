/*
 * Renders an illustration component from the remote UI model as an image whose width depends on
 * its style and whose horizontal position depends on its alignment. The public composable takes
 * the container, lays out a full-width Box with the container's margin, and hands only the inner
 * component to a private overload. That overload sizes the image as a fraction of the current
 * screen width, or the full width for the Full style, and clips it. Two private helpers turn the
 * style into that fraction and the model's horizontal alignment into a Compose Alignment. A set of
 * previews drives the public entry with styles, alignments, image shapes and tint settings.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp

import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryIllustration
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment

/**
 * Entry point for a container holding an illustration. It fills the available width and passes
 * both the layout context and the container to margin, so spacing comes from the container rather
 * than the component. The inner view is then placed inside that full-width Box according to the
 * component's alignment.
 */
@Composable
fun IllustrationView(
    item: GenericComponentContainer<Component.Primary.Illustration>,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The Box needs the full width so a Leading, Center or Trailing child can be pushed to that
    // side; a Box sized to its content would leave every alignment looking the same.
    Box(
        modifier = modifier.fillMaxWidth().margin(context, item),
        contentAlignment = Alignment.TopStart
    ) {
        // Alignment is used twice: Modifier.align places the sized image inside this Box, and the
        // private overload also passes it to the image so the picture sits on the same side within
        // its own bounds.
        IllustrationView(
            item = item.component,
            modifier = Modifier.align(item.component.alignment.asComposeHorizontalAlignment())
        )
    }
}

/**
 * Each preview builds a container with every optional field set to null and a LayoutContext that
 * marks the item as both first and last with an empty specialized registry, so only style,
 * alignment, image source and tint differ between them. This one shows a centered Medium square
 * image at half the screen width.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageCenterNoTintMediumIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Center,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Medium,
            ),
            identity = "Illustration Alignment: center",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Default style with Leading alignment gives a start-aligned image three quarters of the screen
 * wide.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageLeadingNoTintDefaultIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Leading,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Default,
            ),
            identity = "Illustration Alignment: leading",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Full style has no fraction, so the image takes the whole width and the Leading alignment only
 * matters within the image's own bounds.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageLeadingNoTintFullIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Leading,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Full,
            ),
            identity = "Illustration Alignment: leading",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Large style uses the 0.66 fraction, for comparison with the Default and Medium previews at the
 * same Leading alignment.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageLeadingNoTintLargeIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Leading,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Large,
            ),
            identity = "Illustration Alignment: leading",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Unlike the other previews, this one wraps the view in an outer top-start Box, which shows that
 * the view still sizes itself against the screen width and not against a parent that wraps its
 * content.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageLeadingNoTintMediumIllustrationViewPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        IllustrationView(
            item =  ExpressibleComponentContainer(
                component = ExpressibleComponentPrimaryIllustration(
                    alignment = HorizontalAlignment.Leading,
                    image = ExpressibleImage(
                        source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                        tint = null
                    ),
                    style = Component.Primary.Illustration.Style.Medium,
                ),
                identity = "Illustration Alignment: leading",
                contentId = null,
                expansionContext = null,
                margin = null,
                onAdImpression = null,
                onAdInsertion = null,
                onSeen = null,
                onVisible = null,
                trackingProperties = null
            ) as GenericComponentContainer<Component.Primary.Illustration>,
            context = LayoutContext(
                context = ComponentContext.Content.Default,
                isFirst = true,
                isLast = true,
                specializedRegistry = SpecializedRegistry.Empty
            )
        )
    }
}

/**
 * The only preview that passes a non-null tint string, here on a Full-width image from a different
 * local source, to exercise tinting through the image view.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageLeadingWithTintFullIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Leading,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("amenities/airconditioning"),
                    tint = "#FF00FF"
                ),
                style = Component.Primary.Illustration.Style.Full,
            ),
            identity = "Illustration Alignment: leading",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Small style is the narrowest, a quarter of the screen width, with Leading alignment.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageNoTintSmallIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Leading,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Small,
            ),
            identity = "Illustration Alignment: leading",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Trailing alignment maps to CenterEnd, so this Medium image is pushed to the end side of the
 * full-width Box.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun SquareImageTrailingNoTintMediumIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Trailing,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("Bunmoji/carrot"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Medium,
            ),
            identity = "Illustration Alignment: trailing",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Uses a taller-than-wide local image at Medium width to show how a portrait aspect ratio fits the
 * computed width.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun TallImageCenterNoTintMediumIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Center,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("allpurposebunnies/bunny-happy"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Medium,
            ),
            identity = "Illustration Aspect Ration: tall image",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Uses a wider-than-tall local image at Medium width to show the landscape case at the same
 * computed width.
 */
@Preview(showBackground = true, wallpaper = Wallpapers.BLUE_DOMINATED_EXAMPLE)
@Composable
fun WideImageCenterNoTintMediumIllustrationViewPreview() {
    IllustrationView(
        item =  ExpressibleComponentContainer(
            component = ExpressibleComponentPrimaryIllustration(
                alignment = HorizontalAlignment.Center,
                image = ExpressibleImage(
                    source = ExpressibleSharedSourceLocal("thumbnail/avatars"),
                    tint = null
                ),
                style = Component.Primary.Illustration.Style.Medium,
            ),
            identity = "Illustration Aspect Ration: wide image",
            contentId = null,
            expansionContext = null,
            margin = null,
            onAdImpression = null,
            onAdInsertion = null,
            onSeen = null,
            onVisible = null,
            trackingProperties = null
        ) as GenericComponentContainer<Component.Primary.Illustration>,
        context = LayoutContext(
            context = ComponentContext.Content.Default,
            isFirst = true,
            isLast = true,
            specializedRegistry = SpecializedRegistry.Empty
        )
    )
}

/**
 * Draws just the component, without margin or container handling, so the public overload owns
 * outer spacing and this one owns sizing. Width comes from the style through getPercentOfScreen,
 * and the same alignment is handed to the image view.
 */
@Composable
private fun IllustrationView(
    item: Component.Primary.Illustration,
    modifier: Modifier = Modifier
) {

    // clipToBounds comes before the width step, so drawing stays inside whatever width the
    // composed block picks. The composed wrapper is needed because the width depends on
    // LocalConfiguration, which can only be read inside a composition.
    RemoteUIImageView(
        item = item.image,
        modifier =
        modifier.clipToBounds().composed {
            // Width is a share of the screen width, or the full width when the style has no share
            getPercentOfScreen(item.style)?.let {
                // The fraction multiplies the screen width in dp with no rounding. On a 411 dp
                // wide screen, Large gives 0.66 × 411 = 271.26 dp and Small gives 102.75 dp.
                // Because this reads the screen width and not the parent's width, the image can be
                // wider than a narrow parent.
                width((it * LocalConfiguration.current.screenWidthDp.toFloat()).dp)
            } ?: fillMaxWidth()
        },
        alignment = item.alignment.asComposeHorizontalAlignment(),
    )
}

/**
 * Maps each style to a fraction of the screen width: Small 0.25, Medium 0.5, Large 0.66, Default
 * 0.75. Full returns null, which the caller reads as fill the available width. Since the when is
 * used as an expression it must cover every style, so adding a style to the model means adding a
 * branch here.
 */
private fun getPercentOfScreen(style: Component.Primary.Illustration.Style): Float? {
    return when (style) {
        Component.Primary.Illustration.Style.Small -> 0.25f
        Component.Primary.Illustration.Style.Medium -> 0.5f
        Component.Primary.Illustration.Style.Large -> 0.66f
        Component.Primary.Illustration.Style.Default -> 0.75f
        Component.Primary.Illustration.Style.Full -> null
    }
}

/**
 * Turns the model's horizontal alignment into a Compose Alignment that is also vertically
 * centered. Start and End follow the layout direction, so Leading lands on the right in a
 * right-to-left layout. It is used both for the child's align modifier and for the image's own
 * alignment.
 */
private fun HorizontalAlignment.asComposeHorizontalAlignment(): Alignment {
    return when (this) {
        HorizontalAlignment.Leading -> Alignment.CenterStart
        HorizontalAlignment.Center -> Alignment.Center
        HorizontalAlignment.Trailing -> Alignment.CenterEnd
    }
}
