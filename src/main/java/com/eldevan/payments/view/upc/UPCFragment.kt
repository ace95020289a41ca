/*
 * Hosts a Compose payment-method screen whose content and one-shot effects come from
 * UpcFragmentViewModel. The screen is drawn from the view model's state LiveData, while effects
 * are handled in onCreateView: they launch the new-card flow, show error dialogs and bottom
 * sheets, close the fragment, or call the subclass hook onPay. Subclasses supply the config
 * through provideUpcConfig, carry out the payment in onPay and draw BottomBanner. Adyen redirect
 * results come back through onAdyenRedirectCompleted into a lazily built redirect component, which
 * reports to the view model.
 */
package com.eldevan.payments.view.upc

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.base.BaseActionComponent
import com.adyen.checkout.redirect.RedirectComponent
import com.adyen.checkout.redirect.RedirectComponentProvider
import com.adyen.checkout.redirect.RedirectConfiguration
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.logger.Logger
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
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.UUID

abstract class UPCFragment : Fragment(),
    AdyenRedirectHandler {

    /**
     * Koin builds the view model with this fragment and the subclass config as parameters, so
     * provideUpcConfig runs on first access. onCreate forces that access, so a subclass must be
     * able to answer it by then.
     */
    val upcViewModel: UpcFragmentViewModel by inject {
        parametersOf(this, provideUpcConfig())
    }

    private val logger: Logger by inject()
    private val forwardTrackingStore: ForwardTrackingStore by inject()

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created.
     * The result is cast to String? and handed to onNewCardCreated, with null passed on as is.
     */
    private val createNewCreditCard = registerForActivityResult(
        inject<UPCNavigator>().value.contractToCreateNewCreditCard
    ) { paymentMethodId ->
        upcViewModel.onNewCardCreated(paymentMethodId as String?)
    }

    /**
     * Adyen redirect component, created on first use; its results are forwarded to the view model.
     */
    private val redirectConfiguration: RedirectConfiguration by inject()
    private val redirectComponent: BaseActionComponent<*> by lazy {
        RedirectComponentProvider().get(
            this,
            getKoin().get<Application>(),
            redirectConfiguration
        ).apply {
            // The observer is bound to the fragment as lifecycle owner, so every result the
            // component emits goes to onRedirectionComplete while the fragment is alive.
            observe(this@UPCFragment) {
                upcViewModel.onRedirectionComplete(it)
            }
        }
    }

    /**
     * A null uri is treated as the user dismissing the redirect screen, and the state's
     * onAdyenRedirectDismissed is called if both exist. Otherwise the uri becomes the data of an
     * empty Intent for the component to parse.
     */
    override fun onAdyenRedirectCompleted(uri: Uri?) {
        if (uri == null) {
            //handle user dismissing the redirection screen here
            upcViewModel.state.value?.onAdyenRedirectDismissed?.invoke()
        } else {
            val intent = Intent().apply {
                data = uri
            }
            (redirectComponent as RedirectComponent).handleIntent(intent)
        }
    }

    /**
     * Read once from the arguments. It is null when there are no arguments or the key is absent.
     * It is used for tracking and as the parent id of the new-card flow.
     */
    private val uuid: String? by lazy {
        arguments?.getString("com.eldevan.mountainview.activities.ActivityUuidKey")
    }

    /**
     * Null under the same conditions as uuid, and in that case tracking registration is skipped
     * with a warning.
     */
    private val parentUuid: String? by lazy {
        arguments?.getString("com.eldevan.mountainview.activities.ActivityParentUuidKey")
    }

    abstract fun provideUpcConfig(): UPCConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching the lazy delegate resolves the view model here rather than at first composition
        // or first effect.
        upcViewModel // Make sure the viewModel is created.
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the view's lifecycle, so it survives only as
            // long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val focusManager = LocalFocusManager.current
                // Starts hidden, animates over 450 ms and skips the half-expanded state, so it is
                // only ever hidden or expanded. Each proposed state change is first passed to the
                // focus manager's onConfirmStateChange.
                val bottomSheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    animationSpec = tween(450),
                    confirmValueChange = focusManager.onConfirmStateChange,
                    skipHalfExpanded = true
                )

                MdcTheme {
                    UPCContent(bottomSheetState)
                }
                // Effects are observed with the fragment as lifecycle owner. The supplied
                // coroutineScope is needed for the suspending sheet animations below.
                upcViewModel.effect.observeAsDisposableEffect(
                    viewLifecycleOwner = this@UPCFragment
                ) { effect, coroutineScope ->
                    when (effect) {
                        is Effect.AddNewCard -> {
                            // Each launch gets a fresh random id of its own, while this screen's
                            // uuid, possibly null, becomes its parent id.
                            createNewCreditCard.launch(
                                CreateNewCreditCardParams(
                                    uuid = UUID.randomUUID().toString(),
                                    parentUuid = uuid,
                                    supportedBrands = effect.supportedBrands,
                                    showCardScanOnStart = effect.startWithCardScan
                                )
                            )
                        }

                        is Effect.Pay -> {
                            // Payment is left to the subclass, along with the retry callback it
                            // should use for the error modal.
                            onPay(
                                effect.unifiedPaymentMethod,
                                effect.chosenBankInstallmentPlanId,
                                effect.onPaymentErrorModalRetryAction
                            )
                        }

                        is Effect.CloseUPC -> {
                            // Removes this fragment from its parent manager, and the commit is
                            // applied asynchronously.
                            parentFragmentManager.beginTransaction()
                                .remove(this@UPCFragment)
                                .commit()
                        }

                        is Effect.ShowGenericError -> {
                            ErrorDialog.Builder(requireContext())
                                .setIcon(R.drawable.bunny_sad)
                                .setTitle(R.string.generic_error_title)
                                .setMessage(R.string.generic_error_message)
                                .setPositiveButton(R.string.close_dialog) { dialog, _ -> dialog.dismiss() }
                                .create()
                                .show()
                        }

                        is Effect.ShowDetailedError -> {
                            ErrorDialog.Builder(requireContext())
                                .setIcon(R.drawable.bunny_sad)
                                .setTitle(effect.title)
                                .setMessage(effect.body)
                                .setPositiveButton(R.string.close_dialog) { dialog, _ -> dialog.dismiss() }
                                .create()
                                .show()
                        }

                        is Effect.RedirectToApm -> {
                            AdyenRedirectionBottomSheetFragment
                                .show(
                                    requireActivity(),
                                    effect.url,
                                    effect.apmReturnUrl
                                )
                        }

                        is Effect.HideBottomSheet -> {
                            // hide and show suspend while the sheet animates, so they must run in
                            // a coroutine rather than inline.
                            coroutineScope.launch {
                                bottomSheetState.hide()
                            }
                        }

                        is Effect.ShowBottomSheet -> {
                            coroutineScope.launch {
                                bottomSheetState.show()
                            }
                        }

                        is Effect.CloseKeyboard -> {
                            // Clearing focus dismisses the soft keyboard.
                            focusManager.clearFocus()
                        }

                        is Effect.ShowSpreedlyScaAuthenticationChallenge -> {
                            ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment.show(
                                activity = requireActivity(),
                                scaAuthenticationToken = effect.scaAuthenticationToken,
                                onChallengeResult = effect.onChallengeResult,
                                checkStatusPoller = effect.checkStatusPoller
                            )
                        }

                        is Effect.OnClickOnDisclaimerText,
                        is Effect.OnLinkClicked,
                        -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun UPCContent(sheetState: ModalBottomSheetState) {
        // This is null until the LiveData first emits, and nothing is drawn until then.
        val state = upcViewModel.state.observeAsState().value
        if (state != null) {
            // The arguments are positional, so their order must match UPCScreenWrapper's
            // parameters. The trailing lambda places the subclass's BottomBanner with the modifier
            // the wrapper gives.
            UPCScreenWrapper(
                state.navigationTitle,
                sheetState,
                state.isLoading,
                state.designMode,
                state.payNow,
                state.posAmount,
                state.onAddNewCard,
                state.onClose,
                state.ctaButton,
                state.bottomSheetState,
                state.installmentsAwareness,
                state.isBunnyRunning,
                state.paymentBanner,
                state.restrictionsBanner,
                state.disclaimer,
                state.swipeToPayContent,
                state.productInfo,
                state.selectedInstallment,
                state.onSelectInstallment,
                state.creditCardInstallments,
                state.openInstallmentBottomSheet,
                state.installmentPill,
                state.onGridScrolled,
            ) { modifier ->
                BottomBanner(modifier)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is scoped to the view lifecycle, so it is removed with the view. Being
        // enabled, it takes every back press while the view exists and calls the state's onClose.
        // If the state or onClose is null, back does nothing.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    upcViewModel.state.value?.onClose?.invoke()
                }
            })

        // Registers the uuid and parent pair only when both are present. Otherwise it logs a
        // warning naming which of the two is missing.
        uuid?.let { uuid ->
            parentUuid?.let { parentUuid ->
                forwardTrackingStore.register(uuid, parentUuid)
            } ?: let {
                logger.w("Parent UUID must be provided for correct tracking")
            }
        } ?: run {
            logger.w("Activity UUID must be provided for correct tracking")
        }
    }

    /**
     * Called for each Pay effect with the chosen method and optional installment plan id. The
     * implementation reports errors through the given callback.
     */
    abstract fun onPay(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        chosenInstallmentPlanId: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit
    )

    /**
     * Drawn inside UPCScreenWrapper using the modifier it supplies.
     */
    @Composable
    abstract fun BottomBanner(modifier: Modifier)
}
