/*
 * Stores a no-argument composable lambda that renders ModalBottomSheetDialogScaffold, filling
 * every slot with the stored lambdas numbered 16 through 21.
 */
package com.eldevan.compose.scaffold

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The sheet state is created through rememberModalBottomSheetState, so it is kept across
 * recompositions and starts half expanded; the floating action button is docked.
 */
internal val ComposableSingletonsModalBottomSheetDialogScaffoldKt15: @Composable() (() -> Unit) = @Composable
{ -> 
    ModalBottomSheetDialogScaffold(sheetContent = ComposableSingletonsModalBottomSheetDialogScaffoldKt16, topBar = ComposableSingletonsModalBottomSheetDialogScaffoldKt17, bottomBar = ComposableSingletonsModalBottomSheetDialogScaffoldKt18, floatingActionButton = ComposableSingletonsModalBottomSheetDialogScaffoldKt19, isFloatingActionButtonDocked = true, sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.HalfExpanded), sheetBackgroundColor = Color.Transparent, drawerContent = ComposableSingletonsModalBottomSheetDialogScaffoldKt20, content = ComposableSingletonsModalBottomSheetDialogScaffoldKt21)
}
