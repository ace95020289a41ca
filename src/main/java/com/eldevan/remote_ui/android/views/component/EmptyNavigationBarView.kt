/*
 * Draws a top app bar with no title from a remote screen's navigation data, showing only an
 * optional right-side item. Nothing is drawn when navigation is null. A tapped item's action goes
 * to the environment's callbacks with a null second argument.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.mountainview.composable.TopAppBar
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.migrate
import com.eldevan.remote_ui.models.components.Screen

@Composable
fun EmptyNavigationBarView(
    modifier: Modifier = Modifier,
    navigation: Screen.Navigation?,
    contentPadding: PaddingValues,
    background: Color = Color.Unspecified,
    environment: RemoteUIEnvironment,
) {
    if (navigation == null) {
        return
    }
    // An explicit background wins. If it is unspecified, the navigation's colour is used, and if
    // that also resolves to unspecified, PRIMARY is used.
    val background: Color = background.takeOrElse {
        getRemoteUiComposeColor(navigation.backgroundColor)
    }.takeOrElse { PRIMARY }
    // The tint has no fallback and only colours the right item.
    val tint = getRemoteUiComposeColor(navigation.tintColor)
    // migrate turns the right item into the value NavigationItemView takes. A null right item
    // leaves the actions slot empty.
    val rightItem = navigation.right?.migrate()

    TopAppBar(
        title = {},
        modifier = modifier,
        backgroundColor = background.takeOrElse { PRIMARY },
        elevation = NO_ELEVATION,
        contentPadding = contentPadding,
        actions = {
            // Navigation Right Button
            rightItem?.let { item ->
                NavigationItemView(
                    navigationItem = item,
                    color = tint,
                    environment = environment,
                    navigationItemLocation = NavigationItemLocation.RIGHT,
                    onAction = {
                        environment.callbacks.perform(it, null)
                    }
                )
            }
        }
    )
}
