/*
 * Draws a modal confirmation dialog for removing a wishlist: an alert icon tinted yellow, the
 * given title, a full-width Remove button and an outlined Cancel button. The dialog never hides
 * itself, so the caller must stop composing it once either callback fires. Pressing Cancel and
 * dismissing the dialog (back press or outside tap, as allowed by DialogProperties) both invoke
 * onDismissRequest. Remove invokes onRemoveWishlist. The two title lambdas are RowScope
 * extensions, so they fit a Button's content slot.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.homes.wishlist.settings.views.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

// Button contents of the remove-wishlist confirmation dialog
internal val HomesRemoveWishlistDeleteButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_delete_button_title),
        style = TextStyles.body2Bold,
        color = Color.White,
    )
}

/**
 * Same string style as the delete title, but the text is drawn in ACCENT instead of white.
 */
internal val HomesRemoveWishlistCancelButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_cancel_button_title),
        style = TextStyles.body2Bold,
        color = ACCENT,
    )
}

/**
 * A composable function that displays a confirmation dialog for removing a wishlist.
 *
 * @param title The title of the dialog.
 * @param onDismissRequest Callback function invoked when the dialog is dismissed.
 * @param onRemoveWishlist Callback function invoked when the remove action is confirmed.
 * @param dialogProperties Additional properties for configuring the dialog's behavior.
 */
@Composable
public fun HomesRemoveWishlistConfirmationDialog(
    title: TextState,
    onDismissRequest: () -> Unit,
    onRemoveWishlist: () -> Unit,
    dialogProperties: DialogProperties = DialogProperties()
) {
    // onDismissRequest is passed both here and to the Cancel button, so a system dismiss and an
    // explicit cancel reach the caller the same way.
    Dialog(onDismissRequest, properties = dialogProperties) {
        // Gives the dialog a white card with rounded corners, because Dialog itself draws no
        // background.
        Surface(
            shape = RoundedCornerShape(NARROW_MARGIN),
            color = Color.White
        ) {
            // The children are centered horizontally, so the icon and the title line up on the
            // card's middle axis.
            Column(
                modifier = Modifier.padding(NARROW_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it. The tint recolors the drawable whatever its own colors are.
                Image(
                    painter = painterResource(id = R.drawable.ic_system_alert),
                    contentDescription = null,
                    modifier = Modifier.size(SMALL_ILLUSTRATION_SIZE),
                    colorFilter = ColorFilter.tint(YELLOW_40)
                )
                Box {
                    // Only start, top and end padding are applied; the Remove button's top margin
                    // sets the gap below the title.
                    TextStateView(
                        title,
                        style = TextStyles.heading2BoldCenter,
                        color = GRAY_90,
                        modifier = Modifier.align(Alignment.Center)
                            .padding(
                                start = TINY_MARGIN,
                                top = TINY_MARGIN,
                                end = TINY_MARGIN
                            )
                    )
                }
                // This button uses the default ButtonDefaults colors, so its background comes from
                // the theme's primary color.
                Button(onRemoveWishlist,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MEDIUM_MARGIN, bottom = NARROW_MARGIN),
                    shape = RoundedCornerShape(TINY_MARGIN),
                    contentPadding = PaddingValues(NARROW_MARGIN)
                ) {
                    // toSpanStyle keeps only the character-level parts of heading4Bold, such as
                    // font, weight and size; paragraph settings like alignment are dropped.
                    Text(buildAnnotatedString {
                        withStyle(TextStyles.heading4Bold.toSpanStyle()) { append("Remove this wishlist") }
                    })
                }
                // Transparent background, a GRAY_30 border and zero elevation in all five states
                // (default, pressed, disabled, hovered, focused) give this button an outlined
                // look, with no shadow that could show through.
                Button(
                    onDismissRequest,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = NARROW_MARGIN),
                    shape = RoundedCornerShape(TINY_MARGIN),
                    border = BorderStroke(STROKE_THICK, GRAY_30),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent
                    ),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                    contentPadding = PaddingValues(NARROW_MARGIN)
                ) {
                    // No span style is applied here, so the label takes the text style and content
                    // color that Button provides.
                    Text(buildAnnotatedString {
                        append("Cancel")
                    })
                }
            }
        }
    }
}
