/*
 * Renders the wishlist settings screen from a Content state: a back toolbar, an editable name
 * field with a helper line, a Remove button and a bottom-pinned Update button. The edited name
 * lives only in local Compose state. It is handed to state.onUpdateWishlistClicked only when
 * Update is pressed, and it is reset whenever state.wishlistName changes. Remove only reports the
 * click. The confirmation dialog is composed while state.showConfirmationDialog is true, and its
 * answer goes back through the cancel or confirm callbacks.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.settings.views.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsView

// Button contents of the wishlist settings screen
internal val HomesWishlistDeleteButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_delete_button_title),
        style = TextStyles.body2Bold,
        color = RED_50,
    )
}

/**
 * Counterpart of the delete title with white text.
 */
internal val HomesWishlistUpdateButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_update_button_title),
        style = TextStyles.body2Bold,
        color = Color.White,
    )
}

@Composable
internal fun HomesWishlistSettingsScreen(
    state: HomesWishlistSettingsView.State.Content,
    modifier: Modifier = Modifier,
) {

    // Only the top and bottom of the Scaffold's inner padding are used below; the horizontal sides
    // are replaced by NARROW_MARGIN.
    Scaffold(
        topBar = {
            BackToolbar(
                title = stringResource(id = R.string.homes_wishlist_settings_screen_title),
                onBack = state.onCloseClicked,
            )
        },
        modifier = modifier
    ) { padding ->

        Column(
            modifier = Modifier.padding(
                start = NARROW_MARGIN,
                top = padding.calculateTopPadding(),
                end = NARROW_MARGIN,
                bottom = padding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on state.wishlistName, so a new name from state recreates this holder and
            // discards unsaved edits. While the name stays equal, typed text survives
            // recomposition.
            val wishlistName = remember(state.wishlistName) { mutableStateOf(state.wishlistName) }
            // Keyed on the holder above, so it is rebuilt along with it. derivedStateOf recomputes
            // only when the text changes. For example, "" and "   " are invalid and "Trip" is
            // valid.
            val isNameValid = remember(wishlistName) { derivedStateOf { wishlistName.value.isNotBlank() } }

            Text(
                text = stringResource(id = R.string.homes_wishlist_settings_wishlist_name_label),
                modifier = Modifier.padding(
                    start = NARROW_MARGIN,
                    top = NARROW_MARGIN,
                    end = NARROW_MARGIN
                ),
                color = GRAY_60,
                style = TextStyles.body2Bold
            )

            // Edits write only to the local holder, and singleLine blocks newlines. The cursor and
            // focused indicator are transparent, so neither shows while typing.
            TextField(
                value = wishlistName.value,
                onValueChange = { wishlistName.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NARROW_MARGIN,
                        top = TINY_MARGIN,
                        end = NARROW_MARGIN,
                    ),
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = GRAY_10,
                    cursorColor = Color.Transparent,
                    errorCursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                ),
            )

            // The helper turns CORAL_50 while the name is blank and stays GRAY_60 otherwise, using
            // the same check that enables Update.
            Text(
                text = stringResource(id = R.string.homes_wishlist_settings_wishlist_name_helper),
                modifier = Modifier.padding(
                    start = NARROW_MARGIN,
                    top = TINY_MARGIN,
                    end = NARROW_MARGIN
                ),
                color = if (isNameValid.value) GRAY_60 else CORAL_50,
                style = TextStyles.caption2
            )

            Divider(
                modifier = Modifier.padding(
                    start = NARROW_MARGIN,
                    top = MEDIUM_MARGIN,
                    end = NARROW_MARGIN
                ),
                color = GRAY_20,
            )

            // This does not delete anything itself. It invokes state.onRemoveWishlistClicked, and
            // the dialog below appears only once state.showConfirmationDialog becomes true.
            Button(
                onClick = state.onRemoveWishlistClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NARROW_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = NARROW_MARGIN,
                    ),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(TINY_MARGIN),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent
                ),
                contentPadding = PaddingValues(NARROW_MARGIN),
                content = {
                    Text(
                        text = stringResource(R.string.homes_wishlist_settings_remove),
                        color = CORAL_50,
                        style = TextStyles.body1Bold,
                        textAlign = TextAlign.Center
                    )
                }
            )

            // The weight takes the height left over in the Column, so the Update button is pushed
            // to the bottom of the content area.
            Spacer(modifier = Modifier.weight(1f))

            // The lambda reads wishlistName.value at click time and sends the text untrimmed: "
            // Trip " is passed as typed. The button is disabled while the name is blank.
            Button(
                onClick = { state.onUpdateWishlistClicked.invoke(wishlistName.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = NARROW_MARGIN),
                enabled = isNameValid.value,
                shape = RoundedCornerShape(TINY_MARGIN),
                contentPadding = PaddingValues(NARROW_MARGIN),
                content = {
                    Text(
                        text = stringResource(R.string.homes_wishlist_settings_update),
                        style = TextStyles.body1Bold,
                        textAlign = TextAlign.Center
                    )
                }
            )
        }
    }

    // Composed outside the Scaffold, but Dialog opens its own window, so its place here does not
    // affect the screen layout.
    if (state.showConfirmationDialog) {
        // The title comes from state.wishlistName, the stored name, not from the text currently
        // being edited.
        HomesRemoveWishlistConfirmationDialog(
            title = state.wishlistName.getTextValue(),
            onDismissRequest = state.onRemoveWishlistCancelled,
            onRemoveWishlist = state.onRemoveWishlistConfirmed
        )
    }
}
