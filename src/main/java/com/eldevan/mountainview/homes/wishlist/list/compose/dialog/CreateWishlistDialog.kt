/*
 * Shows a modal dialog in which the user edits a wishlist name, starting from a supplied default,
 * and then either cancels or confirms. The typed name lives in Compose state local to the dialog.
 * A derived non-blank flag drives both the helper text colour and whether the create button is
 * enabled. The dialog keeps no visibility state of its own, so the caller decides when to stop
 * composing it after onDismissRequest or onCreateWishlistClicked fires.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.list.views.R

/**
 * onCreateWishlistClicked receives the text exactly as typed, without trimming. For example, "
 * Trip " is passed on unchanged, while "   " cannot be submitted at all.
 */
@Composable
fun CreateWishlistDialog(
    predefinedWishlistName: String,
    onDismissRequest: () -> Unit,
    onCreateWishlistClicked: (String) -> Unit,
    dialogProperties: DialogProperties = DialogProperties()
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        Surface(
            modifier = Modifier.padding(NARROW_MARGIN),
            shape = RoundedCornerShape(NARROW_MARGIN),
            color = Color.White
        ) {
            // The state is keyed on predefinedWishlistName. If the caller supplies a different
            // default, the state is recreated and the user's edits are discarded. With the same
            // default, edits survive recomposition.
            val wishlistName = remember(predefinedWishlistName) {
                mutableStateOf(predefinedWishlistName)
            }
            // Readers of isValid are notified only when blankness flips. Typing "a" and then "ab"
            // causes one change, from false to true, not one change per keystroke.
            val isValid by remember {
                derivedStateOf { wishlistName.value.isNotBlank() }
            }

            Column(
                modifier = Modifier.padding(NARROW_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = NARROW_MARGIN),
                    text = stringResource(R.string.homes_create_wishlist_dialog_title),
                    fontWeight = FontWeight.W600,
                    style = TextStyles.heading2,
                    color = GRAY_90
                )

                // singleLine stops Enter from inserting line breaks. All indicator colours are
                // transparent, so only the gray background marks the field's bounds, whether it is
                // focused or not.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = TINY_MARGIN),
                    value = wishlistName.value,
                    onValueChange = { wishlistName.value = it },
                    singleLine = true,
                    shape = MaterialTheme.shapes.small,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = GRAY_10,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )

                // The helper message is always visible. Only its colour signals the rule, turning
                // coral while the name is empty or whitespace-only.
                Text(
                    modifier = Modifier.padding(top = TINY_MARGIN),
                    text = stringResource(R.string.homes_create_wishlist_dialog_helper_message),
                    style = TextStyles.caption2,
                    color = if (isValid) GRAY_60 else CORAL_50
                )

                Row(
                    modifier = Modifier.padding(top = MEDIUM_MARGIN),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel reuses onDismissRequest, the same callback the Dialog fires on back
                    // press or an outside tap, so the caller sees all three as one dismissal. The
                    // elevations are zeroed so the white button sits flat on the white surface.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = MINI_MARGIN),
                        onClick = onDismissRequest,
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            focusedElevation = 0.dp
                        ),
                        shape = RoundedCornerShape(TINY_MARGIN),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                        contentPadding = PaddingValues(vertical = NARROW_MARGIN)
                    ) {
                        Text(text = stringResource(R.string.homes_create_wishlist_dialog_cancel))
                    }

                    // The button is enabled only while isValid holds, so a blank name never
                    // reaches onCreateWishlistClicked. The lambda reads wishlistName.value at
                    // click time, which means it always sends the latest edit.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = MINI_MARGIN),
                        enabled = isValid,
                        onClick = { onCreateWishlistClicked(wishlistName.value) },
                        shape = RoundedCornerShape(TINY_MARGIN),
                        contentPadding = PaddingValues(vertical = NARROW_MARGIN)
                    ) {
                        Text(text = stringResource(R.string.homes_create_wishlist_dialog_create))
                    }
                }
            }
        }
    }
}
