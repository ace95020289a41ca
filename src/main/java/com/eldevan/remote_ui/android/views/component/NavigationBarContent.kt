/*
 * Renders the content area of a remote-UI navigation bar from a server-described
 * Screen.Navigation.Content value. NavigationBarContent switches on the content subtype and hands
 * each case to a private composable, passing the environment's callback provider so taps go
 * through perform and links through openURL. Specialize content is resolved through a
 * SpecializedRegistry, and LayoutContent is drawn by LayoutView with the whole environment.
 * TwoTitleWithSubtitle is not drawn on its own but rebuilt into a TitleWithSubtitle model and
 * routed through the same layout. The public preview composables each build one sample content
 * value and pass it to PreviewBase, which wraps it in a full NavigationBarView with a preview
 * environment and a registry holding only the preview specialized component.
 */
package com.eldevan.remote_ui.android.views.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.Either
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.dimens.BUTTON_CORNER_RADIUS
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.specialized.NavigationSpecializeComponentComposable
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentButtonContent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSpecialize
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTiles
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentSplitTilesTileComponent
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTripDetails
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTwoTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import org.koin.core.context.GlobalContext

/**
 * Preview of ButtonContent: a Strong-style primary button that sets only its title and an empty
 * action list, leaving every other field null so ButtonView's defaults apply.
 */
@Composable
fun ButtonContentPreview() {
    PreviewBase(
        content = ExpressibleScreenNavigationContentButtonContent(
            button = ExpressibleComponentPrimaryButton(
                action = emptyList(),
                backgroundColor = null,
                border = null,
                contentId = null,
                disabled = null,
                image = null,
                margin = null,
                style = Shared.Button.Style.Strong,
                textColor = null,
                title = "Title Button",
            ),
        ),
    )
}

/**
 * Preview of TitleWithSubtitle with both texts Center-aligned; the subtitle carries a color string
 * and the Title2 style while the title keeps a null color and Title1, so the two lines differ in
 * style and color.
 */
@Composable
fun CenterTitleWithSubtitleContentPreview() {
    PreviewBase(
        content = ExpressibleScreenNavigationContentTitleWithSubtitle(
            action = emptyList(),
            subtitle = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Center,
                color = "red",
                content = "Subtitle",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title2),
            ),
            title = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Center,
                color = null,
                content = "Title",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title1),
            ),
        ),
    )
}

@Composable
fun SpecializedContentPreview() {
    // The id comes from PreviewSpecializedComponent, the same object PreviewBase puts in its
    // registry, so the registry lookup made by NavigationSpecializeComponentComposable can match
    // this content.
    PreviewBase(
        content = ExpressibleScreenNavigationContentSpecialize(
            id = PreviewSpecializedComponent.id,
            value = JsonObject().apply {
                // The JSON object becomes the specialize content's value, the payload handed on
                // with the content to the specialized component.
                add("color", JsonPrimitive("warning"))
            },
        ),
    )
}

@Composable
fun SplitTilesContentPreview() {
    // Three tiles in the order Expanded, Wrapped, Expanded: in DefaultSplitTile the two expanded
    // tiles each get weight 1f and share equally the width left after the wrapped tile is
    // measured, and only the third tile is flagged as the last element.
    PreviewBase(
        content = ExpressibleScreenNavigationContentSplitTiles(
            tiles = listOf(
                ExpressibleScreenNavigationContentSplitTilesTileComponent(
                    action = null,
                    content = "Text 1",
                    tileStyle = Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle.Default,
                    tileType = Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Expanded,
                ),
                ExpressibleScreenNavigationContentSplitTilesTileComponent(
                    action = null,
                    content = "Text 2",
                    tileStyle = Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle.Default,
                    tileType = Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Wrapped,
                ),
                ExpressibleScreenNavigationContentSplitTilesTileComponent(
                    action = null,
                    content = "Text 3",
                    tileStyle = Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle.Default,
                    tileType = Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Expanded,
                ),
            ),
        ),
    )
}

@Composable
fun TitleContentPreview() {
    // Title content with an empty action list; TitleContent still makes the whole text clickable
    // and performs that list on tap.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTitle(
            action = emptyList(),
            text = "Title Content Text",
        ),
    )
}

@Composable
fun TitleWithSubtitleContentPreview() {
    // Same texts as the centered preview but Leading-aligned, to compare alignments side by side.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTitleWithSubtitle(
            action = emptyList(),
            subtitle = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading,
                color = "red",
                content = "Subtitle",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title2),
            ),
            title = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading,
                color = null,
                content = "Title",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title1),
            ),
        ),
    )
}

@Composable
fun TrailingTitleWithSubtitleContentPreview() {
    // Trailing-aligned variant of the same title and subtitle.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTitleWithSubtitle(
            action = emptyList(),
            subtitle = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Trailing,
                color = "red",
                content = "Subtitle",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title2),
            ),
            title = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Trailing,
                color = null,
                content = "Title",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title1),
            ),
        ),
    )
}

@Composable
fun TripDetailsContentPreview() {
    // Trip details with short location and date strings; both action lists are empty.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTripDetails(
            locationAction = emptyList(),
            dateRange = "Mar 30th - Mai 5th",
            location = "Montreal",
            dateAction = emptyList(),
        ),
    )
}

@Composable
fun TripDetailsContentPreviewLongCityName() {
    // Same trip details with a long location string, to check how the location caption lays out
    // inside the width-filling column.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTripDetails(
            locationAction = emptyList(),
            dateRange = "Mar 30th - Mai 5th",
            location = "A city with a very long city name",
            dateAction = emptyList(),
        ),
    )
}

@Composable
fun TwoTitleWithSubtitleContentPreview() {
    // title1 and title2 are joined by TwoTitleWithSubtitleContent into one title line, so this
    // preview shows the combined string above the subtitle.
    PreviewBase(
        content = ExpressibleScreenNavigationContentTwoTitleWithSubtitle(
            action = emptyList(),
            subtitle = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading,
                color = "red",
                content = "Subtitle",
                numberOfLines = null,
                style = Either.Left(Legacy.TextStyle.Title2),
            ),
            title1 = "Title 1",
            title2 = "Title 2 with some extra text",
            titleColor = null,
            titleStyle = Either.Left(Legacy.TextStyle.Title1),
        ),
    )
}

/**
 * Shared host for the previews: builds a navigation model with the given content in second
 * position, a Visible hairline and, in the Either.Right slot, an image item with an empty action
 * list. It renders that model with zero content padding, Push presentation and a no-op back
 * handler. The registry lists only PreviewSpecializedComponent, with no specialized screens or
 * actions.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun PreviewBase(
    content: Screen.Navigation.Content,
) {
    // Drawing through NavigationBarView rather than NavigationBarContent shows the content inside
    // a whole bar.
    NavigationBarView(
        navigation = ExpressibleScreenNavigation(
            null,
            content,
            Screen.Navigation.Hairline.Visible,
            false,
            null,
            Either.Right(
                ExpressibleScreenNavigationItemImageItem(
                    emptyList(),
                    ExpressibleImage(ExpressibleSharedSourceLocal("system/add"), "red"),
                ),
            ),
            null,
            null,
        ),
        lazyListState = rememberLazyListState(),
        contentPadding = PaddingValues(0.dp),
        environment = getPreviewRemoteUIEnvironment(),
        presentation = Presentation.Push,
        specializedRegistry = SpecializedRegistry(
            specializedComponents = listOf(
                PreviewSpecializedComponent,
            ),
            specializedScreens = emptyList(),
            specializedActions = emptyList(),
        ),
        onBackPressed = {},
    )
}

/**
 * Picks the composable for one navigation content subtype. Every branch except LayoutContent
 * receives the caller's modifier. When specializedRegistry is not passed, the default is fetched
 * from the global Koin container on composition, so a started Koin context holding a
 * SpecializedRegistry is needed.
 */
@Composable
fun NavigationBarContent(
    content: Screen.Navigation.Content,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
    specializedRegistry: SpecializedRegistry = GlobalContext.get().koin.get(),
) {
    // Only the Specialize branch reads specializedRegistry; all other branches reach callbacks
    // through environment.callbacks.
    when (content) {
        is Screen.Navigation.Content.ButtonContent -> {
            ButtonContent(
                content = content,
                callbacks = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.Specialize -> {
            NavigationSpecializeComponentComposable(
                specialize = content,
                environment = environment,
                specializedRegistry = specializedRegistry,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.SplitTiles -> {
            SplitTilesContent(
                content = content,
                callbacks = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.Title -> {
            TitleContent(
                content = content,
                provider = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.TitleWithSubtitle -> {
            TitleWithSubtitleContent(
                subtitle = content,
                provider = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.TripDetails -> {
            TripDetailsContent(
                content = content,
                callbacks = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.TwoTitleWithSubtitle -> {
            TwoTitleWithSubtitleContent(
                subtitle = content,
                provider = environment.callbacks,
                modifier = modifier,
            )
        }
        is Screen.Navigation.Content.LayoutContent -> {
            // LayoutContent passes only the layout and environment, so the modifier given to this
            // composable is not applied in this case.
            LayoutView(
                layout = content.layout,
                environment = environment,
            )
        }
    }
}

/**
 * Delegates to ButtonView with a fixed identity string for navigation buttons, together with the
 * button model and the caller's callbacks.
 */
@Composable
private fun ButtonContent(
    content: Screen.Navigation.Content.ButtonContent,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    ButtonView(
        identity = "Navigation ButtonContent",
        button = content.button,
        callbacks = callbacks,
        modifier = modifier,
    )
}

/**
 * Lays tiles left to right in list order. Comparing each index with lastIndex flags only the final
 * tile: with three tiles only index 2 is last, and with one tile index 0 equals lastIndex 0, so
 * that tile is last. An empty list yields an empty Row.
 */
@Composable
private fun SplitTilesContent(
    content: Screen.Navigation.Content.SplitTiles,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        content.tiles.forEachIndexed { index, tile ->
            when (tile.tileStyle) {
                Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle.Default -> {
                    DefaultSplitTile(
                        tile = tile,
                        callbacks = callbacks,
                        lastElement = index == content.tiles.lastIndex,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tile as a single line of text on a rounded gray background. The RowScope receiver is
 * what makes weight available. Padding placed before clip stays outside the background, so tiles
 * appear separated; padding placed after it insets the text inside the background.
 */
@Composable
private fun RowScope.DefaultSplitTile(
    tile: Screen.Navigation.Content.SplitTiles.TileComponent,
    callbacks: RemoteUiCallbackProvider,
    lastElement: Boolean,
    modifier: Modifier = Modifier,
) {
    HopperXmlText(
        modifier = modifier
            .padding(vertical = TINY_MARGIN)
            .padding(
                end = if (lastElement) {
                    NARROW_MARGIN
                } else {
                    TINY_MARGIN
                },
            )
            .fillMaxHeight()
            .clip(RoundedCornerShape(BUTTON_CORNER_RADIUS))
            .background(color = GRAY_10, shape = RectangleShape)
            // Only clickable when the tile carries an action
            .composed {
                // Copying the action into a local val lets the null check smart-cast it for use
                // inside the click lambda.
                val action = tile.action
                if (action != null) {
                    // Attaching clickable after clip keeps the touch ripple inside the rounded
                    // background; returning this in the null case leaves the tile with no click
                    // handling.
                    then(Modifier.clickable { callbacks.perform(action, null) })
                } else {
                    this
                }
            }
            .wrapContentSize()
            // Expanded tiles share the remaining row width
            .composed {
                // weight is parent data read by the Row, so its effect does not depend on where it
                // sits in the chain. Expanded tiles take weight 1f, so two expanded tiles each get
                // half of the leftover width, while Wrapped tiles keep their measured width.
                when (tile.tileType) {
                    Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Expanded -> {
                        weight(1f)
                    }
                    Screen.Navigation.Content.SplitTiles.TileComponent.TileType.Wrapped -> {
                        this
                    }
                }
            }
            .padding(TINY_MARGIN),
        text = tile.content,
        colorMode = ColorMode.RgbaRemoteui,
        style = Legacy.TextStyle.Regular
            .asTextStyle(HorizontalAlignment.Center, null),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onLinkClicked = callbacks::openURL,
    )
}

/**
 * Draws a single title line whose full padded width performs content.action on tap.
 */
@Composable
private fun TitleContent(
    content: Screen.Navigation.Content.Title,
    provider: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the padding area is part of the touch target;
    // fillMaxWidth after padding stretches the text to the width left between the side margins.
    HopperXmlText(
        modifier = modifier
            .clickable { provider.perform(content.action, null) }
            .padding(
                start = NARROW_MARGIN,
                top = TINY_MARGIN,
                end = NARROW_MARGIN,
                bottom = MINI_MARGIN,
            )
            .fillMaxWidth(),
        text = content.text,
        colorMode = ColorMode.RgbaRemoteui,
        onLinkClicked = provider::openURL,
    )
}

/**
 * The parameter named subtitle holds the whole content model, not just the subtitle text. Unlike
 * TitleContent, there is no start padding, and clickable is applied after padding, so the padded
 * border is outside the touch target.
 */
@Composable
private fun TitleWithSubtitleContent(
    subtitle: Screen.Navigation.Content.TitleWithSubtitle,
    provider: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = TINY_MARGIN, end = NARROW_MARGIN, bottom = MINI_MARGIN)
            .clickable { provider.perform(subtitle.action, null) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title is placed first so it sits above the subtitle; each line is drawn by TextView from
        // its own text model.
        TextView(item = subtitle.title, callbacks = provider)
        TextView(item = subtitle.subtitle, callbacks = provider)
    }
}

/**
 * Reuses the title-with-subtitle layout by merging both titles into one text model joined by a
 * spaced en dash, for example "Title 1 – Title 2 with some extra text". The merged title is always
 * Leading-aligned with no line limit, takes its color and style from titleColor and titleStyle,
 * and keeps the original action and subtitle.
 */
@Composable
private fun TwoTitleWithSubtitleContent(
    subtitle: Screen.Navigation.Content.TwoTitleWithSubtitle,
    provider: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    TitleWithSubtitleContent(
        subtitle = ExpressibleScreenNavigationContentTitleWithSubtitle(
            action = subtitle.action,
            subtitle = subtitle.subtitle,
            title = ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading,
                numberOfLines = null,
                color = subtitle.titleColor,
                content = "${subtitle.title1} \u2013 ${subtitle.title2}",
                style = subtitle.titleStyle,
            ),
        ),
        provider = provider,
        modifier = modifier,
    )
}

/**
 * Shows the location as a gray caption, with the date range in the accent color and an icon button
 * below it, all centered. The opt-in covers LocalMinimumInteractiveComponentEnforcement, an
 * experimental Material API. The location performs locationAction, while the date text and the
 * icon both perform dateAction.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TripDetailsContent(
    content: Screen.Navigation.Content.TripDetails,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clickable is applied after padding, so only the text itself, not its margins, responds
        // to taps.
        HopperXmlText(
            modifier = Modifier
                .padding(
                    start = NARROW_MARGIN,
                    top = TINY_MARGIN,
                    end = NARROW_MARGIN,
                )
                .clickable {
                    callbacks.perform(content.locationAction, null)
                },
            text = content.location,
            colorMode = ColorMode.RgbaRemoteui,
            color = GRAY_60,
            style = TextStyles.caption1,
            onLinkClicked = callbacks::openURL,
        )

        // IntrinsicSize.Min sets the row's height from its children's minimum intrinsic heights
        // instead of letting it grow; the date text aligns by baseline while the icon button is
        // centered vertically.
        Row(
            modifier = Modifier
                .height(intrinsicSize = IntrinsicSize.Min)
                .padding(top = MINI_MARGIN, bottom = MINI_MARGIN),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            HopperXmlText(
                modifier = Modifier
                    .clickable {
                        callbacks.perform(content.dateAction, null)
                    }
                    .alignByBaseline(),
                text = content.dateRange,
                colorMode = ColorMode.RgbaRemoteui,
                color = ACCENT,
                style = TextStyles.caption1,
                onLinkClicked = callbacks::openURL,
            )
            // Fixed gap between the date text and the icon button.
            Spacer(modifier = Modifier.width(MINI_MARGIN))
            // Turning off minimum touch-target enforcement lets the IconButton shrink to
            // buttonSize instead of being enlarged to Material's 48dp minimum interactive size.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false,
            ) {
                // Button height follows the caption font size
                val buttonSize = with(LocalDensity.current) {
                    // Converts the caption font size from sp to dp with the current density, so
                    // the font scale is included; at a font scale of 1.5, a 12sp caption gives an
                    // 18dp button height.
                    TextStyles.caption1.fontSize.toDp()
                }
                // The button performs the same dateAction as the date text, giving a second tap
                // target for the date range.
                IconButton(
                    modifier = Modifier
                        .height(buttonSize)
                        .align(Alignment.CenterVertically),
                    onClick = {
                        callbacks.perform(content.dateAction, null)
                    },
                    content = ComposableSingletonsNavigationBarContentKt.lambda_1,
                )
            }
        }
    }
}
