/*
 * Draws a screen's top bar as a Material TopAppBar from a Screen.Navigation model, followed by
 * three preview composables. NavigationBarView returns early when there is no model or it is
 * hidden. Otherwise it works out the elevation from the hairline mode and the scroll position,
 * resolves the colors, and fills the title, navigation-icon and action slots. Left and right items
 * pass through migrate() and are drawn by NavigationItemView, which routes their actions to
 * environment.callbacks.perform. When there is no left item, a close or back icon calls
 * onBackPressed instead. The previews build sample models and show the bar as a Scaffold topBar,
 * using an empty registry.
 */
package com.eldevan.remote_ui.android.views.component

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.eldevan.Either
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.composable.TopAppBar
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.migrate
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationContentTwoTitleWithSubtitle
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Screen.Navigation.Hairline

import org.koin.core.context.GlobalContext

/**
 * The default specializedRegistry is fetched from Koin's global context on each call that omits
 * it, so Koin must already be started unless a registry is passed in, as every preview here does.
 */
@Composable
fun NavigationBarView(
    navigation: Screen.Navigation?,
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    environment: RemoteUIEnvironment,
    presentation: Presentation,
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Color = Color.Unspecified,
    specializedRegistry: SpecializedRegistry = GlobalContext.get().koin.get(),
    onBackPressed: () -> Unit,
) {
    // A null model draws nothing at all, including no back or close button, so the caller must
    // give another way out of the screen.
    navigation ?: return
    // Only an explicit true hides the bar; false and null both leave it shown.
    if (navigation.hidden == true) return

    // derivedStateOf lets the bar recompose only when the elevation value flips, not on every
    // scroll frame. The remember is keyed on the hairline mode and the list state, so the state
    // is rebuilt when either of them changes.
    val appBarElevation: Dp by remember(navigation.hairline, lazyListState) {
        derivedStateOf {
            when (navigation.hairline) {
                Hairline.Hidden -> NO_ELEVATION
                Hairline.Visible -> AppBarDefaults.TopAppBarElevation
                // An unset hairline behaves like OnScroll. For example, index 0 with offset 0
                // gives no elevation, while index 0 with offset 12 or index 3 with offset 0 gives
                // the default top app bar elevation.
                Hairline.OnScroll, null -> {
                    val isAtTheTop = lazyListState.firstVisibleItemIndex == 0 &&
                            lazyListState.firstVisibleItemScrollOffset == 0
                    if (isAtTheTop) NO_ELEVATION else AppBarDefaults.TopAppBarElevation
                }
            }
        }
    }
    // A title passed by the caller wins over the model's title, and a non-null result of either
    // one means navigation.content is never drawn.
    val customTitle = title ?: navigation.title

    // Get background color from navigation if not explicitly passed
    val effectiveBackgroundColor = backgroundColor.takeOrElse {
        // Three-step fallback: the caller's color is used if it is specified, then the converted
        // model color if that is specified, and PRIMARY otherwise. For example, an unspecified
        // argument with a model color of "green" uses the converted model color.
        navigation.backgroundColor.remoteUiComposeColor
    }.takeOrElse { PRIMARY }
    // One tint serves both the left and right items and the bar's contentColor, so changing it
    // recolors both icons and the default content color together.
    val navigationItemColor = navigation.tintColor.remoteUiComposeColor
    // Both sides are converted once, outside the slot lambdas, and the null checks inside the
    // slots decide whether anything is drawn.
    val left = navigation.left?.migrate()
    val right = navigation.right?.migrate()

    TopAppBar(
        title = @Composable {
            if (customTitle != null) {
                // The title is rendered as markup text, and links inside it are forwarded to the
                // environment's openURL callback.
                HopperXmlText(
                    text = customTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyles.heading1,
                    colorMode = ColorMode.RgbaRemoteui,
                    onLinkClicked = environment.callbacks::openURL
                )
            } else {
                // If there is neither a title nor content, the title slot stays empty but the bar
                // is still drawn.
                navigation.content?.let {
                    NavigationBarContent(
                        it,
                        environment,
                        specializedRegistry = specializedRegistry
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = @Composable {
            if (left != null) {
                NavigationItemView(
                    navigationItem = left,
                    color = navigationItemColor,
                    environment = environment,
                    navigationItemLocation = NavigationItemLocation.LEFT,
                    onAction = { environment.callbacks.perform(it, null) }
                )
            } else {
                // The default icon follows the presentation: Present shows a close icon with the
                // close label, and Push shows a back arrow with the back label. Both call
                // onBackPressed, and the when is exhaustive over the two presentations.
                ImageNavigationItem(
                    icon = when (presentation) {
                        Presentation.Present -> Icons.Filled.Close
                        Presentation.Push -> Icons.Filled.ArrowBack
                    },
                    contentDescription = when (presentation) {
                        Presentation.Present -> stringResource(id = R.string.close_button)
                        Presentation.Push -> stringResource(id = R.string.back_button)
                    },
                    color = navigationItemColor,
                    onAction = onBackPressed
                )
            }
        },
        actions = @Composable {
            // With no right item, the actions slot renders nothing.
            if (right != null) {
                NavigationItemView(
                    navigationItem = right,
                    color = navigationItemColor,
                    environment = environment,
                    navigationItemLocation = NavigationItemLocation.RIGHT,
                    onAction = { environment.callbacks.perform(it, null) }
                )
            }
        },
        backgroundColor = effectiveBackgroundColor,
        contentColor = navigationItemColor,
        elevation = appBarElevation,
        contentPadding = contentPadding
    )
}

/**
 * Preview with a named background color, an always-visible hairline, no left item (so a back arrow
 * for Push), a right image item and a plain "Title".
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreviewNavigationBar() {
    val navigation = ExpressibleScreenNavigation(
        backgroundColor = "green",
        content = null,
        hairline = Hairline.Visible,
        hidden = false,
        left = null,
        right = ExpressibleScreenNavigationItemImageItem(
            emptyList(),
            image = ExpressibleImage(ExpressibleSharedSourceLocal("system/add"), "red")
        ).let { Either.Right(it) },
        tintColor = null,
        title = "Title"
    )
    // This list state is attached to no list, so it stays at index 0 and offset 0; with
    // Hairline.Visible the bar is elevated regardless.
    val lazyListState = rememberLazyListState()

    Scaffold(topBar = {
        NavigationBarView(
            navigation = navigation,
            lazyListState = lazyListState,
            contentPadding = PaddingValues(),
            environment = getPreviewRemoteUIEnvironment(),
            presentation = Presentation.Push,
            specializedRegistry = SpecializedRegistry.Empty,
            onBackPressed = {}
        )
    }) {}
}

/**
 * Same layout as the first preview, but with a hex background and a white tint, which colors both
 * the back arrow and the right item.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreviewNavigationBarWithTint() {
    val navigation = ExpressibleScreenNavigation(
        backgroundColor = "#01AAE4",
        content = null,
        hairline = Hairline.Visible,
        hidden = false,
        left = null,
        right = ExpressibleScreenNavigationItemImageItem(
            emptyList(),
            image = ExpressibleImage(ExpressibleSharedSourceLocal("system/add"), "red")
        ).let { Either.Right(it) },
        tintColor = "#FFFFFF",
        title = "Title"
    )
    val lazyListState = rememberLazyListState()
    // Both the empty registry and the preview environment keep this preview free of any dependency
    // on Koin.
    Scaffold(topBar = {
        NavigationBarView(
            navigation = navigation,
            lazyListState = lazyListState,
            contentPadding = PaddingValues(),
            environment = getPreviewRemoteUIEnvironment(),
            presentation = Presentation.Push,
            specializedRegistry = SpecializedRegistry.Empty,
            onBackPressed = {}
        )
    }) {}
}

/**
 * Preview of the content path: title is null and no title argument is passed, so the
 * two-title-with-subtitle content fills the title slot.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun PreviewNavigationBarWithSubtitle() {
    val navigation = ExpressibleScreenNavigation(
        backgroundColor = "neutral",
        content = ExpressibleScreenNavigationContentTwoTitleWithSubtitle(
            emptyList(),
            subtitle = ExpressibleComponentPrimaryText(
                HorizontalAlignment.Trailing,
                "white",
                "Subtitle",
                null,
                Either.Left(Legacy.TextStyle.Small)
            ),
            title1 = "Title 1",
            title2 = "Title 2",
            titleColor = "yellow",
            titleStyle = Either.Left(Legacy.TextStyle.Title1)
        ),
        hairline = Hairline.Visible,
        hidden = false,
        left = null,
        right = ExpressibleScreenNavigationItemImageItem(
            emptyList(),
            image = ExpressibleImage(ExpressibleSharedSourceLocal("system/add"), "red")
        ).let { Either.Right(it) },
        tintColor = null,
        title = null
    )
    val lazyListState = rememberLazyListState()
    // Rendered with Push, so the missing left item becomes a back arrow next to the content.
    Scaffold(topBar = {
        NavigationBarView(
            navigation = navigation,
            lazyListState = lazyListState,
            contentPadding = PaddingValues(),
            environment = getPreviewRemoteUIEnvironment(),
            presentation = Presentation.Push,
            specializedRegistry = SpecializedRegistry.Empty,
            onBackPressed = {}
        )
    }) {}
}
