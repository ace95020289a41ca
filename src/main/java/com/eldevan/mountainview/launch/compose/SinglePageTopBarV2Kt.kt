/*
 * Builds the launch screen's top bar in Compose: a logo strip with an optional settings icon, a
 * tabs row, a pill-shaped search bar and a divider. SinglePageTopBarV2 stacks these in one
 * ConstraintLayout, with the logo bar at the top, then the tabs, then the search bar, then the
 * divider. It adds the caller's collapsingSectionOffset to the search row's top margin and reports
 * the collapsed state to the tabs. SearchBar draws either placeholder text or a two-line
 * recent-search summary. A fading gradient sits over the text's trailing edge, next to a round
 * arrow button. The constants at the end set the bar sizes and the fully collapsed offset.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.search.models.SlimSearchView
import com.eldevan.remote_ui.R

@Composable
fun SinglePageTopBarV2(
    onOpenSettings: () -> Unit,
    collapsingSectionOffset: Dp,
    slimSearch: SlimSearchView,
    isVisible: Boolean = true,
    profileToolbarIcon: DrawableState,
) {
    // The container's own Surface.Main background sits behind every child, so gaps left as the
    // search row moves still show the surface colour.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(HdsStyle.Color.Surface.Main)
    ) {
        val (tabs, divider, logoImage, profileIcon, searchBar, logoBar) = createRefs()

        // The search bar comes first, so the tabs and the logo bar, both with opaque Surface.Main
        // backgrounds, are drawn over it wherever they overlap.
        SearchBar(
            modifier = Modifier.constrainAs(searchBar) {
                // The offset is added to the normal margin. At offset 0 the gap is
                // SEARCH_ROW_TOP_MARGIN. At MIN_COLLAPSED_OFFSET, which is -(54dp +
                // SEARCH_ROW_TOP_MARGIN), the total margin is -54dp, so the whole bar lies above
                // the tabs' bottom edge.
                top.linkTo(
                    tabs.bottom,
                    margin = SEARCH_ROW_TOP_MARGIN + collapsingSectionOffset
                )
                start.linkTo(parent.start, HdsStyle.Spacing._200)
                end.linkTo(parent.end, HdsStyle.Spacing._200)
                width = Dimension.fillToConstraints
            },
            searchBarContent = slimSearch.searchBarContent,
            onOpenSearch = slimSearch.onOpenSearch
        )

        // The tabs hang from the logo bar's bottom, not from the parent, so they stay fixed while
        // only the search row moves. The collapsed check is an exact Dp equality, so any offset
        // between 0 and the minimum counts as not collapsed.
        SinglePageTopBarTabs(
            modifier = Modifier
                .constrainAs(tabs) {
                    top.linkTo(logoBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(HdsStyle.Color.Surface.Main)
                .padding(top = HdsStyle.Spacing._100),
            tabs = slimSearch.tabs,
            // true once the collapsing section is fully collapsed
            isHeaderCollapsed = collapsingSectionOffset == MIN_COLLAPSED_OFFSET
        )

        // The divider is tied to the search bar's bottom, so it moves by the same offset as the
        // search row.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(searchBar.bottom, HdsStyle.Spacing._100)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            color = HdsStyle.Color.Surface.BorderDivider,
            thickness = 1.dp,
        )

        // This empty box is an opaque strip as tall as the logo bar. Coming after the tabs and the
        // search bar, it covers anything pushed up into it. The logo and the settings icon come
        // after it, so they appear on top.
        Box(
            modifier = Modifier
                .constrainAs(logoBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(LOGO_BAR_HEIGHT)
                .background(HdsStyle.Color.Surface.Main)
        )

        // Linking both start and end without fillToConstraints centers the logo. FillHeight fixes
        // its height at 28dp and scales its width. A 9dp top margin plus the 28dp height places it
        // within the 44dp bar.
        Image(
            modifier = Modifier
                .constrainAs(logoImage) {
                    top.linkTo(parent.top, LOGO_TOP_MARGIN)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .height(LOGO_HEIGHT),
            painter = painterResource(id = R.drawable.ic_logo_hopper_primary),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        // The icon is drawn only when the drawable state yields a painter. A null painter leaves
        // the logo bar without a settings button.
        PainterDrawableState(drawableState = profileToolbarIcon) {
            if (it != null) {
                // The icon is a 44dp square flush with the top, matching the logo bar height. The
                // unbounded ripple has a 22dp radius. The padding comes after clickable, so it
                // shrinks the drawn image but not the touch area. A null tint, or a null colour
                // from getComposeColor, leaves the image untinted.
                Image(
                    modifier = Modifier
                        .testTag("SettingsIcon")
                        .constrainAs(profileIcon) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end, margin = HdsStyle.Spacing._100)
                        }
                        .size(LOGO_BAR_HEIGHT)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = LOGO_BAR_HEIGHT / 2),
                            onClick = onOpenSettings
                        )
                        .padding(HdsStyle.Spacing._100 + HdsStyle.Spacing._025),
                    painter = it,
                    colorFilter = (profileToolbarIcon as DrawableState.Value).tint?.getComposeColor()
                        ?.let { color ->
                            ColorFilter.tint(color)
                        },
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * A pill-shaped button opens the search. Its text area and trailing arrow button change with the
 * SearchBarContent variant.
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    searchBarContent: SlimSearchView.SearchBarContent,
    onOpenSearch: () -> Unit
) {
    // A corner radius of half the 54dp height, which is 27dp, gives fully round ends. Because clip
    // comes before background and clickable, the fill and the ripple stay inside the pill. The
    // uneven padding, 17dp at the start and 6dp at the end, is applied inside the clickable area.
    ConstraintLayout(
        modifier = modifier
            .height(SEARCH_BAR_HEIGHT)
            .clip(RoundedCornerShape(SEARCH_BAR_HEIGHT / 2))
            .background(
                HdsStyle.Color.Surface.RaisedSurface.Resting,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onOpenSearch,
            )
            .padding(start = 17.dp, end = 6.dp)
    ) {
        // The icon and button sizes are fixed. The text width is whatever space is left between
        // them.
        val (search, text, gradient, button) = createRefs()
        Icon(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(search) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            painter = painterResource(id = R.drawable.ic_system_search_outline),
            contentDescription = null,
            tint = HdsStyle.Color.Text.Primary
        )
        // Both variants share this modifier. It stretches the text across the space between the
        // search icon and the arrow button, centered vertically.
        val textSectionLocationModifier = Modifier.constrainAs(text) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(search.end, HdsStyle.Spacing._150)
            end.linkTo(button.start, HdsStyle.Spacing._050)
            width = Dimension.fillToConstraints
        }
        // In the recent-search variant, the column scrolls horizontally. This lets the single-line
        // location and details texts lay out at full width and be scrolled, instead of being
        // squeezed into the available span.
        when (searchBarContent) {
            is SlimSearchView.SearchBarContent.Empty -> TextStateView(
                modifier = textSectionLocationModifier,
                textState = searchBarContent.placeHolderSearchText,
                textStyle = HdsStyle.Typography.Search.InputValue,
                color = HdsStyle.Color.Text.Secondary,
                maxLines = 1,
            )

            is SlimSearchView.SearchBarContent.WithRecentSearch -> Column(
                modifier = textSectionLocationModifier.horizontalScroll(
                    rememberScrollState()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextStateView(
                    textState = searchBarContent.locationText,
                    textStyle = HdsStyle.Typography.Search.InputValue,
                    color = HdsStyle.Color.Text.Primary,
                    maxLines = 1,
                )
                TextStateView(
                    textState = searchBarContent.moreDetailsText,
                    textStyle = HdsStyle.Typography.Label.Small,
                    color = HdsStyle.Color.Text.Secondary,
                    maxLines = 1,
                )
            }
        }
        // The 32dp strip runs from transparent to the bar's own colour and ends 025 spacing before
        // the button. It comes after the text, so long text fades out instead of ending in a hard
        // cut at the button.
        Box(
            Modifier
                .constrainAs(gradient) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(button.start, HdsStyle.Spacing._025)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(32.dp)
                }
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            HdsStyle.Color.Surface.RaisedSurface.Resting.copy(alpha = 0f),
                            HdsStyle.Color.Surface.RaisedSurface.Resting
                        )
                    )
                )
        )
        // A 40dp circle with 8dp padding leaves a 24dp glyph. With Empty content, tapping it does
        // the same as tapping the bar. With WithRecentSearch, it runs the content's onSearch,
        // because the inner clickable takes the tap before the bar's handler.
        Icon(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .background(
                    HdsStyle.Color.Surface.PrimaryResting,
                    shape = RectangleShape
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = when (searchBarContent) {
                        is SlimSearchView.SearchBarContent.Empty -> onOpenSearch
                        is SlimSearchView.SearchBarContent.WithRecentSearch -> searchBarContent.onSearch
                    },
                )
                .padding(8.dp),
            painter = painterResource(id = R.drawable.ic_system_bannerarrow),
            contentDescription = null,
            tint = HdsStyle.Color.Primary.Contrast
        )
    }
}

/**
 * This height also sets the settings icon's square size and its ripple radius.
 */
val LOGO_BAR_HEIGHT = 44.dp
val LOGO_TOP_MARGIN = 9.dp
val LOGO_HEIGHT = 28.dp
/**
 * This height also sets the pill's corner radius and the size of MIN_COLLAPSED_OFFSET.
 */
val SEARCH_BAR_HEIGHT = 54.dp
/**
 * The collapse target includes this gap, so moving the row by both amounts hides the gap as well
 * as the bar.
 */
val SEARCH_ROW_TOP_MARGIN = HdsStyle.Spacing._100

// Offset at which the search row is scrolled fully out of view
val MIN_COLLAPSED_OFFSET = -(SEARCH_BAR_HEIGHT + SEARCH_ROW_TOP_MARGIN)
