package com.eldevan.payments.view.upc

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.tween
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.adyen.checkout.redirect.RedirectComponentProvider
import com.adyen.checkout.redirect.RedirectConfiguration
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.R
import com.eldevan.payments.view.adyen.AdyenRedirectHandler
import com.eldevan.payments.view.adyen.AdyenRedirectionBottomSheetFragment
import com.eldevan.payments.view.spreedly.ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment
import com.eldevan.tracking.forward.ForwardTrackingStore
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.util.UUID

/**
 * Abstract base class for the Unified Payment Component.
 *
 * This activity relies on [UPCViewModelMVI] for its business logic.
 * The code extending it is responsible for the following:
 *   - Providing the [UPCConfig] that configure the UPC page.
 *   - Providing the logic responsible for payment after the user has selected the payment method.
 *   - Providing a banner component to be displayed by [UPCScreenWrapper].
 */
abstract class UPCActivity : HopperCoreActivity(), AdyenRedirectHandler {

    /**
     * Created on first access, not at construction: the view model is fetched from Koin with this
     * activity and the subclass's configuration as parameters, so provideUpcConfig() must already
     * be able to answer the first time anything touches upcViewModel, such as composition or an
     * activity result.
     */
    val upcViewModel: UPCViewModelMVI by lazy {
        getKoin().get<UPCViewModelMVI> { parametersOf(this, provideUpcConfig()) }
    }

    /**
     * Resolved from Koin on first use; onCreate uses it to warn when tracking identifiers are
     * absent.
     */
    override val logger by lazy {
        getKoin().get<Logger>()
    }

    /**
     * Only used once, in onCreate, to link this activity's UUID with its parent's.
     */
    private val forwardTrackingStore by lazy {
        getKoin().get<ForwardTrackingStore>()
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as activity result registration requires. The returned card UUID is cast to a nullable
     * String, so a result without a UUID reaches onNewCardCreated as null.
     */
    private val createNewCreditCard = registerForActivityResult(
            getKoin().get<UPCNavigator>().contractToCreateNewCreditCard
        ) { creditCardUuid ->
        upcViewModel.onNewCardCreated(creditCardUuid as String?)
    }

    private val redirectConfiguration by lazy { getKoin().get<RedirectConfiguration>() }
    /**
     * Built lazily on the first redirect return handled in onAdyenRedirectCompleted. The observer
     * uses this activity as lifecycle owner, so redirect results are delivered only while it is
     * active, and each one is forwarded to the view model.
     */
    private val redirectComponent by lazy {
        RedirectComponentProvider().get(this, application, redirectConfiguration).apply {
            observe(this@UPCActivity) {
                upcViewModel.onRedirectionComplete(it)
            }
        }
    }

    /**
     * Both identifiers come from intent extras and may be null; uuid is also passed as the origin
     * when launching card creation.
     */
    private val uuid by lazy { intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey") }
    private val parentUuid by lazy { intent.getStringExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView =
            ComposeView(this).apply {
                // Ties disposal of the composition to the destruction of the activity's view tree
                // lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val focusManager = LocalFocusManager.current
                    // Half-expanded is refused by confirmValueChange returning false for it, and
                    // skipHalfExpanded is set as well, so the sheet only moves between hidden and
                    // expanded with a 450 ms animation.
                    val bottomSheetState =
                        rememberModalBottomSheetState(
                            ModalBottomSheetValue.Hidden,
                            animationSpec = tween(450),
                            confirmValueChange = {
                                // this closes the keyboard when the fluid bottomsheet hides
                                if (it == ModalBottomSheetValue.Hidden) {
                                    // Dropping focus on hide dismisses the keyboard of any text
                                    // field inside the sheet.
                                    focusManager.clearFocus()
                                }
                                it != ModalBottomSheetValue.HalfExpanded
                            },
                            skipHalfExpanded = true
                        )

                    MdcTheme {
                        UPCContent(bottomSheetState)
                    }

                    // Each one-off effect from the view model is mapped to an activity action
                    // here, inside composition, so it can reach focusManager and bottomSheetState.
                    // Showing and hiding the sheet are suspending calls and are therefore launched
                    // in the supplied coroutineScope.
                    upcViewModel.effect.observeAsDisposableEffect(this@UPCActivity) { effect, coroutineScope ->
                        when (effect) {
                            is Effect.AddNewCard ->
                                createNewCreditCard.launch(
                                    CreateNewCreditCardParams(
                                        UUID.randomUUID().toString(),
                                        uuid,
                                        effect.supportedBrands,
                                        effect.startWithCardScan
                                    )
                                )

                            is Effect.Pay -> {
                                // Payment itself is left to the subclass, which receives the retry
                                // callback to invoke from its payment error modal.
                                onPay(
                                    effect.unifiedPaymentMethod,
                                    effect.chosenBankInstallmentPlanId,
                                    effect.onPaymentErrorModalRetryAction
                                )
                            }
                            is Effect.CloseUPC -> {
                                finish()
                            }
                            is Effect.ShowDetailedError ->
                                ErrorDialog.Builder(this@UPCActivity)
                                    .setIcon(R.drawable.bunny_sad)
                                    .setTitle(effect.title)
                                    .setMessage(effect.body)
                                    .setPositiveButton(
                                        R.string.close_dialog
                                    ) { dialog, _ -> dialog.dismiss() }
                                    .create()
                                    .show()
                            is Effect.ShowGenericError ->
                                ErrorDialog.Builder(this@UPCActivity)
                                    .setIcon(R.drawable.bunny_sad)
                                    .setTitle(R.string.generic_error_title)
                                    .setMessage(R.string.generic_error_message)
                                    .setPositiveButton(
                                        R.string.close_dialog
                                    ) { dialog, _ -> dialog.dismiss() }
                                    .create()
                                    .show()
                            is Effect.RedirectToApm ->
                                AdyenRedirectionBottomSheetFragment.show(
                                    this@UPCActivity,
                                    effect.url,
                                    effect.apmReturnUrl
                                )
                            is Effect.HideBottomSheet ->
                                coroutineScope.launch { bottomSheetState.hide() }
                            is Effect.ShowBottomSheet ->
                                coroutineScope.launch { bottomSheetState.show() }
                            is Effect.OnClickOnDisclaimerText -> onClickOnDisclaimerText()
                            is Effect.OnLinkClicked -> onLinkClicked(effect.url)
                            is Effect.CloseKeyboard -> focusManager.clearFocus()
                            is Effect.ShowSpreedlyScaAuthenticationChallenge -> ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment.show(
                                this@UPCActivity,
                                effect.scaAuthenticationToken,
                                effect.onChallengeResult,
                                effect.checkStatusPoller
                            )
                        }
                    }
                }
            }

        setContentView(composeView)

        // This callback is always enabled, so the system back gesture never finishes the activity
        // directly. It runs the state's onClose instead, and if no state has been published yet,
        // back does nothing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    upcViewModel.state.value?.onClose?.invoke()
                }
            }
        )

        // The pair is registered only when both UUIDs are present. A missing activity UUID or
        // parent UUID produces the matching warning, and no registration happens.
        uuid?.let { activityUuid ->
            parentUuid?.let { forwardTrackingStore.register(activityUuid, it) }
                ?: logger.w("Parent UUID must be provided for correct tracking")
        }
            ?: logger.w("Activity UUID must be provided for correct tracking")
    }

    @Composable
    private fun UPCContent(bottomSheetState: ModalBottomSheetState) {
        // The LiveData is observed as Compose state, so every new UPC state from the view model
        // recomposes the screen.
        val state = upcViewModel.state.observeAsState().value
        // Until the view model publishes its first state, nothing is drawn.
        if (state != null) {
            // Most arguments pass straight from the state. The exception is the sheet: the
            // remembered animation state and the state's sheet content go in separately, while the
            // banner slot is filled by the subclass's BottomBanner.
            UPCScreenWrapper(
                navigationTitle = state.navigationTitle,
                modalBottomSheetState = bottomSheetState,
                isLoading = state.isLoading,
                designMode = state.designMode,
                payNow = state.payNow,
                posAmount = state.posAmount,
                onAddNewCard = state.onAddNewCard,
                onBack = state.onClose,
                ctaButton = state.ctaButton,
                bottomSheetState = state.bottomSheetState,
                installmentsAwareness = state.installmentsAwareness,
                isBunnyRunning = state.isBunnyRunning,
                paymentBanner = state.paymentBanner,
                restrictionsBanner = state.restrictionsBanner,
                disclaimerHolder = state.disclaimer,
                swipeToPayContent = state.swipeToPayContent,
                productInfo = state.productInfo,
                selectedInstallment = state.selectedInstallment,
                onSelectInstallment = state.onSelectInstallment,
                creditCardInstallments = state.creditCardInstallments,
                openInstallmentBottomSheet = state.openInstallmentBottomSheet,
                installmentPill = state.installmentPill,
                onGridScrolled = state.onGridScrolled,
                bottomBanner = { BottomBanner(modifier = it) }
            )
        }
    }

    /**
     * A null URI means the redirect ended without returning data, and the state's dismissal
     * callback is run. Otherwise the URI goes through redirectComponent, whose observer passes the
     * outcome to onRedirectionComplete.
     */
    final override fun onAdyenRedirectCompleted(uri: Uri?) {
        if (uri == null) {
            upcViewModel.state.value?.onAdyenRedirectDismissed?.invoke()
        } else {
            // The activity's own intent is reused to carry the returned URI, which replaces any
            // data it held before.
            intent.data = uri
            redirectComponent.handleIntent(intent)
        }
    }

    /**
     * Called once, when upcViewModel is first resolved; later calls have no effect on the existing
     * view model.
     */
    abstract fun provideUpcConfig(): UPCConfig

    /**
     * Receives the modifier chosen by UPCScreenWrapper for the banner slot.
     */
    @Composable
    abstract fun BottomBanner(modifier: Modifier)

    /**
     * Triggered by Effect.Pay once the user confirms a method; chosenBankInstallmentPlanId is null
     * when no bank installment plan applies.
     */
    abstract fun onPay(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        chosenBankInstallmentPlanId: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit
    )

    /**
     * No-op by default, so disclaimer taps are ignored unless a subclass overrides this.
     */
    open fun onClickOnDisclaimerText() = Unit

    /**
     * No-op by default; a subclass must override this for links in the screen to open anything.
     */
    open fun onLinkClicked(url: String) = Unit
}
