/*
 * Shows a CVV entry form in a modal bottom sheet inside a ComposeView that a parent ViewGroup
 * holds. CvvBottomSheetScreen watches the view model's LiveData. Once it has a value, it wraps
 * CvvBottomSheetWrapper in BottomSheetTheme. The wrapper opens the sheet after its first
 * composition and keeps the typed text in saveable local state, passing each edit to onTypeCvv.
 * Submit and cancel go through a shared hide step. When the sheet becomes Hidden after having been
 * shown, the wrapper removes its own ComposeView from the parent.
 */
package com.eldevan.payment.compose.views.cvvcompose

import android.view.ViewGroup
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.TEAL_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.payment.compose.views.CvvScreenWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The small shape gets the large corner radius because the sheet takes MaterialTheme.shapes.small
 * as its sheetShape.
 */
@Composable
fun BottomSheetTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = BLUE_50,
            primaryVariant = TEAL_50,
            secondary = CORAL_50
        ),
        typography = Typography(defaultFontFamily = PROXIMANOVA_FONT_FAMILY),
        shapes = Shapes(
            small = RoundedCornerShape(CORNER_RADIUS_LARGE),
            medium = RoundedCornerShape(4.dp),
            large = RoundedCornerShape(0.dp)
        ),
        content = content
    )
}

@ExperimentalMaterialApi
@Composable
internal fun CvvBottomSheetScreen(
    cvvBottomSheetViewModel: CvvBottomSheetViewModel,
    parent: ViewGroup,
    composeView: ComposeView
) {
    // Nothing is drawn until the LiveData holds a non-null state, and each new state recomposes
    // the wrapper with it.
    cvvBottomSheetViewModel.state.observeAsState().value?.let {
        BottomSheetTheme {
            CvvBottomSheetWrapper(parent, composeView, it)
        }
    }
}

@ExperimentalMaterialApi
@Composable
internal fun CvvBottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    cvvBottomSheetState: CvvBottomSheetState
) {
    // The sheet starts Hidden, animates over 500 ms, and accepts every state change because the
    // confirm lambda always returns true.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            tween(durationMillis = 500),
            { true },
            true
        )
    val coroutineScope = rememberCoroutineScope()

    // This flag is plain remembered state, so it tells the first Hidden value at startup apart
    // from the Hidden value after a dismissal.
    val sheetWasShown = remember {
        mutableStateOf(false)
    }

    // The field is seeded from the state's cvv only on first composition and survives
    // configuration changes. After that, only updatedTextField changes it, so a later cvv in the
    // state does not reset it.
    var currentTextField by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = cvvBottomSheetState.cvv,
                selection = TextRange(0, 4)
            )
        )
    }
    val focusManager = LocalFocusManager.current
    // This returns the launched Job without waiting for it. Clearing focus first closes the
    // keyboard before the hide animation runs.
    val closeBottomSheet: () -> Job = {
        coroutineScope.launch {
            focusManager.clearFocus()
            modalBottomSheetState.hide()
        }
    }
    // The layout's main content is empty, so the sheet is all this view draws.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState, sheetContent = {
            Box(modifier = Modifier.systemBarsPadding()) {
                // imePadding sits inside the system bar padding, so the form stays above the
                // keyboard.
                Box(modifier = Modifier.imePadding()) {
                    // The CTA and Done start the hide and then submit at once, and close starts the
                    // hide and then cancels at once, because launch does not wait for the animation.
                    CvvScreenWrapper(
                        cvvScreenConfig = cvvBottomSheetState.cvvScreenConfig,
                        ctaClicked = { closeBottomSheet(); cvvBottomSheetState.onSubmitCvv() },
                        onCloseClick = { closeBottomSheet(); cvvBottomSheetState.onCancel() },
                        currentTextField = currentTextField,
                        updatedTextField = {
                            currentTextField = it
                            cvvBottomSheetState.onTypeCvv(it.text)
                        },
                        onDoneKeyboard = { closeBottomSheet(); cvvBottomSheetState.onSubmitCvv() },
                        hopperCtaState = cvvBottomSheetState.ctaButtonState,
                        ctaActionEnabled = cvvBottomSheetState.ctaActionEnabled
                    )
                }
            }
        }, sheetShape = MaterialTheme.shapes.small, content = {})

    // The sheet starts hidden: the first time it is shown, the next time it is hidden the view is removed.
    LaunchedEffect(modalBottomSheetState.currentValue) {
        // Example: on first composition the value is Hidden and the flag is false, so the flag is
        // set and show() runs. After a swipe or closeBottomSheet, the value is Hidden with the
        // flag true, so the view is removed. Expanded values are ignored.
        when (modalBottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (sheetWasShown.value) {
                    parent.removeView(composeView)
                    // This clears focus and requests a hide again, even when the sheet was
                    // dismissed by a swipe.
                    closeBottomSheet()
                } else {
                    sheetWasShown.value = true
                    modalBottomSheetState.show()
                }
            }
            else -> {}
        }
    }
}
