/*
 * Lays out a review screen inside a modal bottom sheet. When a takeover is given, the sheet shows
 * its icon, texts, rows and buttons; with a null takeover the sheet is empty. The main area is a
 * scaffold with a back toolbar and content from the caller. The caller owns the sheet state and
 * must show the sheet itself; the only hiding done here is in the sheet's own callback, which runs
 * in a remembered coroutine scope.
 */
package com.eldevan.air.book.views.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldevan.air.book.views.R
import com.eldevan.air.book.views.models.VipRowItem
import com.eldevan.compose.views.toolbar.BackToolbar
import kotlinx.coroutines.launch

/**
 * hide() suspends while the sheet animates away, so this can only be called from a coroutine.
 */
suspend fun hideSheet(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}

@Composable
fun ReviewDetailsScreen(
    takeover: VipRowItem.MoreInfoTakeover?,
    onBackPressed: () -> Unit,
    sheetState: ModalBottomSheetState,
    content: @Composable (PaddingValues) -> Unit
) {
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            if (takeover != null) VipMoreInfoTakeover(
                takeover.icon,
                takeover.title,
                takeover.subtitle,
                takeover.infoRows,
                takeover.acceptButton,
                takeover.declineButton,
            ) {
                // The callback passed to VipMoreInfoTakeover cannot suspend itself, so it launches
                // the hide in the scope tied to this composable.
                scope.launch {
                    sheetState.hide()
                }
            }
        }) {
        Scaffold(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                BackToolbar(
                    title = stringResource(R.string.review_details),
                    onBack = onBackPressed
                )
            },
            content = content
        )
    }
}
