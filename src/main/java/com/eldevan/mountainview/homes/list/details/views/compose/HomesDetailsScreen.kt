/*
 * Renders the home details screen: a scrolling listing with optional booking controls, a modal
 * bottom sheet for the selected takeover, and a toolbar drawn on top. One lazy list state is
 * shared between the listing and a derived flag that says whether the image gallery still sits
 * under the toolbar. That flag drives both the system bar colours and every colour and elevation
 * choice passed to the toolbar, so scrolling the listing restyles the chrome. The content of the
 * sheet is picked from `state.selectedTakeover`. Showing and hiding the sheet is driven from
 * outside through `modalSheetState`.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.YELLOW_20
import com.eldevan.compose.colors.YELLOW_50
import com.eldevan.compose.colors.YELLOW_60
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.compose.content.DetailsContent
import com.eldevan.mountainview.homes.list.details.views.compose.content.controls.BookingControls
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.AboutHomeBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.AdditionalContentBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.AmenitiesBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.DeeplinkErrorBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.MapBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.dialog.ReviewsBottomSheet
import com.eldevan.mountainview.homes.list.details.views.compose.toolbar.Toolbar
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews
import com.eldevan.mountainview.homes.ui.core.compose.dialog.ClosableBottomSheetContent

/**
 * Heights in dp, not pixels. Their difference (360 − 56 = 304 dp) is how far the listing can
 * scroll before the gallery's bottom edge reaches the bottom of a 56 dp app bar.
 */
const val IMAGE_GALLERY_HEIGHT = 360f
const val APP_BAR_HEIGHT = 56f

@Composable
internal fun HomesDetailsScreen(
    state: HomesListDetailsViews.State.Content,
    modalSheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
) {
    // Created here rather than inside `DetailsContent` so the same scroll position can both drive
    // the list and be read for the toolbar flag below.
    val listState = rememberLazyListState()

    // Read during composition because `toPx()` inside `derivedStateOf` needs a density to turn the
    // dp threshold into pixels.
    val localDensity = LocalDensity.current

    // The toolbar is drawn over the image gallery until the gallery scrolls under the app bar
    val inlineToolbarInContent by remember {
        // Wrapped in `derivedStateOf` so only a change of the boolean triggers recomposition, not
        // every scrolled pixel. At density 2.0 the threshold is 304 dp × 2 = 608 px. With item 0
        // first and an offset of 500 px the result is true. At 700 px, or once item 1 is first, it
        // is false.
        derivedStateOf {
            listState.firstVisibleItemIndex <= 0 &&
                    listState.firstVisibleItemScrollOffset < with(localDensity) { (IMAGE_GALLERY_HEIGHT - APP_BAR_HEIGHT).dp.toPx() }
        }
    }

    val systemUiController = rememberSystemUiController()

    // Keyed on the flag, so the effect runs again each time the gallery crosses the threshold. The
    // bars are transparent while the gallery shows behind them and white once the list has
    // scrolled past. The identity `transformColorForLightContent` passes the colour through
    // unchanged instead of adjusting it when dark icons are unavailable.
    DisposableEffect(inlineToolbarInContent) {
        if (inlineToolbarInContent) {
            systemUiController.setSystemBarsColor(Color.Transparent, transformColorForLightContent = { it })
        } else {
            systemUiController.setSystemBarsColor(Color.White, transformColorForLightContent = { it })
        }

        onDispose { }
    }



    // Only the top and bottom padding from the scaffold are applied to the column, so horizontal
    // insets are left to the children.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        scaffoldState = scaffoldState,
        snackbarHost = ComposableSingletonsHomesDetailsScreenKt.lambda2,
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Stacks the listing column and the bottom sheet layout in the same space, so the
                // sheet and its scrim cover the listing when shown.
                Box(contentAlignment = Alignment.TopStart) {
                    // Weighting `DetailsContent` with `fill = true` makes it take all height the
                    // booking controls leave. This keeps the controls pinned at the bottom below
                    // the scrolling list.
                    Column {
                        //listingContent
                        DetailsContent(
                            modifier = Modifier.weight(1f, true),
                            imageUrls = state.images,
                            onImageClicked = state.onOpenGalleryClicked,
                            onImageSwiped = state.onImageSwiped,
                            onImageLoadFailed = state.onImageLoadFailed,
                            detailsContent = state.detailsContent,
                            onItemVisible = state.onViewedSection,
                            listState = listState
                        )

                        // When `bookingControls` is null nothing is drawn, and the listing takes
                        // the full height.
                        state.bookingControls?.let {
                            BookingControls(bookingControls = it)
                        }
                    }

                    //dialog containing ui takeover
                    ModalBottomSheetLayout(
                        sheetContent = {
                            val selectedTakeover = state.selectedTakeover
                            when (selectedTakeover) {
                                is TakeoverData.AboutHome -> {
                                    // Most takeovers share this pattern: a full-width closable
                                    // wrapper with a title and a close action wired to the
                                    // takeover's own `onCloseClicked`, and the specific content
                                    // inside it.
                                    val modifier = Modifier.fillMaxWidth(1f)

                                    // The title is resolved once with `remember`, so recomposition
                                    // does not look it up again.
                                    ClosableBottomSheetContent(
                                        title = remember { getTextValue(R.string.item_about_home_title) },
                                        onCloseClicked = selectedTakeover.onCloseClicked,
                                        modifier = modifier,
                                    ) {
                                        // Narrow margins on start, top and end only; no bottom
                                        // margin is applied to the content.
                                        val padding =
                                            Modifier.padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN)
                                        AboutHomeBottomSheet(
                                            takeover = selectedTakeover,
                                            modifier = padding,
                                        )
                                    }
                                }

                                is TakeoverData.Map -> {
                                    // Unlike the other takeovers, the map is not placed in the
                                    // closable wrapper. Any title or close control is left to
                                    // `MapBottomSheet`.
                                    MapBottomSheet(
                                        takeover = selectedTakeover,
                                    )
                                }

                                is TakeoverData.Amenities -> {
                                    val modifier = Modifier.fillMaxWidth(1f)

                                    // Same wrapper and margins as the about-home case, with the
                                    // amenities dialog title.
                                    ClosableBottomSheetContent(
                                        title = remember { getTextValue(R.string.amenities_dialog_title) },
                                        onCloseClicked = selectedTakeover.onCloseClicked,
                                        modifier = modifier
                                    ) {
                                        AmenitiesBottomSheet(
                                            modifier = Modifier.padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN),
                                            takeover = selectedTakeover,
                                        )
                                    }
                                }

                                is TakeoverData.Reviews -> {
                                    val modifier = Modifier.fillMaxWidth(1f)

                                    // Reviews use the shared wrapper, titled with the reviews
                                    // string.
                                    ClosableBottomSheetContent(
                                        title = remember { getTextValue(R.string.reviews) },
                                        onCloseClicked = selectedTakeover.onCloseClicked,
                                        modifier = modifier,
                                    ) {
                                        ReviewsBottomSheet(
                                            takeover = selectedTakeover,
                                            modifier = Modifier.padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN),
                                        )
                                    }
                                }

                                is TakeoverData.DeeplinkError -> {
                                    val modifier = Modifier.fillMaxWidth(1f)

                                    // The deeplink error reuses the closable wrapper and narrow
                                    // margins, with its own title string.
                                    ClosableBottomSheetContent(
                                        title = remember { getTextValue(R.string.hopper_homes) },
                                        onCloseClicked = selectedTakeover.onCloseClicked,
                                        modifier = modifier,
                                    ) {
                                        DeeplinkErrorBottomSheet(
                                            modifier = Modifier.padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN),
                                            takeover = selectedTakeover,
                                        )
                                    }
                                }

                                is TakeoverData.AdditionalContent -> {
                                    val modifier = Modifier.fillMaxWidth(1f)

                                    // `TextState.Gone` is passed as the title, so this sheet gets
                                    // the wrapper's close action without a title. No padding
                                    // modifier is given to its content.
                                    ClosableBottomSheetContent(
                                        title = TextState.Gone,
                                        onCloseClicked = selectedTakeover.onCloseClicked,
                                        modifier = modifier,
                                    ) {
                                        AdditionalContentBottomSheet(
                                            takeover = selectedTakeover,
                                        )
                                    }
                                }

                                // When no takeover is selected, a spacer of at least one narrow
                                // margin still gives the sheet a non-zero height.
                                null -> {
                                    Spacer(modifier = Modifier.heightIn(min = NARROW_MARGIN))
                                }

                                else -> {}
                            }
                        },
                        modifier = Modifier.statusBarsPadding(),
                        sheetState = modalSheetState,
                        sheetShape = RoundedCornerShape(NARROW_MARGIN, NARROW_MARGIN),
                    ) {

                        // Arguments are positional, so their order must match `Toolbar`'s
                        // parameter list. Each styling argument switches on the same flag. Over
                        // the gallery the toolbar gets a transparent background, white and
                        // light-yellow tones, zero elevation, and a white colour plus a
                        // translucent black in the last two slots. Once scrolled past, it gets a
                        // white background, accent and darker yellow tones, the standard top app
                        // bar elevation, and null in those two slots.
                        Toolbar(
                            if (inlineToolbarInContent) Color.Transparent else Color.White,
                            if (inlineToolbarInContent) GRAY_80 else ACCENT,
                            if (inlineToolbarInContent) Color.White else ACCENT,
                            if (inlineToolbarInContent) Color.White else ACCENT,
                            state.wishlistState,
                            state.datesTitle,
                            state.onBackClicked,
                            state.onShareClicked,
                            state.onTravelDatesClicked,
                            state.onWishlistStateToggled,
                            state.isUnavailableVisible,
                            if (inlineToolbarInContent) Color.White else YELLOW_60,
                            if (inlineToolbarInContent) Color.White else YELLOW_60,
                            if (inlineToolbarInContent) YELLOW_50 else YELLOW_20,
                            Modifier.align(Alignment.TopStart),
                            if (inlineToolbarInContent) 0.dp else AppBarDefaults.TopAppBarElevation,
                            if (inlineToolbarInContent) Color.White else null,
                            if (inlineToolbarInContent) Color(0x26000000) else null,
                        )
                    }
                }
            }
        }
    )
}
