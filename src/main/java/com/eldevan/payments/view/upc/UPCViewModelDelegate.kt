/*
 * Drives the unified payment checkout screen as an MVI delegate: it loads the user's payment
 * methods, filters them by the configured card brand whitelist and APM visibility, picks a
 * default, and for eligible cards optionally fetches installment plans. Every state change goes
 * through enqueue reducers on InnerState, and mapState turns that state into the screen State,
 * wiring each UI callback back into enqueue or an effect. Paying either emits a Pay effect
 * directly for a card, or first opens a session that can lead to a redirect, an SCA challenge or a
 * Pay effect carrying the session id. init must run first, because it sets the lateinit
 * viewModelScope that later launches use. The saved state handle keeps the selected method and the
 * data needed after a redirect returns.
 */
package com.eldevan.payments.view.upc

import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.PaymentMethod.Brand.drawableRes
import com.eldevan.payment.method.PaymentMethod.Brand
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payments.managers.GetPaymentMethodsManager
import com.eldevan.payments.managers.InstallmentsManager
import com.eldevan.payments.managers.OpenSessionManager
import com.eldevan.payments.model.ApmType
import com.eldevan.payments.model.BankingInstallmentsVariant
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.InterestTypeResult
import com.eldevan.payments.model.OpenSessionV2
import com.eldevan.payments.model.OpenSessionV2Parameters
import com.eldevan.payments.model.OpenSessionStatus
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.model.PaymentMethod.Apm
import com.eldevan.payments.model.PaymentMethod.CreditCard
import com.eldevan.payments.model.toTrackingSource
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.pill.PillIcon
import com.eldevan.payments.view.upc.model.CtaButton
import com.eldevan.payments.view.upc.model.DesignMode
import com.eldevan.payments.view.upc.model.DisclaimerHolder
import com.eldevan.payments.view.upc.model.PaymentMethodHolderV2
import com.eldevan.payments.view.upc.model.PaymentMethodSummary
import com.eldevan.payments.view.upc.model.PaymentTab
import com.eldevan.payments.view.upc.model.SwipeToPayContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds no mutable data of its own apart from viewModelScope; everything the screen shows lives in
 * InnerState, which reaches the code here only through enqueue reducers and mapState.
 */
class UPCViewModelDelegate(
    val savedState: UPCSavedState,
    val upcConfig: UPCConfig,
    val getPaymentMethodsManager: GetPaymentMethodsManager,
    val openSessionManager: OpenSessionManager,
    private val installmentsManager: InstallmentsManager,
    val tracker: UPCTracker,
    private val logger: Logger,
    val paymentMethodManager: PaymentMethodManager
) : BaseMviDelegate<InnerState, State, Effect>() {

    /**
     * Starts in loading state with no methods, the PayNow tab and an empty set of newly added
     * cards. The unnamed nulls and falses fill the remaining InnerState fields by position, so
     * adding or reordering an InnerState field means checking this list again.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        navigationTitle = upcConfig.navigationTitle,
        isLoading = true,
        paymentsMethods = emptyList(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        newlyAddedCreditCards = mutableSetOf(),
        false,
        selectedTab = PaymentTab.PayNow,
        null,
        null,
        false,
        priceInfo = upcConfig.priceInfo,
    ).asChange()

    /**
     * Assigned only in init. Calling anything that launches on it before init, such as the retry
     * handler, the APM CTA or the SCA success path, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope

    override fun init(viewModelCoroutineScope: CoroutineScope) {
        // The scope is set before anything is launched, so the refresh below and any later
        // launches use it.
        viewModelScope = viewModelCoroutineScope

        // Tracking context is built from the purpose and the pay-now amounts before loading
        // starts, so later tracker events carry it.
        val contextParams = mapOf(
            "source" to upcConfig.purpose.toTrackingSource(),
            "amount" to upcConfig.priceInfo.payNow.posAmount,
            "usd_amount" to upcConfig.priceInfo.payNow.usdAmount
        )
        tracker.context = contextParams

        // refreshPaymentMethods suspends through the installments request as well, so isLoading is
        // cleared only after both have finished, on success or failure alike.
        viewModelScope.launch {
            refreshPaymentMethods()
            enqueue { innerState ->
                innerState.copy(isLoading = false).asChange()
            }
        }
    }

    /**
     * Fetches methods for the configured purpose, POS amount and currency. On success it filters
     * them, chooses a default from the PayNow tab, stores both in one reducer and then may load
     * installments. On failure it clears loading, shows a generic error and logs the throwable.
     */
    suspend fun refreshPaymentMethods() {
        getPaymentMethodsManager.getPaymentMethods(
            upcConfig.purpose,
            upcConfig.priceInfo.payNow.posAmount,
            upcConfig.priceInfo.payNow.posCurrency,
        ).fold(
            onSuccess = { newPaymentMethods ->

                // Cards outside the configured brand whitelist are dropped, APMs too when they are hidden
                val supportedBrands: Collection<Brand> = upcConfig.supportedCreditCardBrands ?: emptyList()
                var hasCreditCardExcludedByWhitelist = false
                val filteredMethods = newPaymentMethods.filter { paymentMethod ->
                    when (paymentMethod) {
                        is CreditCard -> {
                            // A null or empty whitelist admits every brand. Example: with a
                            // whitelist of [Visa], a MasterCard card is dropped and the
                            // restriction flag is set, while a Visa card stays.
                            val isSupported = supportedBrands.isEmpty() || supportedBrands.contains(paymentMethod.brand)
                            if (!isSupported) {
                                // The flag is set once any card is dropped and never cleared
                                // within one call; it later drives the restrictions banner.
                                hasCreditCardExcludedByWhitelist = true
                            }
                            isSupported
                        }

                        else -> !(paymentMethod is Apm && upcConfig.hideAPMs)
                    }
                }
                val filteredPaymentMethods = FilteredPaymentMethods(filteredMethods, hasCreditCardExcludedByWhitelist)

                val paymentTabs = filteredPaymentMethods.availablePaymentMethods.splitPaymentMethodsForV2Design()
                val defaultPaymentMethod = getDefaultPaymentMethod(paymentTabs[PaymentTab.PayNow].orEmpty())

                enqueue { innerState ->
                    innerState.copy(
                        paymentsMethods = filteredPaymentMethods.availablePaymentMethods,
                        selectedPaymentMethod = defaultPaymentMethod,
                        isRestrictionsBannerShown = filteredPaymentMethods.isCardRestrictionFilterApplied
                    ).asChange()
                }

                upcConfig.installmentStoreRequestInfo?.let {
                    // Installments are requested only when request info is configured and the
                    // variant is not Control.
                    if (shouldShowInstallments()) {
                        // Only cards whose country is listed in latamCountriesCode are sent;
                        // duplicate ids collapse in the set.
                        val cardsIDs: Set<String> = filteredPaymentMethods.availablePaymentMethods
                            .filterIsInstance<CreditCard>()
                            .filter { latamCountriesCode.contains(it.country) }
                            .map { it.paymentMethodId }
                            .toSet()
                        // Only success is handled. A failed request leaves installmentsDict and
                        // installmentsAwareness as they were.
                        installmentsManager.getInstallments(
                            it,
                            cardsIDs,
                        ).onSuccess { installments ->
                            enqueue { innerState ->
                                innerState.copy(
                                    installmentsDict = installments.installmentDict,
                                    installmentsAwareness = installments.installmentAwareness,
                                ).asChange()
                            }
                        }
                    }
                }

            },
            onFailure = {
                enqueue { innerState ->
                    innerState.copy(isLoading = false).withEffects(Effect.ShowGenericError)
                }
                logger.e("Couldn't load payment methods", it)
            }
        )
    }

    /**
     * Retry entry point passed along with each Pay effect. It reads the methods from the manager
     * rather than from InnerState, so it acts on what the manager currently holds.
     */
    fun onPaymentErrorModalRetryAction(action: PaymentErrorModalAction) {
        val selectedPaymentMethod = getPaymentMethodsManager.selectedPaymentMethod
        val availablePaymentMethods = getPaymentMethodsManager.availablePaymentMethods
        // Only the Affirm and Klarna actions map to an APM type; every other action gives null and
        // goes on to the ScanCard check.
        val apmType = when (action) {
            PaymentErrorModalAction.Affirm -> ApmType.Affirm
            PaymentErrorModalAction.KlarnaPayOverTime -> ApmType.KlarnaPayOverTime
            else -> null
        }
        if (apmType != null) {
            // Uses the first APM of the matching type. If none exists, nothing changes and the
            // method still returns.
            val apm = availablePaymentMethods.filterIsInstance<Apm>().firstOrNull { it.apmType == apmType }
            if (apm != null) {
                // The tab is switched before selecting so the APM sits in the visible tab. For
                // example, Affirm maps to PayOverTime, and PayPal would map to PayNow.
                val paymentTab = apm.getPaymentMethodPaymentTab()
                enqueue { innerState ->
                    innerState.copy(selectedTab = paymentTab).asChange()
                }
                // Selection also tracks the switch, resets installment state and writes the method
                // to the saved state handle before the session is opened.
                selectPaymentMethod(apm)
                viewModelScope.launch {
                    openSessionV2(apm.provider, apm, apm.apmType)
                }
            }
            // Returning here keeps an APM action from reaching the ScanCard branch.
            return
        }
        // Any other action besides ScanCard does nothing.
        if (action == PaymentErrorModalAction.ScanCard) {
            onAddNewCard(true)
        }
    }

    /**
     * Emits AddNewCard with the whitelist, or an empty list when none is configured, plus the scan
     * flag. It is also passed as a function reference into State and the AddCard CTA.
     */
    fun onAddNewCard(scanCard: Boolean = false) {
        enqueue { innerState ->
            innerState.withEffects(Effect.AddNewCard(upcConfig.supportedCreditCardBrands.orEmpty(), scanCard))
        }
    }

    /**
     * paymentMethodId is both the session key and the provider later recorded with a Pay effect.
     * paymentMethod decides whether a Pay can follow, and apmType is sent with the request. Every
     * successful response first clears bottomSheetCurrentPage, closing any open sheet before the
     * outcome is handled.
     */
    suspend fun openSessionV2(paymentMethodId: String, paymentMethod: PaymentMethod, apmType: ApmType) {
        openSessionManager.openSessionV2(
            paymentMethodId,
            apmType,
            OpenSessionV2Parameters.AdyenParameters(upcConfig.priceInfo, "exampleapp://upc"),
        ).fold(
            onSuccess = { openSession ->
                val paymentMethodType = apmType.toApiValue()
                enqueue { innerState ->
                    innerState.copy(bottomSheetCurrentPage = null).asChange()
                }
                when (openSession) {
                    is OpenSessionV2.ActionRequired -> when (val action = openSession.action) {
                        is OpenSessionV2.ActionRequired.Action.AdyenRedirect -> {
                            // The action's JSON is parsed with the checkout library's serializer,
                            // and its type is then set to "redirect" on the parsed object.
                            val redirectAction: RedirectAction =
                                RedirectAction.SERIALIZER.deserialize(JSONObject(action.json))
                            redirectAction.type = "redirect"
                            val sessionId = openSession.sessionId
                            val url = redirectAction.url
                            // A null or empty URL is treated as a session error rather than
                            // redirecting.
                            if (!url.isNullOrEmpty()) {
                                // Stored before the redirect effect so the return can be matched
                                // to its session, method id and type; SavedStateHandle values
                                // survive process recreation.
                                savedState.savedStateHandle["redirection_complete_data"] =
                                    RedirectionCompleteData(sessionId, paymentMethodId, paymentMethodType)
                                enqueue { innerState ->
                                    innerState.withEffects(Effect.RedirectToApm(url, Effect.APM_RETURN_URL))
                                }
                            } else {
                                handleOpenSessionError("Redirect url is null or empty", null)
                            }
                        }

                        is OpenSessionV2.ActionRequired.Action.ScaAuthenticationChallenge -> enqueue { innerState ->
                            innerState.withEffects(
                                Effect.ShowSpreedlyScaAuthenticationChallenge(
                                    action.scaAuthenticationToken,
                                    onChallengeResult = { passed ->
                                        if (passed && paymentMethod is CreditCard) {
                                            // Built from the state current when the challenge
                                            // passes, so the installment selected at that moment
                                            // is sent. The session provider is the
                                            // paymentMethodId.
                                            enqueue { current ->
                                                current.withEffects(current.payEffect(paymentMethod, openSession.sessionId, paymentMethodId))
                                            }
                                        } else {
                                            // A failed challenge, or a passed challenge for a
                                            // non-card method, ends with a generic error and stops
                                            // the bunny.
                                            handleOpenSessionError("SCA authentication challenge not passed", null)
                                        }
                                    },
                                    checkStatusPoller = {
                                        openSessionManager.getOpenSessionStatus(
                                            openSession.sessionId,
                                            paymentMethodId,
                                            OpenSessionStatus.Parameters.SpreedlyCardParameters(action.scaAuthenticationToken),
                                        ).isSuccess
                                    },
                                )
                            )
                        }

                        else -> handleOpenSessionError("Unsupported action type: " + openSession.action, null)
                    }

                    is OpenSessionV2.Success -> {
                        // Three outcomes: a non-card method is an error; a card without SCA
                        // details pays with no session; a card with SCA details pays with the
                        // session id and the method id as provider.
                        val details = openSession.details
                        if (paymentMethod !is CreditCard) {
                            handleOpenSessionError("Payment method not supported on this use case: $paymentMethod", null)
                        } else if (details !is OpenSessionV2.Success.Details.ScaAuthenticated) {
                            enqueue { innerState ->
                                innerState.withEffects(innerState.payEffect(paymentMethod, null, null))
                            }
                        } else {
                            val sessionId = openSession.sessionId
                            val scaAuthenticationToken = details.scaAuthenticationToken
                            // The Pay effect is enqueued from a new coroutine on viewModelScope
                            // instead of directly in this callback.
                            viewModelScope.launch {
                                enqueue { innerState ->
                                    innerState.withEffects(innerState.payEffect(paymentMethod, sessionId, paymentMethodId))
                                }
                            }
                        }
                    }

                    else -> handleOpenSessionError("Unsupported result type: $openSession", null)
                }
            },
            onFailure = { error -> handleOpenSessionError("Couldn't open session", error) }
        )
    }

    /**
     * Logs only when a message is given, attaching the throwable when present. Regardless of the
     * message, it sets isBunnyRunning to false and shows the generic error.
     */
    fun handleOpenSessionError(message: String?, throwable: Throwable?) {
        if (message != null) {
            if (throwable == null) {
                logger.e(message)
            } else {
                logger.e(message, throwable)
            }
        }
        enqueue { innerState ->
            innerState.copy(isBunnyRunning = false).withEffects(Effect.ShowGenericError)
        }
    }

    override fun mapState(innerState: InnerState): State {
        // Computed first because its callback decides whether the bottom sheet offers the
        // installments button.
        val chooseInstallmentButton = innerState.mapChooseInstallmentButton()
        val onOpenInstallments: (() -> Unit)? = chooseInstallmentButton?.onOpenInstallments

        val bottomSheet = innerState.mapBottomSheet(onOpenInstallments)
        val payNow = innerState.priceInfo.payNow
        // The POS price is flagged for display only when its formatted text differs from the
        // user's price; identical strings give false.
        val posAmount = PosAmount(payNow.posPriceFormatted != payNow.userPriceFormatted, payNow.posPriceFormatted)
        val installments = innerState.mapInstallments()
        val selectedPaymentMethod = innerState.selectedPaymentMethod

        // Pay-over-time methods get their own tab; without them no tab is shown
        val paymentTabs = innerState.paymentsMethods.splitPaymentMethodsForV2Design()
        // groupBy creates no key for an empty group, so orEmpty turns a missing tab into an empty
        // list.
        val payNowMethods = paymentTabs[PaymentTab.PayNow].orEmpty()
        val payOverTimeMethods = paymentTabs[PaymentTab.PayOverTime].orEmpty()
        // The selected tab is passed only when pay-over-time methods exist; null means the screen
        // shows no tabs. Both tab lists mark the current selection.
        val designMode = DesignMode(
            if (payOverTimeMethods.isEmpty()) null else innerState.selectedTab,
            { tab: PaymentTab ->
                enqueue { current -> current.copy(selectedTab = tab).asChange() }
            },
            toUiHolders(payNowMethods, selectedPaymentMethod),
            toUiHolders(payOverTimeMethods, selectedPaymentMethod),
        )

        // Cards show their brand icon with title and subtitle joined by a space; APMs show a fixed
        // icon per type and their subtitle, or an empty string.
        val summary = when (selectedPaymentMethod) {
            is CreditCard -> PaymentMethodSummary(
                selectedPaymentMethod.brand.drawableRes,
                "${selectedPaymentMethod.title} ${selectedPaymentMethod.subtitle}"
            )

            is Apm -> PaymentMethodSummary(
                when (selectedPaymentMethod.apmType) {
                    // This when is exhaustive over ApmType with no else branch, so a new APM type
                    // fails to compile here until it gets an icon.
                    ApmType.KlarnaPayOverTime -> R.drawable.ic_klarna
                    ApmType.Affirm -> R.drawable.ic_affirm
                    ApmType.PayPal -> R.drawable.ic_paypal
                    ApmType.Atome -> R.drawable.ic_atome
                },
                selectedPaymentMethod.subtitle ?: ""
            )

            // With nothing selected there is no summary.
            null -> null
        }

        // Banking installments
        val installmentsAwareness =
            if (upcConfig.bankingInstallmentsVariant != BankingInstallmentsVariant.NonMandatory) {
                // For every variant except NonMandatory, awareness is hidden as soon as the list
                // holds any card. For example, under Cross with one card it becomes null;
                // NonMandatory always passes it through.
                innerState.installmentsAwareness.takeUnless {
                    innerState.paymentsMethods.any { it is CreditCard }
                }
            } else {
                innerState.installmentsAwareness
            }

        val paymentBannerText = upcConfig.paymentBannerText
        // The banner is visible only for non-empty text; a null text becomes an empty string.
        val paymentBanner = PaymentBanner(!paymentBannerText.isNullOrEmpty(), paymentBannerText ?: "")

        // Brand names are listed only while the restrictions banner flag is set, and only when a
        // whitelist is configured.
        val supportedBrandNames: List<String> = if (innerState.isRestrictionsBannerShown) {
            upcConfig.supportedCreditCardBrands?.map { brand ->
                when (brand) {
                    // Null and Unknown entries become empty strings, so the list can contain blank
                    // names.
                    null, Brand.Unknown -> ""
                    Brand.Alelo -> "Alelo"
                    Brand.Alia -> "Alia"
                    Brand.AmericanExpress -> "American Express"
                    Brand.Cabal -> "Cabal"
                    Brand.Carnet -> "Carnet"
                    Brand.Dankort -> "Dankort"
                    Brand.DinersClub -> "Diners Club"
                    Brand.Discover -> "Discover"
                    Brand.Elo -> "Elo"
                    Brand.JCB -> "JCB"
                    Brand.Maestro -> "Maestro"
                    Brand.MasterCard -> "MasterCard"
                    Brand.Naranja -> "Naranja"
                    Brand.Olimpica -> "Olimpica"
                    Brand.Sodexo -> "Sodexo"
                    Brand.Visa -> "Visa"
                    Brand.VR -> "VR"
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
        // Carries the same flag that filtering set in refreshPaymentMethods, plus the readable
        // brand names.
        val restrictionsBanner = RestrictionsBanner(innerState.isRestrictionsBannerShown, supportedBrandNames)

        val disclaimer = upcConfig.disclaimer
        // Without a configured disclaimer, the None holder is used and no click effect is wired.
        val disclaimerHolder = if (disclaimer == null) {
            DisclaimerHolder.None
        } else {
            // Clicking the disclaimer text emits OnClickOnDisclaimerText.
            DisclaimerHolder(true, disclaimer.text) {
                enqueue { current -> current.withEffects(Effect.OnClickOnDisclaimerText) }
            }
        }

        val swipeToPayContent = upcConfig.swipeToPayContent?.let { content ->
            SwipeToPayContent(content) {
                enqueue { current -> current.withEffects(Effect.OnClickOnDisclaimerText) }
            }
        }

        // The pill hints at more installment options until the grid is scrolled
        val installmentPill = installments?.let { results ->
            val lastInstallments = results.lastOrNull()?.installments
            // The pill needs the grid to be unscrolled, at least five installment results and an
            // installments value on the last one. Example: six results whose last offers 12 gives
            // a pill with 12; four results give none.
            if (!innerState.gridWasScrolled && results.size >= 5 && lastInstallments != null) {
                InstallmentPill(lastInstallments)
            } else {
                null
            }
        }

        // State takes its values by position, so this order must follow the State constructor.
        return State(
            innerState.navigationTitle,
            innerState.isLoading,
            designMode,
            payNow.userPriceFormatted,
            posAmount,
            summary,
            ::onAddNewCard,
            selectedPaymentMethod.asCTA(innerState),
            {
                // Closing is emitted as an effect; no state changes.
                enqueue { current -> current.withEffects(Effect.CloseUPC) }
            },
            {
                // Lets the UI stop the bunny, such as after the payment flow ends.
                enqueue { current -> current.copy(isBunnyRunning = false).asChange() }
            },
            bottomSheet,
            installmentsAwareness,
            innerState.isBunnyRunning,
            paymentBanner,
            restrictionsBanner,
            disclaimerHolder,
            swipeToPayContent,
            upcConfig.productInfo,
            innerState.selectedInstallment,
            { installment: InstallmentResult ->
                enqueue { current -> current.copy(selectedInstallment = installment).asChange() }
            },
            installments,
            chooseInstallmentButton,
            installmentPill,
            {
                // The check reads the state captured when this State was mapped. Once the flag is
                // stored, the next mapped State carries a callback that no longer enqueues.
                if (!innerState.gridWasScrolled) {
                    enqueue { current -> current.copy(gridWasScrolled = true).asChange() }
                }
            }
        )
    }

    /**
     * Chooses the call to action. An APM opens a session; a card goes to the CVV sheet or to
     * swipe-to-pay; with no selection, the user is asked to add a card.
     */
    fun PaymentMethod?.asCTA(innerState: InnerState): CtaButton = when (this) {
        is Apm -> CtaButton.Apm(
            {
                (innerState.selectedPaymentMethod as? Apm)?.let { apm ->
                    viewModelScope.launch { openSessionV2(apm.provider, apm, apm.apmType) }
                }
            },
            apmType
        )

        is CreditCard ->
            if (upcConfig.creditCardShowCvv || (cvvRequired && !innerState.newlyAddedCreditCards.contains(paymentMethodId))) {
                // Used when the config forces CVV, or the card requires CVV and was not just
                // added. For example, cvvRequired true with an id missing from
                // newlyAddedCreditCards opens the CVV page.
                CtaButton.Cvv(
                    {
                        // Only sets the page; the sheet renders it when needCvvBottomSheet agrees
                        // and cvvBottomSheetState is present.
                        enqueue { current -> current.copy(bottomSheetCurrentPage = BottomSheetPage.CVV).asChange() }
                    },
                    R.string.btn_continue,
                    isEnabled = true
                )
            } else {
                // Starts the bunny and emits Pay without a session in one reducer, using the card
                // selected in the captured state.
                CtaButton.SwipeToPay(
                    {
                        (innerState.selectedPaymentMethod as? CreditCard)?.let { card ->
                            enqueue { current ->
                                current.copy(isBunnyRunning = true).withEffects(current.payEffect(card, null, null))
                            }
                        }
                    },
                    upcConfig.ctaTextResId,
                    isEnabled = true
                )
            }

        // The same handler as the add-card callback, with scanning off.
        null -> CtaButton.AddCard(::onAddNewCard)
    }

    /**
     * Returns an opener only when installmentsDict is present, the method is a card, the variant
     * is not Control and the card's id has an entry. Otherwise it returns null.
     */
    fun InnerState.onOpenInstallmentsBlueButton(
        selectedPaymentMethod: PaymentMethod?
    ): (() -> Unit)? {
        return installmentsDict?.let { installmentsList ->
            if (selectedPaymentMethod is CreditCard && shouldShowInstallments() && installmentsList.containsKey(
                    selectedPaymentMethod.paymentMethodId
                )
            ) {
                {
                    enqueue { current ->
                        current.copy(bottomSheetCurrentPage = BottomSheetPage.Installments).asChange()
                    }
                }
            } else null
        }
    }

    private fun InnerState.mapBottomSheet(onOpenInstallments: (() -> Unit)?): BottomSheetState {
        // The sheet exists when an installments opener is available or a CVV sheet is needed. Its
        // screen follows the current page and is null when that page's state has not been set.
        return if ((onOpenInstallments != null && shouldShowInstallments()) || needCvvBottomSheet()) {
            BottomSheetState(
                bottomSheetScreen = when (bottomSheetCurrentPage) {
                    is BottomSheetPage.Installments -> installmentBottomSheetState?.let { BottomSheetScreen.Installments(it) }
                    is BottomSheetPage.CVV -> cvvBottomSheetState?.let { BottomSheetScreen.CVV(it) }
                    else -> null
                },
                showInstallmentSheetButton = onOpenInstallments != null,
            )
        } else {
            // With neither installments nor CVV, there is no sheet and no installments button.
            BottomSheetState(
                bottomSheetScreen = null,
                showInstallmentSheetButton = false,
            )
        }
    }

    private fun InnerState.needCvvBottomSheet(): Boolean {
        // A non-card or missing selection never needs the CVV sheet.
        val creditCard = selectedPaymentMethod as? CreditCard ?: return false
        // Same rule as the Cvv branch in asCTA. If the two drift apart, the CVV button sets a page
        // that this sheet does not render.
        return upcConfig.creditCardShowCvv || (creditCard.cvvRequired && !newlyAddedCreditCards.contains(creditCard.paymentMethodId))
    }

    // only for Cross variant
    fun InnerState.mapInstallments(): List<InstallmentResult>? {
        // Under Cross, it returns the installment list stored for the selected card's id. Any
        // other variant, or no card, gives null.
        val creditCard = selectedPaymentMethod as? CreditCard
        return if (upcConfig.bankingInstallmentsVariant == BankingInstallmentsVariant.Cross && creditCard != null) {
            installmentsDict?.get(creditCard.paymentMethodId)
        } else {
            null
        }
    }

    fun InnerState.mapChooseInstallmentButton(): ChooseInstallmentButton? {
        // Control never shows the button and Cross gets null here; only NonMandatory builds one,
        // and only when an opener exists.
        return when (upcConfig.bankingInstallmentsVariant) {
            BankingInstallmentsVariant.Control -> null
            BankingInstallmentsVariant.NonMandatory ->
                (if (shouldShowInstallments()) {
                    // The opener stored at selection time is preferred; otherwise one is computed
                    // from the current selection.
                    onOpenInstallments ?: onOpenInstallmentsBlueButton(selectedPaymentMethod)
                } else null)?.let {
                    val stringRes =
                        if (installmentsAwareness?.interestType == InterestTypeResult.WithoutInterest) {
                            R.string.upc_installment_choose_months
                        } else R.string.upc_installment_choose

                    ChooseInstallmentButton(
                        onOpenInstallments = it,
                        textResId = stringRes
                    )
                }

            else -> null
        }
    }

    /**
     * Pay effect for a stored card. A session id is given after a 3DS check, with the provider the
     * session was opened for; the installment is the one selected in this state.
     */
    private fun InnerState.payEffect(card: CreditCard, sessionId: String?, sessionProvider: String?): Effect.Pay =
        Effect.Pay(
            UnifiedPaymentMethod.StoredPaymentMethod(
                paymentToken = UnifiedPaymentMethod.PaymentMethodToken(card.providerToken.token, card.providerToken.paymentProvider),
                unsafePaymentId = card.paymentMethodId,
                sessionId = if (sessionId != null && sessionProvider != null) {
                    // A session is attached only when both values are given; the swipe-to-pay and
                    // non-SCA paths pass nulls and get none.
                    UnifiedPaymentMethod.StoredPaymentMethod.SessionId(sessionId, sessionProvider)
                } else null,
            ),
            selectedInstallment?.id,
            ::onPaymentErrorModalRetryAction,
        )

    /**
     * True for every variant except Control.
     */
    fun shouldShowInstallments() =
        upcConfig.bankingInstallmentsVariant != BankingInstallmentsVariant.Control

    fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        // The switch is tracked only when something was already selected. Selecting also clears
        // the chosen installment and the installment sheet state, and recomputes the opener for
        // the new method.
        enqueue { innerState ->
            val selectedPaymentMethod = innerState.selectedPaymentMethod
            if (selectedPaymentMethod != null) {
                tracker.switchedPaymentMethod(
                    oldPaymentMethod = selectedPaymentMethod,
                    newPaymentMethod = paymentMethod,
                )
            }

            innerState.copy(
                selectedPaymentMethod = paymentMethod,
                selectedInstallment = null,
                installmentBottomSheetState = null,
                onOpenInstallments = innerState.onOpenInstallmentsBlueButton(paymentMethod)
            ).asChange()
        }
        // Written directly, outside the reducer, so the saved value does not wait for the queued
        // change.
        savedState.savedStateHandle["selected_payment_method"] = paymentMethod
    }

    /**
     * Builds one pill row per method, marking as selected the one equal to the current selection;
     * each row's click selects that method.
     */
    fun toUiHolders(
        paymentMethods: List<PaymentMethod>,
        selectedPaymentMethod: PaymentMethod?
    ): List<PaymentMethodHolderV2> = paymentMethods.map { paymentMethod ->
        val isSelected = paymentMethod == selectedPaymentMethod
        when (paymentMethod) {
            is CreditCard -> PaymentMethodHolderV2(
                paymentMethod.title ?: "",
                paymentMethod.subtitle,
                when (paymentMethod.brand) {
                    // Only these five brands get their own icon; every other brand shows Unknown.
                    Brand.AmericanExpress -> PillIcon.Amex
                    Brand.MasterCard -> PillIcon.MasterCard
                    Brand.Visa -> PillIcon.Visa
                    Brand.DinersClub -> PillIcon.Diners
                    Brand.Discover -> PillIcon.Discover
                    else -> PillIcon.Unknown
                },
                paymentMethod.valuePropositions.getOrNull(0),
                paymentMethod.valuePropositions.getOrNull(1),
                isSelected,
                paymentMethod.isExpired,
                { selectPaymentMethod(paymentMethod) }
            )

            is Apm -> PaymentMethodHolderV2(
                paymentMethod.title ?: "",
                paymentMethod.subtitle,
                when (paymentMethod.apmType) {
                    // Atome has no dedicated pill icon, and APM rows are never shown as expired.
                    ApmType.KlarnaPayOverTime -> PillIcon.Klarna
                    ApmType.Affirm -> PillIcon.Affirm
                    ApmType.PayPal -> PillIcon.PayPal
                    ApmType.Atome -> PillIcon.Unknown
                },
                paymentMethod.valuePropositions.getOrNull(0),
                paymentMethod.valuePropositions.getOrNull(1),
                isSelected,
                false,
                { selectPaymentMethod(paymentMethod) }
            )
        }
    }

    companion object {
        /**
         * groupBy keeps the original order inside each tab and creates only tabs that have
         * methods.
         */
        fun List<PaymentMethod>.splitPaymentMethodsForV2Design(): Map<PaymentTab, List<PaymentMethod>> {
            return groupBy { it.getPaymentMethodPaymentTab() }
        }

        /**
         * Expired cards are skipped. The first suggested method wins, otherwise the first
         * remaining one, and an empty list gives null. Example: with an expired suggested card,
         * PayPal and a valid card, none of the remaining methods is suggested, so the result is
         * PayPal.
         */
        fun getDefaultPaymentMethod(mappedPaymentMethods: List<PaymentMethod>): PaymentMethod? =
            mappedPaymentMethods.filter { it !is CreditCard || !it.isExpired }.find { it.isSuggested }
                ?: mappedPaymentMethods.filter { it !is CreditCard || !it.isExpired }.firstOrNull()

        /**
         * Cards and PayPal go to PayNow; every other APM and any other method type go to
         * PayOverTime.
         */
        fun PaymentMethod.getPaymentMethodPaymentTab(): PaymentTab = when (this) {
            is CreditCard -> PaymentTab.PayNow
            is Apm -> when (apmType) {
                ApmType.PayPal -> PaymentTab.PayNow
                else -> PaymentTab.PayOverTime
            }
            else -> PaymentTab.PayOverTime
        }
    }
}
