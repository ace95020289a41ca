/*
 * Renders one navigation item of a remote screen by branching on its subtype: title items become
 * text buttons, image items become icon buttons, and layout items go to LayoutView with a side
 * margin picked by location. Title and image buttons pass the item's list of deferred actions to
 * the caller's onAction when clicked, while layout items get the environment and no click handler.
 * Each button helper replaces Color.Unspecified with ACCENT. A public ImageNavigationItem overload
 * takes a plain ImageVector and a no-argument callback instead of a remote item, and the previews
 * render each variant.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemImageItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigationItemTitleItem
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.Screen

/**
 * View that renders [Screen.Navigation.Item]s inside a Screen.
 *
 * @see NavigationItemLocation
 */
@Composable
internal fun NavigationItemView(
    navigationItem: Screen.Navigation.Item,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    environment: RemoteUIEnvironment,
    navigationItemLocation: NavigationItemLocation,
    onAction: (List<Deferred<Action>>) -> Unit
) {
    // Only the layout branch uses environment and navigationItemLocation, and only the title and
    // image branches use color and onAction.
    when (navigationItem) {
        is Screen.Navigation.Item.TitleItem -> TitleNavigationItem(
            navigationItem = navigationItem,
            modifier = modifier,
            color = color,
            onAction = onAction
        )
        is Screen.Navigation.Item.Layout -> LayoutView(
            layout = navigationItem.layout,
            environment = environment,
            modifier = when (navigationItemLocation) {
                // This inner when is an expression, so it must cover every NavigationItemLocation
                // value; LEFT adds NARROW_MARGIN at the start, RIGHT adds it at the end, on top of
                // the caller's modifier.
                NavigationItemLocation.LEFT -> modifier.padding(start = NARROW_MARGIN)
                NavigationItemLocation.RIGHT -> modifier.padding(end = NARROW_MARGIN)
            }
        )
        is Screen.Navigation.Item.ImageItem -> ImageNavigationItem(
            navigationItem = navigationItem,
            modifier = modifier,
            color = color,
            onAction = onAction
        )
    }
}

/**
 * Composable that renders a navigation item with an image inside it.
 *
 * @param icon an [ImageVector] that will be rendered inside an [IconButton]
 * @param contentDescription text used by accessibility services to describe what this icon represents.
 * This should always be provided unless this icon is used for decorative purposes, and does not represent
 * a meaningful action that a user can take. This text should be localized, such as by using
 * [androidx.compose.ui.res.stringResource] or similar
 * @param modifier optional [Modifier] for this composable
 * @param color tint to be applied to [icon]. If [Color.Unspecified] is provided, the accent color is applied
 * @param onAction callback that will be called when [IconButton] is clicked
 */
@Composable
fun ImageNavigationItem(
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onAction: () -> Unit
) {
    // The caller's callback is passed through unchanged as the click handler, so it takes no
    // action list.
    IconButton(
        onClick = onAction,
        modifier = modifier
    ) {
        // For example, the default Color.Unspecified gives an ACCENT tint, while
        // "red".remoteUiComposeColor in the tinted preview is used as is.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = if (color == Color.Unspecified) ACCENT else color
        )
    }
}

/**
 * Private overload for remote image items; Kotlin picks it over the public one by the ImageItem
 * parameter type, and it reads its click actions and image from the item.
 */
@Composable
private fun ImageNavigationItem(
    navigationItem: Screen.Navigation.Item.ImageItem,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onAction: (List<Deferred<Action>>) -> Unit
) {
    // The lambda reads navigationItem.action when clicked and hands the whole list, possibly
    // empty, to onAction.
    IconButton(
        onClick = { onAction(navigationItem.action) },
        modifier = modifier
    ) {
        // The caller's modifier goes on the button, and the image itself is always sized to
        // DEFAULT_ICON_SIZE; the resolved color is passed only as defaultTint.
        RemoteUIImageView(
            item = navigationItem.image,
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
            defaultTint = if (color == Color.Unspecified) ACCENT else color
        )
    }
}

/**
 * Title items render as a text button whose label is markup text rather than a plain string.
 */
@Composable
private fun TitleNavigationItem(
    navigationItem: Screen.Navigation.Item.TitleItem,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    onAction: (List<Deferred<Action>>) -> Unit
) {
    TextButton(
        onClick = { onAction(navigationItem.action) },
        modifier = modifier
    ) {
        // The item's text goes to HopperXmlText as markup with ColorMode.RgbaRemoteui, and the
        // fallback-resolved color is passed as its color.
        HopperXmlText(
            navigationItem.text,
            colorMode = ColorMode.RgbaRemoteui,
            color = if (color == Color.Unspecified) ACCENT else color,
        )
    }
}

/**
 * All previews use empty action lists and a no-op onAction, so clicks do nothing, and LEFT matters
 * only for layout items, which none of them use.
 */
@Preview
@Composable
fun PreviewTitleNavigationItem() {
    NavigationItemView(
        navigationItem = ExpressibleScreenNavigationItemTitleItem(emptyList(), "Title"),
        environment = getPreviewRemoteUIEnvironment(),
        navigationItemLocation = NavigationItemLocation.LEFT,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewTitleNavigationItemWithXml() {
    // Mixes italic, bold and a nested color tag so the preview shows markup within the title.
    NavigationItemView(
        navigationItem = ExpressibleScreenNavigationItemTitleItem(emptyList(), "<i>Ti</i><b>t<color name=\"red\">le</color></b>"),
        environment = getPreviewRemoteUIEnvironment(),
        navigationItemLocation = NavigationItemLocation.LEFT,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewImageNavigationItemTinted() {
    // Uses an explicit "red" tint on the image while no color is passed, so defaultTint is ACCENT.
    NavigationItemView(
        navigationItem = ExpressibleScreenNavigationItemImageItem(
            action = emptyList(),
            image = ExpressibleImage(source = ExpressibleSharedSourceLocal("system/add"), tint = "red")
        ),
        environment = getPreviewRemoteUIEnvironment(),
        navigationItemLocation = NavigationItemLocation.LEFT,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewImageNavigationItemTintable() {
    // Same system/add source as the tinted preview but with tint null, so ACCENT as defaultTint is
    // the only color supplied.
    NavigationItemView(
        navigationItem = ExpressibleScreenNavigationItemImageItem(
            action = emptyList(),
            image = ExpressibleImage(source = ExpressibleSharedSourceLocal("system/add"), tint = null)
        ),
        environment = getPreviewRemoteUIEnvironment(),
        navigationItemLocation = NavigationItemLocation.LEFT,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewImageNavigationItemNonTintable() {
    // Uses a bunmoji source with tint null to compare against the system icon under the same
    // ACCENT defaultTint.
    NavigationItemView(
        navigationItem = ExpressibleScreenNavigationItemImageItem(
            action = emptyList(),
            image = ExpressibleImage(source = ExpressibleSharedSourceLocal("bunmoji/fire"), tint = null)
        ),
        environment = getPreviewRemoteUIEnvironment(),
        navigationItemLocation = NavigationItemLocation.LEFT,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewImageVectorNavigationItem() {
    // Calls the public ImageVector overload with no color, so the icon is tinted ACCENT.
    ImageNavigationItem(
        icon = Icons.Outlined.AccountCircle,
        contentDescription = null,
        onAction = {}
    )
}

@Preview
@Composable
fun PreviewImageVectorNavigationItemTinted() {
    // Passes red via remoteUiComposeColor, which replaces the ACCENT fallback.
    ImageNavigationItem(
        icon = Icons.Outlined.AccountCircle,
        contentDescription = null,
        color = "red".remoteUiComposeColor,
        onAction = {}
    )
}
