/*
 * Draws a past-trips screen: a top bar holding a search field that shrinks as the list scrolls and
 * three tabs, above a three-page horizontal pager. Data comes in as a State read from the view
 * model's LiveData and is passed down, and user actions go back out through that State's callbacks
 * (search text changes, the book-flight, book-hotel and book-car actions). One PagerState is
 * shared by the tabs, the book button and the pager, so they always agree on the page. Each page
 * keeps its own LazyListState, and the scroll of the page on show sets the search bar's height.
 * PastTripsPage shows either an empty state or completed and cancelled sections.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.rum.compose.RumTextButton
import com.eldevan.rum.compose.rumClickable
import kotlinx.coroutines.launch

/**
 * Root of the screen. It draws nothing while the state is null or loading, and otherwise builds a
 * Scaffold with the top bar and the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PastTripsScreen(viewModel: PastTripsViewModel) {
    // A null value means the LiveData has not emitted yet. The let below then skips all drawing.
    val uiState by viewModel.state.observeAsState()
    val pagerState = rememberPagerState()
    // There is one list state per pager page, in page order, and they are remembered here so each
    // page keeps its scroll position when the user swipes away and back. The list length must
    // match the pager count of 3, because the current page is used as an index into it.
    val listStates: List<LazyListState> =
        listOf(rememberLazyListState(), rememberLazyListState(), rememberLazyListState())
    // derivedStateOf reads the current page and that page's list state, so the value updates when
    // either changes. It only triggers recomposition when the result itself changes, not on every
    // scroll frame.
    val scrollOffset: Int by remember {
        derivedStateOf {
            // The pixel offset is only meaningful while the first item is still on screen. Once it
            // has scrolled away, the search bar must stay fully collapsed.
            if (listStates[pagerState.currentPage].firstVisibleItemIndex == 0) {
                listStates[pagerState.currentPage].firstVisibleItemScrollOffset
            } else {
                // Int.MAX_VALUE stands for "scrolled past the top". It is large enough that the
                // height sum in topAppBar always clamps to 0.dp.
                Int.MAX_VALUE
            }
        }
    }
    uiState?.let { state ->
        if (state.loading) {
            // This return leaves PastTripsScreen itself, because let is inline. While loading,
            // nothing is drawn, not even the top bar.
            return
        }
        // The status-bar inset pads the top bar so its content starts below the status bar.
        val statusBarPaddings = WindowInsets.statusBars.asPaddingValues()
        // Only the bottom of the safe-content inset is used, and it is added to the Scaffold's
        // bottom padding.
        val systemInsetsPadding = WindowInsets.safeContent.asPaddingValues()
        Scaffold(
            topBar = {
                topAppBar(
                    state = state,
                    pagerState = pagerState,
                    currentScroll = scrollOffset,
                    contentPadding = statusBarPaddings
                )
            },
        ) { paddings ->
            val tradesContent = PaddingValues(
                start = paddings.calculateStartPadding(LocalLayoutDirection.current),
                top = paddings.calculateTopPadding(),
                end = paddings.calculateEndPadding(LocalLayoutDirection.current),
                bottom = paddings.calculateBottomPadding() + systemInsetsPadding.calculateBottomPadding()
            )
            // The Scaffold's paddings plus the bottom inset are given to the pager as content
            // padding, so pages start below the top bar and their last items can scroll clear of
            // the system bars.
            HorizontalPager(
                count = 3,
                state = pagerState,
                contentPadding = tradesContent
            ) { page ->
                PastTripsPageContent(state, listStates)(this, page)
            }
        }
    }
}

/**
 * Top bar content: the title row with the book button, the search field whose height shrinks with
 * currentScroll, and a horizontally scrollable row of the three tabs.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun topAppBar(
    state: State,
    pagerState: PagerState,
    currentScroll: Int,
    contentPadding: PaddingValues
) {
    // This scroll state belongs to the tab row, so the tabs can scroll sideways when they are
    // wider than the screen.
    val scrollState = rememberScrollState()
    // The book trip button books the kind of trip of the tab on show.
    val onBookTripButtonClicked = listOf(state.onBookFlightClicked, state.onBookHotelClicked, state.onBookCarClicked)[pagerState.currentPage]
    Surface(
        elevation = dimensionResource(id = com.eldevan.ground.api.R.dimen.action_bar_elevation)
    ) {
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Full search-bar height, used as the starting value that currentScroll is subtracted
            // from.
            val topAppBarHeight = 56.dp
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.my_trips_title),
                        color = colorResource(id = com.eldevan.remote_ui.R.color.primary_color),
                        style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold)
                    )
                },
                navigationIcon = {
                    RumTextButton(
                        text = stringResource(id = R.string.past_book_trip_button_text),
                        onClick = {
                            onBookTripButtonClicked()
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent,
                            contentColor = colorResource(id = com.eldevan.ground.api.R.color.accent_color),
                        ),
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                    ) {
                        // The button's visible label is this Text, which carries its own
                        // rumClickable labelled "Book Trip". That handler runs the same callback
                        // as the button's onClick.
                        Text(
                            text = stringResource(id = R.string.past_book_trip_button_text),
                            modifier = Modifier
                                .rumClickable(
                                    overrideLabel = "Book Trip",
                                    onClick = {
                                        onBookTripButtonClicked()
                                    }
                                ),
                            color = colorResource(id = com.eldevan.ground.api.R.color.accent_color),
                            style = TextStyles.body2SemiBold
                        )
                    }
                },
                backgroundColor = colorResource(com.eldevan.remote_ui.R.color.primary_color),
            )
            // The height is recomputed on every currentScroll change. The bar collapses one pixel
            // per pixel of scroll until it reaches zero.
            SearchBar(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = NARROW_MARGIN)
                    .height(
                        with(LocalDensity.current) {
                            // The scroll is in pixels and is turned into dp with the current
                            // density. For example, at density 2 an offset of 60 px is 30 dp,
                            // giving a height of 56 − 30 = 26 dp, while any offset of 112 px or
                            // more gives 0 dp.
                            max(0.dp, topAppBarHeight - currentScroll.toDp())
                        }
                    )
            )
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            Row(
                modifier = Modifier
                    .padding(bottom = TINY_MARGIN)
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A leading spacer of NARROW_MARGIN lines the first tab up with the search field's
                // horizontal padding.
                Spacer(modifier = Modifier.width(NARROW_MARGIN))
                // Page numbers 0, 1 and 2 must match the order of the pager pages and of the
                // book-button callbacks list above.
                TabItem(
                    title = com.eldevan.remote_ui.R.string.flights_title,
                    page = 0,
                    pagerState = pagerState
                )
                Spacer(modifier = Modifier.width(SMALL_MARGIN))
                TabItem(
                    title = com.eldevan.remote_ui.R.string.hotels_title,
                    page = 1,
                    pagerState = pagerState
                )
                Spacer(modifier = Modifier.width(SMALL_MARGIN))
                TabItem(
                    title = R.string.car_title,
                    page = 2,
                    pagerState = pagerState
                )
            }
            Spacer(modifier = Modifier.height(TINY_MARGIN))
        }
    }
}

/**
 * One pill-shaped tab. It is highlighted when the pager is heading to its page, and tapping it
 * moves the pager there.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabItem(
    title: Int,
    page: Int,
    pagerState: PagerState,
) {
    // The coroutine scope is tied to this composable, because scrollToPage is a suspend call and
    // cannot run directly in a click handler.
    val coroutineScope = rememberCoroutineScope()
    // The tab checks targetPage, not currentPage, so the highlight moves to the destination tab as
    // soon as a swipe or tap aims there, before the pager settles.
    Box(modifier = Modifier
        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.past_trips_tab_radius)))
        .background(
            color = colorResource(
                id = if (pagerState.targetPage == page) {
                    com.eldevan.remote_ui.R.color.blue_20
                } else {
                    com.eldevan.ground.api.R.color.transparent
                }
            ),
            shape = RectangleShape
        )
        .rumClickable(
            overrideLabel = "Tab #${page}", onClick = {
                coroutineScope.launch {
                    // scrollToPage jumps to the page without an animated swipe.
                    pagerState.scrollToPage(page)
                }
            }
        )
    ) {
        // The text colour follows the same targetPage test as the background, so the label and
        // pill always change together.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(horizontal = WIDE_MARGIN, vertical = SMALL_MARGIN),
            color = colorResource(
                id = if (pagerState.targetPage == page) {
                    com.eldevan.ground.api.R.color.blue_50
                } else {
                    com.eldevan.ground.api.R.color.gray_40
                }
            ),
            style = TextStyles.body2
        )
    }
}

/**
 * Centred placeholder for a page with no trips: an image, two fixed messages and a book button.
 * The drawable and the button label come from the caller.
 */
@Composable
fun EmptyState(
    @DrawableRes drawableResId: Int,
    @StringRes buttonText: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxSize()
) {
    // Vertical scroll keeps the whole column reachable when it is taller than the available space,
    // for example in landscape or with large fonts.
    Box(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = drawableResId), contentDescription = null)
            Spacer(modifier = Modifier.height(WIDE_MARGIN))
            Text(
                text = stringResource(id = R.string.you_have_no_trips),
                textAlign = TextAlign.Center,
                style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(modifier = Modifier.height(TINY_MARGIN))
            Text(
                text = stringResource(id = R.string.time_to_start_planning),
                textAlign = TextAlign.Center,
                style = TextStyles.body1
            )
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

            // The string passed as text is a fixed value. The label users see is buttonText, drawn
            // by the Text in the content lambda.
            RumTextButton(
                text = "Book Trip (Empty)",
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = com.eldevan.ground.api.R.color.accent_color),
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(id = com.eldevan.mountainview.core.R.dimen.default_xx_wide_margin),
                    vertical = SMALL_MARGIN
                )
            ) {
                Text(
                    text = stringResource(id = buttonText),
                    style = TextStyles.body2.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}

/**
 * Content for one trip type. The empty state appears only when both the completed and the
 * cancelled lists are empty. Otherwise each non-empty list gets its own section, with a header,
 * inside one lazy list.
 */
@Composable
fun PastTripsPage(
    completedPastTrips: List<TripHolder>,
    canceledPastTrips: List<TripHolder>,
    shouldShowUpcomingTab: Boolean,
    onBookingClicked: (flight: Itinerary) -> Unit,
    onHotelReservationClicked: (hotel: AppReservation) -> Unit,
    onCarReservationClicked: (car: CarRental) -> Unit,
    onBookAction: () -> Unit,
    @DrawableRes bgRes: Int,
    @StringRes emptyMsgRes: Int,
    listState: LazyListState,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    Box(
        modifier = modifier
    ) {

        // If either list has entries the lazy list is used, so a page with only cancelled trips
        // shows just the cancelled section.
        if (completedPastTrips.isEmpty() && canceledPastTrips.isEmpty()) {
            EmptyState(
                drawableResId = bgRes,
                buttonText = emptyMsgRes,
                onClick = onBookAction
            )
        } else {
            // The LazyColumn takes the page's own list state from PastTripsScreen. That is how the
            // screen reads this page's scroll to size the search bar.
            LazyColumn(
                state = listState
            ) {
                if (completedPastTrips.isNotEmpty()) {
                    //completed
                    if (!shouldShowUpcomingTab) {
                        // This item shows only when there are completed trips and the upcoming tab
                        // is not to be shown. It takes emptyMsgRes for two of its parameters.
                        item {
                            // NoUpcomingTripsItem returns a function, which is called at once with
                            // this item scope.
                            NoUpcomingTripsItem(bgRes, emptyMsgRes, emptyMsgRes, onBookAction)(this)
                        }
                    }
                    item(content = pastTripsSectionHeader)
                    // Items are keyed by index only, so index i draws completedPastTrips[i]. The
                    // list builders return functions that take the item scope and the index.
                    items(completedPastTrips.size) { index ->
                        CompletedTripItems(completedPastTrips, onBookingClicked, onHotelReservationClicked, onCarReservationClicked)(this, index)
                    }
                }

                // This section is independent of the completed one. Its header and rows appear
                // whenever cancelled trips exist.
                if (canceledPastTrips.isNotEmpty()) {
                    //cancelled
                    item(content = canceledTripsSectionHeader)
                    items(canceledPastTrips.size) { index ->
                        CancelledTripItems(canceledPastTrips, onBookingClicked, onHotelReservationClicked, onCarReservationClicked)(this, index)
                    }
                }
            }
        }
    }
}

/**
 * Search field whose text is owned by State. Typing only reports the new text, and the field shows
 * whatever searchText holds.
 */
@Composable
fun SearchBar(
    state: State,
    modifier: Modifier
) {
    // The field is controlled: it shows only what this LiveData holds, so typed text appears only
    // after onSearchTextChanged leads to a new searchText value. Until the LiveData first emits it
    // is null and shown as empty.
    val text by state.searchText.observeAsState()
    Box(
        modifier = modifier
    ) {
        // The cursor and the underline indicators are transparent, so the field looks like a plain
        // rounded box with no visible focus line.
        TextField(
            value = text ?: "",
            onValueChange = { newText ->
                state.onSearchTextChanged(newText)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold),
            placeholder = {
                Row() {
                    // One grey is used to tint both the search icon and the hint text, so the
                    // placeholder reads as one unit. The hint takes it through its style.
                    val color = colorResource(
                        id = com.eldevan.ground.api.R.color.gray_80
                    )
                    Image(
                        painterResource(id = R.drawable.ic_action_search_foreground),
                        colorFilter = ColorFilter.tint(color),
                        contentDescription = null
                    )
                    Spacer(
                        modifier = Modifier.width(SMALL_MARGIN)
                    )
                    val hintText = stringResource(
                        id = R.string.past_search_hint
                    )
                    Text(
                        text = hintText,
                        style = TextStyles.subheading2.copy(color = color),
                    )
                }
            },
            shape = MaterialTheme.shapes.medium.copy(
                CornerSize(
                    dimensionResource(
                        id = R.dimen.past_trips_search_bar_corner_radius
                    )
                )
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(
                    id = com.eldevan.ground.api.R.color.gray_80
                ),
                backgroundColor = colorResource(
                    id = com.eldevan.ground.api.R.color.gray_10
                ),
                cursorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                placeholderColor = colorResource(
                    id = com.eldevan.ground.api.R.color.gray_60
                )
            )
        )
    }
}
