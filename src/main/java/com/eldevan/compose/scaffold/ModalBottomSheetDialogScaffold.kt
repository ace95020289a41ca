/*
 * Builds a Material Scaffold whose top bar, content and optional modal bottom sheet are stacked in
 * one Box rather than handed to the Scaffold's own top bar slot. The top bar column's measured
 * height is kept in state. That height shifts the content's top padding and pushes the sheet below
 * the bar, so the sheet's scrim never covers it. Content padding combines the Scaffold padding,
 * the bar height and the safe-content bottom inset, which is dropped while the keyboard is open.
 * While the sheet is not hidden, the content gets extra bottom padding. The internal preview
 * composables render sample pieces for trying the scaffold out.
 */
package com.eldevan.compose.scaffold

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.androidktx.getScreenHeight
import com.eldevan.compose.EnsureIsPreviewOrDebug
import com.eldevan.compose.extensions.copy

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetDialogScaffold(
    sheetContent: (@Composable ColumnScope.(padding: PaddingValues) -> Unit)? = null,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable ColumnScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    modalBottomSheetScrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    modalBottomSheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    modalBottomSheetGesturesEnabled: Boolean = true,
    modalBottomSheetBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit
) {
    // Read once per composition, outside the Scaffold lambda; only its bottom value is used below,
    // as the navigation bar allowance.
    val safeInsets = WindowInsets.safeContent.asPaddingValues()
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        drawerContent = drawerContent,
        drawerGesturesEnabled = drawerGesturesEnabled,
        drawerShape = drawerShape,
        drawerElevation = drawerElevation,
        drawerBackgroundColor = drawerBackgroundColor,
        drawerContentColor = drawerContentColor,
        drawerScrimColor = drawerScrimColor,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    ) { paddingValues ->
        Box {
            // Measured height of the top bar column
            var size by remember { mutableStateOf(0.dp) }

            // takeIf yields null while the keyboard is visible, so the safe-content bottom inset
            // is not added on top of the keyboard's own space; the null is read as 0.dp below.
            val paddingNavigationBar = safeInsets.calculateBottomPadding().takeIf { !WindowInsets.isImeVisible }

            val layoutDirection = LocalLayoutDirection.current
            // For example, Scaffold padding of 0.dp all round, a 56.dp top bar and a 48.dp bottom
            // inset give top 56.dp and bottom 48.dp. On the first frame size is still 0.dp, so top
            // stays at the Scaffold value until the bar has been measured.
            val localSafeInsets = PaddingValues(
                start = paddingValues.calculateStartPadding(layoutDirection),
                top = paddingValues.calculateTopPadding() + size,
                end = paddingValues.calculateEndPadding(layoutDirection),
                bottom = paddingValues.calculateBottomPadding() + (paddingNavigationBar ?: 0.dp)
            )

            // The value from getScreenHeight is converted with toDp inside the density scope so it
            // can be mixed with size and padding values in dp.
            val screenHeight = with(LocalDensity.current) {
                LocalContext.current.getScreenHeight().toDp()
            }

            // While the sheet is not hidden, the content keeps at least half of the space below the top bar as bottom padding
            val expanded = modalBottomSheetState.targetValue != ModalBottomSheetValue.Hidden
            // Uses targetValue rather than currentValue, so the padding switches as soon as the
            // sheet starts animating toward a shown state. With an 800.dp screen and a 56.dp bar,
            // (800 - 56) / 2 = 372.dp; against a 48.dp inset bottom, maxOf picks 372.dp. Only the
            // bottom argument of copy is given a value.
            val contentPadding = if (expanded) {
                localSafeInsets.copy(
                    LocalLayoutDirection.current,
                    null,
                    null,
                    null,
                    maxOf(
                        (screenHeight - size) / 2,
                        localSafeInsets.calculateBottomPadding()
                    )
                )
            } else {
                localSafeInsets
            }

            // Drawn first so that the top bar and the sheet, emitted later in the same Box, draw
            // above it.
            content(contentPadding)

            // Captured here because LocalDensity can only be read during composition, while the
            // onSizeChanged callback runs later during layout.
            val density = LocalDensity.current
            // Writing size from onSizeChanged recomposes the whole Box, so the padding and the
            // sheet offset follow any change in the bar's height.
            Column(
                modifier = Modifier.onSizeChanged { size = with(density) { it.height.toDp() } }
            ) {
                // Placed in the Box after the content, so the bar overlaps the content's top area;
                // the content avoids it only through the top padding computed above.
                topBar()
            }

            // With no sheetContent, no sheet layout is emitted, and modalBottomSheetState only
            // affects the expanded padding check.
            if (sheetContent != null) {
                // The layout's own content is empty because the real content is drawn separately
                // above; it supplies only the sheet and its scrim. The top padding starts it below
                // the bar, so the top inset passed to the sheet is zeroed to avoid counting the
                // bar twice.
                ModalBottomSheetLayout(
                    sheetContent = {
                        sheetContent(localSafeInsets.copy(top = 0.dp))
                    },
                    modifier = Modifier.padding(top = size),
                    sheetState = modalBottomSheetState,
                    sheetGesturesEnabled = modalBottomSheetGesturesEnabled,
                    sheetElevation = modalBottomSheetElevation,
                    sheetBackgroundColor = modalBottomSheetBackgroundColor,
                    scrimColor = modalBottomSheetScrimColor,
                    content = {}
                )
            }
        }
    }
}

/**
 * Transparent, flat top bar with a back icon, sized to be passed as the scaffold's topBar.
 */
@Preview
@Composable
internal fun PreviewTopAppBar() {
    EnsureIsPreviewOrDebug()
    TopAppBar(
        title = { Text("Title") },
        navigationIcon = {
            IconButton(onClick = {}) {
                Icon(Icons.Default.ArrowBack, "")
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

@Preview
@Composable
internal fun PreviewBottomAppBar() {
    // Transparent, flat bottom bar with one button centered at its bottom edge.
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            Box(modifier = Modifier.fillMaxWidth()) {
                Button(
                    onClick = {},
                    modifier = Modifier.align(Alignment.BottomCenter),
                    content = footerButtonLabel
                )
            }
        },
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    )
}

/**
 * Fills its area in cyan and places four labels at the edges inside the given padding, so the
 * effect of each padding side can be seen.
 */
@Composable
internal fun PreviewContent(padding: PaddingValues) {
    Box(
        modifier = Modifier
            .background(Color.Cyan)
            .fillMaxSize()
            .padding(padding)
    ) {
        Text(modifier = Modifier.align(Alignment.TopCenter), text = "TopCenter")
        Text(modifier = Modifier.align(Alignment.BottomCenter), text = "BottomCenter")
        Text(modifier = Modifier.align(Alignment.CenterStart), text = "CenterStart")
        Text(modifier = Modifier.align(Alignment.CenterEnd), text = "CenterEnd")
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
internal fun PreviewDrawerContent() {
    EnsureIsPreviewOrDebug()
    // A sticky red header followed by 20 rows of 64.dp each, long enough to scroll and to check
    // how drawer content behaves past its height.
    LazyColumn(
        modifier = Modifier
            .background(Color.Blue)
    ) {
        // animateItem animates the header's placement as the list changes.
        stickyHeader {
            Box(
                modifier = Modifier
                    .animateItem()
                    .fillMaxWidth()
                    .background(Color.Red)
                    .padding(64.dp)
            )
        }
        items(20) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(Color.Yellow)
                    .padding(
                        horizontal = 5.dp,
                        vertical = 12.dp,
                    )
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
internal fun PreviewSheetContent() {
    EnsureIsPreviewOrDebug()
    // The same sticky header and 20-row list as the drawer sample, on gray at full width, to try
    // scrolling inside the sheet.
    LazyColumn(
        modifier = Modifier
            .background(Color.Gray)
            .fillMaxWidth()
    ) {
        stickyHeader {
            Box(
                modifier = Modifier
                    .animateItem()
                    .fillMaxWidth()
                    .background(Color.Red)
                    .padding(64.dp)
            )
        }
        items(20) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(Color.Yellow)
                    .padding(
                        horizontal = 5.dp,
                        vertical = 12.dp,
                    )
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewFloatingActionButton() {
    // Plain floating action button with an add icon, for the floatingActionButton slot.
    FloatingActionButton(
        onClick = {},
        content = {
            Icon(Icons.Default.Add, "")
        }
    )
}
