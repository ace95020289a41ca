/*
 * Renders the settings screen in Jetpack Compose from a single State value. SettingsScreen
 * observes the view model's LiveData and hands each emitted State to SettingsScreenWithState. That
 * function lays out a scrolling column inside a Scaffold whose top bar comes from topAppBar and
 * topAppBarTitle. Every click is forwarded to a lambda carried in State, so the composables only
 * read flags such as isUserLoggedIn, hasAccessToken and the feature toggles to decide which
 * sections appear. The one piece of local state is the scroll position, which the top bar shares
 * to switch its colors while the list sits at the top, and entry-point sections come either from
 * remote UI component containers in entryPointsData or from fixed fallback rows of GridElement
 * buttons.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.environment.TargetEnvironment
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.HopperCurrency
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.wave.TopWave
import com.eldevan.databinding.getDrawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.composable.TopAppBar
import com.eldevan.mountainview.settings.components.CurrencySelector
import com.eldevan.mountainview.settings.components.GridElement
import com.eldevan.mountainview.settings.components.LanguageSelector
import com.eldevan.mountainview.settings.components.SettingsClickableText
import com.eldevan.mountainview.settings.components.SettingsTextStyles
import com.eldevan.mountainview.settings.components.WalletComponent
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.rum.compose.rumClickable
import com.datadog.android.compose.TrackInteractionEffect
import com.datadog.android.compose.InteractionType
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.PainterDrawableState
import com.eldevan.mountainview.play.R as PlayR
import com.eldevan.ground.api.R as GroundR
import com.eldevan.remote_ui.R as RemoteUiR

/**
 * Content for the sign-in button, declared as a RowScope extension so it can be passed straight as
 * a Material Button's content below and can use Modifier.weight. The weighted spacer takes all
 * width left after the lock icon, the gap and the label, which pushes the white-tinted chevron to
 * the end edge.
 */
internal val signInButtonContent: @Composable RowScope.() -> Unit = {
    Image(painter = painterResource(com.eldevan.remote_ui.R.drawable.ic_bunmoji_lock), contentDescription = stringResource(R.string.sign_in))
    Spacer(modifier = Modifier.width(SMALL_MARGIN))
    Text(text = stringResource(R.string.sign_in_start_saving), style = TextStyles.body2)
    Spacer(modifier = Modifier.weight(1f, fill = true))
    Image(painter = painterResource(R.drawable.ic_kus_chevron_right), contentDescription = stringResource(R.string.sign_in), colorFilter = ColorFilter.tint(colorResource(com.eldevan.ground.api.R.color.white)))
}

/**
 * Design-time preview that renders SettingsScreenWithState without a view model. It builds a State
 * positionally from no-op lambdas, empty lists and maps, Gone text states and nulls. Because the
 * arguments are matched by position, any change to State's constructor order or arity must be
 * mirrored here.
 */
@Preview
@Composable
private fun SettingsScreenPreview() {
    val userDataHolder = UserDataHolder(true, true, "", TextState.Gone, TextState.Gone, null)
    val languageDataHolder = LanguageDataHolder(emptyList(), SettingsViewModelDelegate.Language("en", "English", false), {}, true, "en-US-XXKEY", false) {}
    val currencyDataHolder = CurrencyDataHolder(emptyList(), HopperCurrency("USD"), {})
    val walletDataHolder = WalletDataHolder("US$ 50.00", {})
    SettingsScreenWithState(
            State(
                    userDataHolder, {}, {}, {}, {},
                    languageDataHolder, currencyDataHolder, walletDataHolder, null,
                    true, {}, {}, {}, {}, {}, {},
                    true, {},
                    "5.21.1", "37a294dcf0424e79", {}, {},
                    TargetEnvironment.Staging, {}, {}, {}, {}, {}, true, {}, {}, emptyMap(),
                    null, {}
            )
    )
}

/**
 * Entry point used with a view model. observeAsState turns the state LiveData into Compose state
 * that recomposes on each new value. Until the LiveData holds a value, value is null and the let
 * block renders nothing, so the screen stays blank rather than drawing a partial layout.
 */
@Composable
internal fun SettingsScreen(viewModel: SettingsViewModel) {
    viewModel.state.observeAsState().value?.let { stateValue ->
        SettingsScreenWithState(stateValue)
    }
}

/**
 * Lays out the whole screen from one State. From top to bottom the sections are: the optional
 * redeem-offer banner; for logged-in users, the accent header with profile, streak components and
 * wave, then the entry-point grid; the sign-in button when there is no access token; the
 * report-bug link; the language and currency rows; the help and about links; and sign-out when an
 * access token exists. The header and grid follow isUserLoggedIn, while sign-in and sign-out
 * follow hasAccessToken, so the two flags are read independently.
 */
@Suppress("LongMethod")
@Composable
internal fun SettingsScreenWithState(state: State) {
    // Remembered across recompositions and handed to the column's verticalScroll, the tracking
    // effect and the top-bar derivation below, so all three observe the same position.
    val scrollState = rememberScrollState()
    // Registers the container's scroll interactions with the Datadog Compose tracking API under
    // the name "Settings Container". It uses the same scroll state as the column, so reported
    // scrolls match what the user actually moves.
    TrackInteractionEffect(
        targetName = "Settings Container",
        interactionSource = scrollState.interactionSource,
        interactionType = InteractionType.Scroll(
            scrollState,
            Orientation.Vertical
        )
    )
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every pixel of
    // scroll. For example, scrolling from 0 to 40 changes it once, and scrolling from 40 to 300
    // changes nothing. Wrapping it in remember keeps one derived state for the composition instead
    // of building a new one on each recomposition.
    val isScrolledToTop: Boolean by remember {
        derivedStateOf { scrollState.value == 0 }
    }
    // Gray background shared by the wave box, the separating spacers and the fallback entry-point
    // rows, so the grid area reads as one block beneath the accent header.
    val buttonRowBg = GRAY_10
    // Status-bar insets go to the top bar as content padding, so its content sits below the status
    // bar.
    val topAppBarContentPadding = WindowInsets.statusBars.asPaddingValues()
    // Only the bottom value of the safe-content insets is used; it is added to the column's bottom
    // padding below.
    val colSafePadding = WindowInsets.safeContent.asPaddingValues()
    Scaffold(
        topBar = { topAppBar(state, isScrolledToTop, topAppBarContentPadding) },
        content = { paddingValues ->
            with(paddingValues) {
                // The padding comes after verticalScroll, so it becomes part of the scrolled
                // content rather than a fixed frame. Start and end are resolved with the current
                // layout direction, so right-to-left locales get their sides swapped. The bottom
                // adds the safe-content inset to the Scaffold's own bottom padding, so the last
                // link can be scrolled clear of system bars or the keyboard.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxHeight()
                        .testTag("SettingsContainer")
                        .padding(
                            start = calculateStartPadding(LocalLayoutDirection.current),
                            top = calculateTopPadding(),
                            end = calculateEndPadding(LocalLayoutDirection.current),
                            bottom = calculateBottomPadding() + colSafePadding.calculateBottomPadding()
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The banner is the first child, above the header, and is shown only while
                    // showRedeemOffer is true.
                    if (state.showRedeemOffer) {
                        RedeemOfferView(onRedeemOfferClick = state.onRedeemOfferClick)
                    }
                    // The accent header and the entry-point grid both depend on isUserLoggedIn. A
                    // logged-out user sees neither, and the list starts with whichever later
                    // sections are enabled.
                    if (state.userData.isUserLoggedIn) {
                        // The ACCENT background matches the top bar's color while scrolled to the
                        // top, so the bar and the header appear as one surface.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = ACCENT),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Usename section
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = NARROW_MARGIN),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Picture, gap and name column sit in one row, which the parent
                                // column centers horizontally.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Nothing is drawn when there is no profile drawable or when
                                    // PainterDrawableState yields a null painter. The spacer after
                                    // it is still emitted, so the names are indented by
                                    // SMALL_MARGIN even without a picture.
                                    state.userData.profilePicture?.let { drawable ->
                                        PainterDrawableState(drawable) { painter ->
                                            painter?.let {
                                                // Width and height read the same dimension resource,
                                                // so the picture is always square.
                                                Image(
                                                    painter = it,
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .width(dimensionResource(PlayR.dimen.settings_profile_picture_size))
                                                        .height(dimensionResource(PlayR.dimen.settings_profile_picture_size))
                                                )
                                            }
                                        }
                                    }
                                    Spacer(
                                        modifier = Modifier.width(SMALL_MARGIN)
                                    )
                                    Column(horizontalAlignment = Alignment.Start) {
                                        // The first and last names overlap in a Box. The last name
                                        // sits in a column that starts with a spacer of
                                        // settings_username_height, so it is offset down from the
                                        // first name's top by exactly that height, whatever height
                                        // the first name's text measures.
                                        Box(contentAlignment = Alignment.TopStart) {
                                            // Both name lines are drawn white with the same style,
                                            // to stand out on the accent header.
                                            TextStateView(
                                                state = state.userData.userFirstName,
                                                style = SettingsTextStyles.UserName,
                                                color = colorResource(GroundR.color.white)
                                            )
                                            Column(horizontalAlignment = Alignment.Start) {
                                                Spacer(
                                                    modifier = Modifier.height(
                                                        dimensionResource(
                                                            PlayR.dimen.settings_username_height
                                                        )
                                                    )
                                                )
                                                TextStateView(
                                                    state = state.userData.userLastName,
                                                    style = SettingsTextStyles.UserName,
                                                    color = colorResource(GroundR.color.white)
                                                )
                                            }
                                        }
                                        Spacer(modifier = Modifier.height(TINY_MARGIN))
                                        // Label and arrow form one clickable row, so a tap on
                                        // either calls state.onEditProfileClicked; the click is
                                        // labeled "Edit Profile" for rumClickable.
                                        Row(
                                            modifier = Modifier.rumClickable(overrideLabel = "Edit Profile") {
                                                state.onEditProfileClicked()
                                            },
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                text = stringResource(PlayR.string.edit_profile),
                                                style = SettingsTextStyles.EditProfile,
                                            )
                                            Spacer(modifier = Modifier.width(MINI_MARGIN))
                                            // The arrow's content description reuses the
                                            // edit-profile label string.
                                            Image(
                                                painter = painterResource(
                                                    PlayR.drawable.ic_arrow_edit_profile,
                                                ),
                                                contentDescription = stringResource(PlayR.string.edit_profile),
                                            )
                                        }
                                    }
                                }
                            }
                            // Streak components render only when a remote UI environment exists
                            // and entryPointsData has a "streaks" entry. A missing key yields null
                            // through the nullable cast, and the block is skipped. Each container
                            // becomes a full-width ComponentContainerView built with the
                            // environment's specialized registry.
                            state.remoteUIEnvironment?.let { remoteUIEnvironment ->
                                (state.entryPointsData["streaks"] as List<ComponentContainer>?)
                                    ?.let { streaksData ->
                                        streaksData.forEach { componentContainer ->
                                            ComponentContainerView(
                                                componentContainer = componentContainer,
                                                environment = remoteUIEnvironment,
                                                layoutContext = LayoutContext(
                                                    ComponentContext.Content.Default,
                                                    false,
                                                    false,
                                                    remoteUIEnvironment.specializedRegistry
                                                ),
                                                modifier = Modifier.fillMaxWidth(),
                                            )
                                        }
                                    }
                            }
                            // Wave to separate entry points view
                            Box(
                                modifier = Modifier
                                    .background(buttonRowBg),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The wave is painted in ACCENT over the gray box, forming the
                                // curved lower edge of the header where it meets the gray grid
                                // area.
                                TopWave(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(dimensionResource(PlayR.dimen.settings_wave_height)),
                                    color = ACCENT
                                )
                            }
                        }
                        // A NARROW_MARGIN strip in the same gray separates the wave from the entry
                        // points.
                        Spacer(
                            modifier = Modifier
                                .height(NARROW_MARGIN)
                                .fillMaxWidth()
                                .background(buttonRowBg)
                        )
                        // Entry points section
                        val gridButtons = state.entryPointsData["gridButtons"] as List<ComponentContainer>?
                        if (gridButtons != null) {
                            // When "gridButtons" is present, the remote components replace both
                            // fallback rows and the closing gray strip. If the environment is null
                            // at that moment, this section draws nothing, because the fallback is
                            // chosen only by the list being absent.
                            state.remoteUIEnvironment?.let { remoteUIEnvironment ->
                                gridButtons.forEach { componentContainer ->
                                    ComponentContainerView(
                                        componentContainer = componentContainer,
                                        environment = remoteUIEnvironment,
                                        layoutContext = LayoutContext(
                                            ComponentContext.Content.Default,
                                            false,
                                            false,
                                            remoteUIEnvironment.specializedRegistry
                                        ),
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                            }
                        } else {
                            // In the first fallback row, each GridElement has weight(1f), so the
                            // row splits evenly: in quarters when the gift-cards flag is off and
                            // in fifths when it is on. For example, 320dp of inner width gives
                            // 80dp per element with four and 64dp with five. The row's TINY_MARGIN
                            // padding plus each element's own TINY_MARGIN on both sides gives two
                            // TINY_MARGIN between neighbors and also at each outer edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(buttonRowBg)
                                    .padding(horizontal = TINY_MARGIN),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                GridElement(
                                    drawableState = getDrawableValue(PlayR.drawable.ic_traveler_details),
                                    textState = getTextValue(PlayR.string.traveler_details),
                                    onClick = state.onTravelersClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                GridElement(
                                    drawableState = getDrawableValue(PlayR.drawable.ic_payment_methods),
                                    textState = getTextValue(PlayR.string.payment_methods),
                                    onClick = state.onPaymentsClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                // The gift-cards entry is inserted third, between payment methods
                                // and upcoming trips, only when isGiftCardsSettingsEntryOn is
                                // true.
                                if (state.isGiftCardsSettingsEntryOn) {
                                    GridElement(
                                        drawableState = getDrawableValue(PlayR.drawable.ic_gift_cards_entry_point_settings),
                                        textState = getTextValue(PlayR.string.gift_cards),
                                        onClick = state.onGiftCardsClicked,
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(horizontal = TINY_MARGIN)
                                    )
                                }
                                GridElement(
                                    drawableState = getDrawableValue(PlayR.drawable.ic_my_trips),
                                    textState = getTextValue(PlayR.string.upcoming_trips_tripshub),
                                    onClick = state.onYourTripsClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                GridElement(
                                    drawableState = getDrawableValue(PlayR.drawable.ic_my_trips),
                                    textState = getTextValue(PlayR.string.past_trips),
                                    onClick = state.onRedeemOfferClick,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                            }
                            // The second fallback row always has four weighted elements, so each
                            // takes a quarter of the width. Its top padding of NARROW_MARGIN
                            // separates it from the first row, and its edge spacing matches the
                            // row above.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(buttonRowBg)
                                    .padding(
                                        start = TINY_MARGIN,
                                        end = TINY_MARGIN,
                                        top = NARROW_MARGIN
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The wallet tile calls walletData.onWalletClicked, the same
                                // callback the wallet in the top bar title uses.
                                GridElement(
                                    drawableState = getDrawableValue(RemoteUiR.drawable.thumb_wallet),
                                    textState = getTextValue(PlayR.string.singlepagelaunch_navigation_wallet),
                                    onClick = state.walletData.onWalletClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                GridElement(
                                    drawableState = getDrawableValue(PlayR.drawable.ic_favourite_hotels),
                                    textState = getTextValue(PlayR.string.favorite_hotels),
                                    onClick = state.onFavoriteHotelsClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                GridElement(
                                    drawableState = getDrawableValue(RemoteUiR.drawable.ic_price_freeze),
                                    textState = getTextValue(PlayR.string.freeze_prices),
                                    onClick = state.onFreezePricesClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                                GridElement(
                                    drawableState = getDrawableValue(RemoteUiR.drawable.ic_hopper_trees),
                                    textState = getTextValue(PlayR.string.hopper_trees),
                                    onClick = state.onHopperTreesClicked,
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(
                                            horizontal = TINY_MARGIN
                                        )
                                )
                            }

                            // A closing gray strip ends the fallback grid; the remote-driven
                            // branch adds no such strip.
                            Spacer(
                                modifier = Modifier
                                    .height(NARROW_MARGIN)
                                    .fillMaxWidth()
                                    .background(buttonRowBg)
                            )
                        }
                    }
                    // The sign-in button depends on hasAccessToken, not isUserLoggedIn, and is the
                    // complement of the sign-out link further down, so exactly one of the two
                    // appears for any State.
                    if (!state.userData.hasAccessToken) {
                        Box(
                            modifier = Modifier
                                .padding(NARROW_MARGIN),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The corner radius comes from the default_narrow_margin dimension,
                            // and the button uses the accent background with white content. A
                            // click is forwarded to onLoginCtaClicked through a wrapping lambda.
                            androidx.compose.material.Button(
                                onClick = { state.onLoginCtaClicked() },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(SMALL_MARGIN)
                                    .align(Alignment.CenterStart),
                                shape = RoundedCornerShape(
                                    dimensionResource(GroundR.dimen.default_narrow_margin)
                                ),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(GroundR.color.accent_color),
                                    contentColor = colorResource(GroundR.color.white)
                                )
                            ) {
                                // Invoked inside the button's RowScope, which gives the shared
                                // content access to the weight modifier.
                                signInButtonContent()
                            }
                        }
                    }
                    // The report-bug link appears only when showReportBug is set, and is drawn in
                    // the settings orange color.
                    if (state.showReportBug) {
                        SettingsClickableText(
                            text = stringResource(PlayR.string.report_bug),
                            color = colorResource(RemoteUiR.color.settings_orange),
                            onClick = state.onReportBugClicked
                        )
                    }

                    // Language preferences
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Label and selector share one row; the weighted spacer pushes
                        // LanguageSelector to the end edge.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The font size takes the dimension's numeric value as sp, so a 14dp
                            // resource becomes 14sp and scales with the user's font-size setting.
                            // The same label style is repeated for the variant and currency
                            // labels, so changing one means changing all three.
                            androidx.compose.material.Text(
                                text = stringResource(PlayR.string.preferred_language_setting_label),
                                modifier = Modifier.padding(NARROW_MARGIN),
                                style = TextStyle(
                                    color = colorResource(GroundR.color.gray_60),
                                    fontSize = dimensionResource(
                                        RemoteUiR.dimen.text_size_small_material
                                    ).value.sp,
                                    fontFamily = FontFamily(listOf(Font(GroundR.font.proximanova_semibold)))
                                )
                            )
                            Spacer(Modifier.weight(1f))
                            // List, selection and callback all come from State, so the displayed
                            // selection changes only when a new State arrives with a different
                            // selectedLanguage.
                            LanguageSelector(
                                state.languageData.languages,
                                state.languageData.selectedLanguage,
                                state.languageData.onLanguageSelected
                            )
                        }
                        Divider(color = colorResource(GroundR.color.gray_40), thickness = 0.5.dp)
                        // The variant row and its divider appear only when enableVariantToggleUI
                        // is true; otherwise the language block ends at the first divider.
                        if (state.languageData.enableVariantToggleUI) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The label is a format string filled with appLocaleTag, so it
                                // names the locale the toggle applies to.
                                androidx.compose.material.Text(
                                    text = stringResource(
                                        PlayR.string.language_variant_toggle_label,
                                        state.languageData.appLocaleTag
                                    ),
                                    modifier = Modifier.padding(NARROW_MARGIN),
                                    style = TextStyle(
                                        color = colorResource(GroundR.color.gray_60),
                                        fontSize = dimensionResource(
                                            RemoteUiR.dimen.text_size_small_material
                                        ).value.sp,
                                        fontFamily = FontFamily(listOf(Font(GroundR.font.proximanova_semibold)))
                                    )
                                )
                                Spacer(Modifier.weight(1f))
                                // The switch is controlled: checked comes from isVariantDisabled,
                                // and onVariantToggle receives the requested Boolean. It visibly
                                // moves only once a new State carries the updated value.
                                Switch(
                                    checked = state.languageData.isVariantDisabled,
                                    onCheckedChange = state.languageData.onVariantToggle
                                )
                            }
                            Divider(color = colorResource(GroundR.color.gray_40), thickness = 0.5.dp)
                        }
                    }
                    // Currency preferences
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The "CurrencySpinner" test tag sits on the label text, not on the
                            // selector itself.
                            androidx.compose.material.Text(
                                text = stringResource(PlayR.string.currency_word),
                                modifier = Modifier
                                    .padding(NARROW_MARGIN)
                                    .testTag("CurrencySpinner"),
                                style = TextStyle(
                                    color = colorResource(GroundR.color.gray_60),
                                    fontSize = dimensionResource(
                                        RemoteUiR.dimen.text_size_small_material
                                    ).value.sp,
                                    fontFamily = FontFamily(listOf(Font(GroundR.font.proximanova_semibold)))
                                )
                            )
                            Spacer(Modifier.weight(1f))
                            // Same pattern as the language row: the shown currency changes only
                            // when a new State carries a different selectedCurrency.
                            CurrencySelector(
                                state.currencyData.supportedCurrencies,
                                state.currencyData.selectedCurrency,
                                state.currencyData.onCurrencySelected
                            )
                        }
                        Divider(color = colorResource(GroundR.color.gray_40), thickness = 0.5.dp)
                    }
                    // The help and about links are always present, whatever the login state.
                    SettingsClickableText(
                        text = stringResource(PlayR.string.help_center_title),
                        onClick = state.onHelpClicked
                    )
                    SettingsClickableText(
                        text = stringResource(PlayR.string.about_hopper),
                        onClick = state.onAboutHopperClicked
                    )
                    // Sign-out appears only when an access token exists. It is drawn in red and
                    // tagged "Logout" for tests.
                    if (state.userData.hasAccessToken) {
                        SettingsClickableText(
                            text = stringResource(PlayR.string.sign_out),
                            color = colorResource(RemoteUiR.color.red_50),
                            onClick = state.onLogoutClicked,
                            modifier = Modifier.testTag("Logout")
                        )
                    }
                    // The debug panel entry is last in the list; State fixes its flag at false.
                    if (false) {
                        SettingsClickableText(
                            text = stringResource(PlayR.string.debug_panel),
                            onClick = state.onDebugPanelClicked
                        )
                    }
                }
            }
        }
    )
}

/**
 * Full-width banner announcing travel credit. The slate background is applied first, so it covers
 * the whole row. The clickable modifier comes after the 8dp padding, so the touch target is the
 * area inside the padding, and it calls onRedeemOfferClick.
 */
@Composable
internal fun RedeemOfferView(onRedeemOfferClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(RemoteUiR.color.slate_50))
            .padding(8.dp)
            .rumClickable(overrideLabel = "FTC Redemption") {
                onRedeemOfferClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = PlayR.string.travel_credit_to_redeem),
            color = colorResource(GroundR.color.white),
            style = TextStyle(
                fontSize = dimensionResource(RemoteUiR.dimen.text_size_small_material).value.sp,
                fontFamily = FontFamily(listOf(Font(GroundR.font.proximanova_regular)))
            )
        )
        // The weighted spacer with fill set to true pushes the bold "view" text to the end edge.
        Spacer(modifier = Modifier.weight(1f, true))
        Text(
            text = stringResource(id = PlayR.string.view),
            color = colorResource(GroundR.color.white),
            style = TextStyle(
                fontSize = dimensionResource(RemoteUiR.dimen.text_size_small_material).value.sp,
                fontFamily = FontFamily(listOf(Font(RemoteUiR.font.proximanova_bold)))
            )
        )
    }
}

/**
 * Top bar whose colors follow scroll position and login state. When the list is at the top and the
 * user is logged in, it uses an ACCENT background, a white back arrow and zero elevation, so it
 * merges with the header. Otherwise it uses a white background, a text-color arrow and the default
 * elevation. For example, a logged-in user scrolling down by any amount flips isScrolledToTop to
 * false, and the bar turns white with a shadow.
 */
@Composable
private fun topAppBar(
    state: State,
    isScrolledToTop: Boolean,
    topAppBarContentPadding: PaddingValues
) {
    val isToolBarPurple = isScrolledToTop && state.userData.isUserLoggedIn
    TopAppBar(
        title = {
            topAppBarTitle(state)
        },
        navigationIcon = {
            IconButton(onClick = state.onBackClicked) {
                // With contentDescription set to null, the back arrow has no spoken label.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = if (isToolBarPurple) Color.White else colorResource(GroundR.color.text_color)
                )
            }
        },
        backgroundColor = if (isToolBarPurple) ACCENT else Color.White,
        elevation = if (isToolBarPurple) 0.dp else AppBarDefaults.TopAppBarElevation,
        contentPadding = topAppBarContentPadding
    )
}

/**
 * Picks the title content by whether walletAmount is blank. A blank amount (empty or whitespace
 * only, such as "" or "  ") shows the plain settings title. Any other amount shows a centered
 * WalletComponent that opens the wallet through onWalletClicked.
 */
@Composable
internal fun topAppBarTitle(state: State) {
    when (state.walletData.walletAmount.isBlank()) {
        true -> { // Toolbar without wallet
            Text(
                text = stringResource(PlayR.string.settings),
                color = colorResource(GroundR.color.text_color)
            )
        }

        false -> { // Toolbar with wallet
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The wallet is white for logged-in users and RED_50 otherwise. Both branches use
                // the same weighted, centered column.
                if (state.userData.isUserLoggedIn) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        WalletComponent(
                            color = colorResource(GroundR.color.white),
                            amount = state.walletData.walletAmount,
                            onClick = state.walletData.onWalletClicked
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        WalletComponent(
                            color = RED_50,
                            amount = state.walletData.walletAmount,
                            onClick = state.walletData.onWalletClicked
                        )
                    }
                }

                // This fixed spacer reserves NARROW_MARGIN plus SMALL_ILLUSTRATION_SIZE at the
                // end. The weighted column gets only the remaining width, so the wallet is
                // centered in that narrower span rather than across the full title width.
                Spacer(modifier = Modifier.width(NARROW_MARGIN + SMALL_ILLUSTRATION_SIZE))
            }
        }
    }
}
