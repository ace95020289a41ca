/*
 * Builds a payment checkout screen in Jetpack Compose. UPCScreenWrapper sets up a modal bottom
 * sheet and picks its content from bottomSheetState.bottomSheetScreen: an installments picker, a
 * CVV entry, or nothing. Beneath the sheet it renders UPCScreen, passing every argument through
 * unchanged except the title, which falls back to a string resource when null. UPCScreen shows one
 * of three things: a full-screen running bunny, a loading spinner, or the main layout. The main
 * layout is a payment-method grid with banners in its header, an optional sliding installment
 * pill, and a swipe-to-pay section below them. Neither function keeps state of its own, so
 * selections and sheet changes reach the UI only when the caller recomposes with new arguments.
 */
package com.eldevan.payments.view.upc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.advancedShadow
import com.eldevan.compose.views.animation.SlideFromBottomAnimatedVisibility
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.payment.compose.views.RunningBunny
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.PaymentMethodsGrid
import com.eldevan.payments.view.upc.components.SwipeToPaySection
import com.eldevan.payments.view.upc.components.header.PaymentBanners
import com.eldevan.payments.view.upc.cvv.CvvScreenWrapper
import com.eldevan.payments.view.upc.installments.InstallmentAwarenessPill
import com.eldevan.payments.view.upc.installments.InstallmentScreen
import com.eldevan.payments.view.upc.model.CtaButton
import com.eldevan.payments.view.upc.model.DesignMode
import com.eldevan.payments.view.upc.model.DisclaimerHolder
import com.eldevan.payments.view.upc.model.SwipeToPayContent

/**
 * selectedInstallment, openInstallmentBottomSheet, creditCardInstallments and onSelectInstallment
 * have no defaults, so every caller must supply them even when installments are not offered.
 * Passing a null bottomSheetState hides the installment sheet button.
 */
@Composable
fun UPCScreen(
    navigationTitle: String,
    isLoading: Boolean,
    designMode: DesignMode,
    payNow: String,
    posAmount: PosAmount,
    onAddNewCard: () -> Unit,
    onBack: () -> Unit,
    ctaButton: CtaButton,
    bottomSheetState: BottomSheetState? = null,
    installmentsAwareness: InstallmentsAwareness? = null,
    isBunnyRunning: Boolean = false,
    paymentBanner: PaymentBanner = PaymentBanner.None,
    restrictionsBanner: RestrictionsBanner = RestrictionsBanner.None,
    disclaimerHolder: DisclaimerHolder = DisclaimerHolder.None,
    swipeToPayContent: SwipeToPayContent? = null,
    productInfo: @Composable (Modifier) -> Unit,

    selectedInstallment: InstallmentResult?,
    openInstallmentBottomSheet: ChooseInstallmentButton?,
    creditCardInstallments: List<InstallmentResult>?,
    onSelectInstallment: (InstallmentResult) -> Unit,

    installmentPill: InstallmentPill? = null,

    onGridScrolled: (() -> Unit)? = null,
    bottomBanner: @Composable (Modifier) -> Unit
) {
    // The bunny takes precedence over isLoading and all other content, and no toolbar is drawn
    // while it runs, so the back action is not reachable in that state.
    if (isBunnyRunning) {
        RunningBunny(Modifier.fillMaxSize())
    } else {

        // The safeDrawing insets are applied to the whole Scaffold, which keeps the toolbar and
        // content clear of system bars and display cutouts.
        val insets = WindowInsets.safeDrawing
        Scaffold(
            modifier = Modifier.windowInsetsPadding(insets),
            topBar = {
                BackToolbar(
                    title = navigationTitle,
                    onBack = onBack
                )
            },
            content = { values ->
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(top = values.calculateTopPadding())
                        .background(colorResource(id = R.color.gray_10))
                ) {
                    // The spinner replaces only the body while the toolbar stays visible, so
                    // onBack still works during loading.
                    when {
                        isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        else ->
                            Column(
                                Modifier
                                    .background(Color.White),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // weight(1f) gives this Box all the height left after
                                // SwipeToPaySection has measured, which keeps the swipe section at
                                // the bottom. The Box also lets the pill overlay the lower edge of
                                // the grid.
                                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart){

                                    // Tab selection and both method lists come from designMode.
                                    // The installment list and the current selection go to the
                                    // grid as well, and the banners are supplied through the
                                    // header slot.
                                    PaymentMethodsGrid(Modifier, selectedTab = designMode.selectedTab,
                                        onTabSelected = designMode.onTabSelected,
                                        payNowPaymentMethods = designMode.payNowPaymentMethods,
                                        payOverTimePaymentMethods = designMode.payOverTimePaymentMethods,
                                        onAddNewCard = onAddNewCard,
                                        installments = creditCardInstallments, selectedInstallment = selectedInstallment, onSelectInstallment = onSelectInstallment,
                                        onScrolled = onGridScrolled,
                                        header = {
                                            PaymentBanners(
                                                restrictionsBanner = restrictionsBanner,
                                                installmentsAwareness = installmentsAwareness,
                                                paymentBanner = paymentBanner
                                            )
                                        })

                                    // Visibility is driven only by installmentPill being non-null.
                                    // The 12dp bottom padding lifts the pill above the edge of the
                                    // grid area, next to the swipe section.
                                    SlideFromBottomAnimatedVisibility(
                                        visible = installmentPill != null,
                                        modifier = Modifier
                                            .padding(bottom = 12.dp)
                                            .align(Alignment.BottomCenter)
                                    ) {
                                        // The content lambda cannot rely on the visible flag to
                                        // make the pill non-null, so the null test is repeated
                                        // here. When the pill is null, the slot stays empty.
                                        installmentPill?.let { InstallmentAwarenessPill(it) }
                                    }
                                }

                                // advancedShadow comes before the white background in the modifier
                                // chain. The shadow is offset 11dp downward with a 16dp blur.
                                // showInstallmentSheetButton falls back to false when
                                // bottomSheetState is null.
                                SwipeToPaySection(
                                    modifier = Modifier
                                        .advancedShadow(
                                            color = Color.Black,
                                            alpha = 1f,
                                            shadowBlurRadius = 16.dp,
                                            offsetY = 11.dp
                                        )
                                        .background(Color.White),
                                    payNow,
                                    posAmount,
                                    ctaButton,
                                    showInstallmentSheetButton = bottomSheetState?.showInstallmentSheetButton
                                        ?: false,
                                    selectedInstallment = selectedInstallment,
                                    choseInstallmentButton = openInstallmentBottomSheet,
                                    disclaimerHolder = disclaimerHolder,
                                    swipeToPayContent = swipeToPayContent,
                                    productInfo = productInfo,
                                    bottomBanner = bottomBanner
                                )
                            }
                    }

                }
            }
        )
    }
}

/**
 * Unlike UPCScreen, this wrapper has no default parameters and needs a non-null bottomSheetState,
 * which it both reads for sheet content and forwards to the screen.
 */
@Composable
fun UPCScreenWrapper(
    navigationTitle: String?,
    modalBottomSheetState: ModalBottomSheetState,
    isLoading: Boolean,
    designMode: DesignMode,
    payNow: String,
    posAmount: PosAmount,
    onAddNewCard: () -> Unit,
    onBack: () -> Unit,
    ctaButton: CtaButton,
    bottomSheetState: BottomSheetState,
    installmentsAwareness: InstallmentsAwareness?,
    isBunnyRunning: Boolean,
    paymentBanner: PaymentBanner,
    restrictionsBanner: RestrictionsBanner,
    disclaimerHolder: DisclaimerHolder,
    swipeToPayContent: SwipeToPayContent?,
    productInfo: @Composable (Modifier) -> Unit,

    selectedInstallment: InstallmentResult?,
    onSelectInstallment: (InstallmentResult) -> Unit,
    creditCardInstallments: List<InstallmentResult>?,
    openInstallmentBottomSheet: ChooseInstallmentButton?,

    installmentPill: InstallmentPill?,

    onGridScrolled: (() -> Unit)?,
    bottomBanner: @Composable (Modifier) -> Unit
){

    // With sheetGesturesEnabled set to false, the user cannot drag or swipe the sheet away.
    // Showing and hiding it depend entirely on modalBottomSheetState, which the caller controls.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetGesturesEnabled = false,
        sheetShape = MaterialTheme.shapes.small,
        sheetContent = {
            when (val sheet = bottomSheetState.bottomSheetScreen) {
                is BottomSheetScreen.Installments -> {
                    // Inside with, the names installments, selectedCreditCard, title and onClose
                    // resolve to the installment sheet state. currentSelection and onSelected, by
                    // contrast, come from the wrapper's own parameters, so the sheet and the grid
                    // share one selection.
                    with(sheet.state) {
                        InstallmentScreen(
                            installments = installments,
                            selectedCreditCard = selectedCreditCard,
                            currentSelection = selectedInstallment,
                            onSelected = onSelectInstallment,
                            title = title,
                            onClose = onClose
                        )
                    }
                }

                is BottomSheetScreen.CVV -> {
                    // onSwipeToPay handles both the CTA tap and the keyboard Done action, so both
                    // paths submit the entered CVV the same way.
                    with(sheet.state) {
                        CvvScreenWrapper(
                            ctaClicked = onSwipeToPay,
                            onCloseClick = onCancel,
                            currentText = cvv,
                            updatedText = onTypeCvv,
                            onDoneKeyboard = onSwipeToPay,
                            selectedCreditCard = selectedCreditCard,
                            placeHolder = placeholder,
                            ctaActionEnabled = ctaActionEnabled,
                        )
                    }
                }

                // With no sheet screen selected, the sheet content is a full-size empty Box rather
                // than nothing at all. Any other value of bottomSheetState.bottomSheetScreen draws
                // no content.
                null -> Box(Modifier.fillMaxSize()) {}

                else -> {}
            }

        }
    ) {
        // Arguments are passed positionally in UPCScreen's parameter order, which differs from the
        // wrapper's own order for the installment parameters. Only bottomBanner is named, so
        // reordering UPCScreen's parameters means updating this call to match.
        UPCScreen(
            navigationTitle
                ?: stringResource(R.string.upc_title),
            isLoading,
            designMode,
            payNow,
            posAmount,
            onAddNewCard,
            onBack,
            ctaButton,
            bottomSheetState,
            installmentsAwareness,
            isBunnyRunning,
            paymentBanner,
            restrictionsBanner,
            disclaimerHolder,
            swipeToPayContent,
            productInfo,
            selectedInstallment,
            openInstallmentBottomSheet,
            creditCardInstallments,
            onSelectInstallment,
            installmentPill,
            onGridScrolled,
            bottomBanner = bottomBanner
        )

    }

}
