/*
 * Draws a row of equally sized tab headers over a background image, with the body of the selected
 * search tab beneath them. Three layers share one ConstraintLayout, and each is pinned to the
 * parent's top, start and end, so they overlap: clickable header surfaces first, then the shaped
 * white body, then every tab's icon and title. Tab height comes from the measured width. The body
 * pads its top by that height so its content starts below the header row. The selected tab is
 * matched to a header by comparing its getTabIndex with the header's position in the list.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.SOFT_SHADOW
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.AutoSizeText
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView

// Tab design constants
internal val TAB_ROUNDED_CORNER_RADIUS = 12f
/**
 * Spacing between neighboring tabs; it also sets the gap below the header row and the horizontal
 * inset of each title column.
 */
internal val TAB_SEPARATION_PADDING = 8f
private val TAB_CONTENT_PADDING = 20f
internal val TAB_BOTTOM_MARGIN = TAB_SEPARATION_PADDING
private val TAB_VERTICAL_PADDING = 10f
private val TAB_HORIZONTAL_PADDING = TAB_BOTTOM_MARGIN
private val TAB_ICON_SEPARATION = 6f
private val TAB_ICON_HORIZONTAL_PADDING = 14f // Applies only to icon
/**
 * Lower bound passed to AutoSizeText when a tab title is shrunk to fit its column.
 */
private val MIN_AUTOSIZABLE_TEXT_SIZE = 9.sp

/**
 * Selection is matched by list position, so tabs must follow the order getTabIndex assigns: hotel,
 * flight, car, home.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExposedSearchBar(
    modifier: Modifier = Modifier,
    tabs: List<ExposedSearchView.TabHeader>,
    selectedTab: ExposedSearchView.TabBody
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // Width left for one tab after the outer padding on both sides and the gaps between tabs,
        // used as the height so each tab is square; for a 360 dp width and 4 tabs, (360 - (40 +
        // 24)) / 4 = 74 dp.
        val height = (maxWidth.value - (2 * TAB_CONTENT_PADDING + TAB_SEPARATION_PADDING * (tabs.size - 1))) / tabs.size
        // Drawn first and scaled to the full width, so it sits behind every layer below.
        Image(
            painterResource(R.drawable.cloud_background),
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(TAB_CONTENT_PADDING.dp)) {
            // All three references link only to the parent's top, start and end, so the layers
            // stack in declaration order instead of following one another.
            val (tabHeaders, searchContent, tabTitles) = createRefs()

            Row(modifier = Modifier.constrainAs(tabHeaders) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, horizontalArrangement = Arrangement.spacedBy(TAB_SEPARATION_PADDING.dp), verticalAlignment = Alignment.CenterVertically) {
                // Bottom layer: one equally weighted surface per header, which receives the click;
                // the selected one is disabled and transparent, so it neither reacts nor paints
                // white over what lies under it.
                tabs.forEachIndexed { index, tab ->
                    val isTabSelected = index == selectedTab.getTabIndex()
                    Surface(
                        modifier = Modifier.fillMaxWidth().height(height.dp).weight(1f, true),
                        onClick = tab.onClick,
                        enabled = !isTabSelected,
                        shape = RoundedCornerShape(TAB_ROUNDED_CORNER_RADIUS.dp),
                        color = if (isTabSelected) Color.Transparent else Color.White
                    ) {}
                }
            }

            // Middle layer: the shaped white body, drawn after the header surfaces so it covers
            // them where they overlap.
            SearchBarContent(modifier = Modifier.constrainAs(searchContent) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, tabCount = tabs.size, tab = selectedTab, tabHeight = height)

            // Top layer: repeats the header sizing and spacing so each icon and title lines up
            // with the surface beneath it, and stays visible above the body.
            Row(modifier = Modifier.constrainAs(tabTitles) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, horizontalArrangement = Arrangement.spacedBy(TAB_SEPARATION_PADDING.dp), verticalAlignment = Alignment.Top) {
                tabs.forEachIndexed { index, tab ->
                    val isTabSelected = selectedTab.getTabIndex() == index
                    // wrapContentHeight after the fixed height centers the column's content
                    // vertically within the square tab.
                    Column(
                        Modifier.fillMaxWidth().height(height.dp).wrapContentHeight().weight(1f, true).padding(horizontal = TAB_HORIZONTAL_PADDING.dp, vertical = TAB_VERTICAL_PADDING.dp),
                        Arrangement.spacedBy(TAB_ICON_SEPARATION.dp),
                        Alignment.CenterHorizontally
                    ) {
                        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = TAB_ICON_HORIZONTAL_PADDING.dp), Alignment.Center) {
                            // Capped at BIG_ICON_SIZE and kept square inside the horizontally
                            // padded box.
                            Image(painterResource(tab.icon), null, Modifier.sizeIn(maxWidth = BIG_ICON_SIZE, maxHeight = BIG_ICON_SIZE).aspectRatio(1f))
                        }
                        // The selected title is bold and drawn in the darker gray; the others are
                        // semibold and lighter.
                        val textStyle = TextStyles.label2.copy(fontWeight = if (isTabSelected) FontWeight.Bold else FontWeight.SemiBold)
                        // Shrinks the title from the style's own font size down to
                        // MIN_AUTOSIZABLE_TEXT_SIZE when it does not fit.
                        AutoSizeText(tab.title, Modifier.fillMaxWidth(), MIN_AUTOSIZABLE_TEXT_SIZE, textStyle.fontSize,
                            if (isTabSelected) GRAY_80 else GRAY_60, TextAlign.Center, textStyle)
                    }
                }
            }
        }
    }
}

/**
 * Renders the selected tab's search form inside a white, shadowed body whose outline comes from
 * TabShapeBackground, given the tab count, tab height and selected index.
 */
@Composable
private fun SearchBarContent(
    modifier: Modifier,
    tabCount: Int,
    tab: ExposedSearchView.TabBody,
    tabHeight: Float,
) {
    val shape = TabShapeBackground(tabCount, tabHeight, tabIndex = tab.getTabIndex())
    // The shadow comes before the clip so the clip does not cut it off. The two paddings add up,
    // so with a 74 dp tab the content starts 20 + 74 + 8 = 102 dp from the top.
    val contentModifier = modifier.shadow(SOFT_SHADOW, shape).clip(shape).background(Color.White, shape)
        .padding(TAB_CONTENT_PADDING.dp)
        .padding(top = (tabHeight + TAB_BOTTOM_MARGIN).dp)

    Box(contentModifier, Alignment.TopStart) {
        // Exhaustive over the four TabBody kinds; the flight form receives its fields one by one,
        // while the others receive the whole body.
        when (tab) {
            is ExposedSearchView.TabBody.HotelSearch -> ExposedSearchHotelsTab(tab)
            is ExposedSearchView.TabBody.FlightSearch -> ExposedSearchFlightsTab(
                oneWayReturn = tab.oneWayReturn,
                multiCity = tab.multiCity,
                travelersText = tab.travelersText,
                onSelectTravelers = tab.onSelectTravelers,
                selectedTripType = tab.selectedTripType,
                onSearchButtonClicked = tab.onSearchButtonClicked,
                onTripTypeTabClicked = tab.onTripTypeTabClicked,
                includeBasicFare = tab.includeBasicFare,
                onToggleBasicFares = tab.onToggleBasicFares,
                nonStopOnly = tab.nonStopOnly,
                onToggleNonStop = tab.onToggleNonStop
            )
            is ExposedSearchView.TabBody.CarSearch -> ExposedSearchCarsTab(tab)
            is ExposedSearchView.TabBody.HomeSearch -> ExposedSearchHomesTab(tab)
        }
    }
}

// Position of the tab body's header in the tab row
fun ExposedSearchView.TabBody.getTabIndex(): Int = when (this) {
    is ExposedSearchView.TabBody.HotelSearch -> 0
    is ExposedSearchView.TabBody.FlightSearch -> 1
    is ExposedSearchView.TabBody.CarSearch -> 2
    is ExposedSearchView.TabBody.HomeSearch -> 3
}
