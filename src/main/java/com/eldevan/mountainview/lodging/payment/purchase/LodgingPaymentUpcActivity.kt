/*
 * Runs the lodging checkout screen on top of the shared unified payments activity. It builds the
 * payment configuration from the purchase arguments in the intent, and supplies the trip summary
 * card, a details dialog, a discount banner and a cancellation policy dialog. Pay and link taps
 * are forwarded to callbacks held in the purchase view model's current state. Scoped dependencies
 * are nullable, so handlers skip their work when one is missing, and onCreate finishes the
 * activity if the scope is invalid. The view model's state feeds the discount banner. Its one-off
 * effects drive wallet and quote refreshes, repricing of the breakdown shared with the details
 * dialog, and error modals that can leave the booking flow.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.getHtmlValue
import com.eldevan.error.DetailedServerException
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.genDatesNightsShortLabelText
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyDialogBinding
import com.eldevan.mountainview.lodging.databinding.ViewDetailsOnUpcDialogBinding
import com.eldevan.mountainview.lodging.databinding.ViewPurchaseDiscountBinding
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.payment.ReviewPaymentTracker
import com.eldevan.mountainview.lodging.payment.adapter.SectionAdapter
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceBreakdown
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.payments.model.Disclaimer
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.upc.UPCActivity
import com.eldevan.payments.view.upc.UPCConfig
import com.eldevan.payments.view.upc.components.DefaultProductInfo
import com.eldevan.payments.view.upc.model.ProductInfo
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.components.NamedScreen
import org.koin.android.ext.android.inject

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingPaymentUpcActivity : UPCActivity(), NamedScreen,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Scoped injections resolve to null when unavailable; every use below checks for null and
     * silently skips its work instead of throwing.
     */
    private val bookingCoordinator: BookingCoordinator? by injectScoped()
    private val viewModel: PurchaseViewModel? by injectScoped()
    private val tracker: ReviewPaymentTracker? by injectScoped()
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator? by injectScoped()
    private val modalAlertTracker: ModalAlertTracker? by injectScoped()
    private val gson: Gson? by injectScoped()
    private val bookingLaunchContext: BookingLaunchContext? by injectScoped()

    private val paymentsExperimentsManager: PaymentsExperimentsManager by inject()
    /**
     * Read lazily on first access, from provideUpcConfig, onCreate or the disclaimer dialog; the
     * !! throws if the activity was started without the "lodging_purchase_args" extra.
     */
    internal val purchaseArgs by lazy { intent.getParcelableExtra<PurchaseArgs>("lodging_purchase_args")!! }
    private val timeFormatter by lazy { TimeFormatter(this) }
    /**
     * A single adapter instance is attached to every details dialog and is also handed new
     * sections on each UpdatePricing effect, so a dialog that is already open receives the
     * repriced list.
     */
    private val priceBreakdownAdapter by lazy { SectionAdapter(this) }
    /**
     * Seeded from the trip summary in onCreate and replaced by each UpdatePricing effect; while
     * null, breakdownSections returns an empty list.
     */
    private var lodgingBreakdown: LodgingBreakdown? = null

    /**
     * Inflated once so the Compose banner and the state observer in onCreate share the same
     * binding: the observer writes the wallet banner into it, and BottomBanner displays it.
     */
    private val discountBinding: ViewPurchaseDiscountBinding by lazy {
        ViewPurchaseDiscountBinding.inflate(layoutInflater)
    }

    override val screenName: String = "upc"

    /**
     * Runs during construction, before onCreate, handing this activity and a lazily delegated
     * logger to the inherited initialize.
     */
    init {
        val logger: Logger by getLogger()
        initialize(this, logger)
    }

    override fun provideUpcConfig(): UPCConfig =
        purchaseArgs.run {
            // A disclaimer exists only when cancellation policy info was passed; with null info
            // the config gets no disclaimer. onClickOnDisclaimerText depends on this pairing.
            val disclaimer = cancellationPolicyInfo?.let {
                Disclaimer(
                    text = getString(R.string.purchase_cancellation_policy_disclaimer),
                    isRefundable = it.isRefundable
                )
            }

            // The first argument is passed positionally as null; all the others are named.
            UPCConfig(
                null,
                purpose = Purpose.HOTELS,
                ctaTextResId = R.string.swipe_to_pay,
                priceInfo = priceInfo,
                installmentStoreRequestInfo = installmentStoreRequestInfo,
                bankingInstallmentsVariant = paymentsExperimentsManager.installmentsLodgingsUpc,
                swipeToPayContent = swipeToPayContent,
                hideAPMs = hideAPMs,
                disclaimer = disclaimer,
                productInfo = { modifier: Modifier ->

                    val productInfo = tripSummary.checkInTime?.let { checkInTime ->
                        val dateInfo = genDatesNightsShortLabelText(
                            this@LodgingPaymentUpcActivity,
                            checkInTime,
                            tripSummary.checkOutTime,
                            timeFormatter
                        )?.toString().orEmpty()
                        // Built only when a check-in time is known; otherwise DefaultProductInfo
                        // receives null. If the date label generator returns null, the secondary
                        // text falls back to an empty string.
                        ProductInfo(
                            primaryText = tripSummary.name.orEmpty(),
                            secondaryText = dateInfo,
                        )
                    }

                    DefaultProductInfo(
                        info = productInfo,
                        modifier = modifier,
                        onViewDetails = {
                            val reviewPaymentTracker = tracker ?: return@DefaultProductInfo
                            reviewPaymentTracker.trackViewDetails()

                            val alertDialog = MaterialAlertDialogBuilder(
                                this@LodgingPaymentUpcActivity,
                                R.style.MountainViewMaterialDialogRoundedWhiteBg
                            ).apply {
                                setCancelable(true) // This will be cancellable
                            }.create()

                            val binding =
                                ViewDetailsOnUpcDialogBinding.inflate(layoutInflater).apply {
                                    // The summary header always shows the original trip summary
                                    // from the intent, while the price sections below come from
                                    // lodgingBreakdown, which UpdatePricing may have replaced.
                                    setSummary(purchaseArgs.tripSummary)
                                    priceBreakdown.adapter = priceBreakdownAdapter
                                    // Sections are rebuilt from the current lodgingBreakdown each
                                    // time the dialog opens, so a reopened dialog reflects the
                                    // latest pricing.
                                    priceBreakdownAdapter.submitList(breakdownSections())
                                    ctaButton.setOnClickListener {
                                        alertDialog.dismiss()
                                    }
                                }
                            val dialogView = binding.root

                            alertDialog.setView(dialogView)
                            alertDialog.show()
                        })
                }
            )
        }


    @Composable
    override fun BottomBanner(modifier: Modifier) {
        // The factory ignores its arguments and returns the one lazily inflated binding, so state
        // updates written in onCreate reach whatever view Compose shows.
        DataBindingAndroidView(
            factory = { _, _, _ -> discountBinding },
            modifier = modifier,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before any scoped dependency or purchaseArgs is touched; the activity finishes
        // instead of running without its booking scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        (viewModel ?: return).let { vm ->

            lodgingBreakdown = purchaseArgs.tripSummary.lodgingBreakdown

            // Observed with the activity as lifecycle owner, so each new state only updates the
            // discount banner.
            vm.state.observe(this) { state ->
                discountBinding.setDiscount(state.walletBanner)
            }

            // Both the coordinator and the tracker must resolve. If either is null, the whole
            // effect is dropped, including effects that never use the tracker.
            vm.effect.observe(this) { effect ->
                val bookingCoordinator: BookingCoordinator = bookingCoordinator ?: return@observe
                val reviewPaymentTracker: ReviewPaymentTracker = tracker ?: return@observe

                when (effect) {
                    is Effect.ChangeOffers -> {
                        bookingCoordinator.showWallet(effect.walletRemoteUILink, effect.updateQuoteCallback)
                    }
                    is Effect.UpdatePricing -> {
                        // upcViewModel is inherited. The payment total is updated first, then the
                        // breakdown is swapped and resubmitted, so the shared adapter matches the
                        // new price.
                        upcViewModel.updatePriceInfo(effect.priceInfo)
                        lodgingBreakdown = effect.updatedLodgingBreakdown
                        priceBreakdownAdapter.submitList(breakdownSections())
                    }
                    is Effect.OnPriceBreakdownError -> {
                        // Recorded against the "payment" screen with the flag false. No dialog is
                        // shown for this error.
                        reviewPaymentTracker.trackPriceBreakdownAppError("payment", effect.error, false)
                    }
                    is Effect.RequestNewSessionAndUpdateQuote -> {
                        bookingCoordinator.updateQuote(effect.updateQuoteCallback)
                    }
                    is Effect.ShowHandledErrorModalAfterQuoteUpdate -> {
                        val quoteUpdateSucceeded = effect.quoteUpdateSucceeded
                        val remoteUIErrorModalData = effect.remoteUIErrorModalData

                        // When the quote refresh succeeded, the server-provided remote UI modal
                        // handles the error. Otherwise a native ErrorDialog built from the
                        // exception is tracked and shown.
                        if (quoteUpdateSucceeded) {
                            startHandledRemoteUIErrorModalLink(remoteUIErrorModalData.handledRemoteUILink)
                        } else {
                            val exception = remoteUIErrorModalData.exception

                            modalAlertTracker?.let { alertTracker ->
                                val modalType =
                                    if (exception.title == "FraudAutoReject") "fraudReject" else "paymentError"
                                // The event carries the exception code, the "Close" action, and
                                // whether the booking entered through a price freeze, as the
                                // string "true" or "false". It is skipped when no modal tracker
                                // resolves, but the dialog still shows.
                                alertTracker.track(
                                    ModalAlertEvent(
                                        screenName,
                                        exception.code,
                                        "Close",
                                        null,
                                        mapOf(
                                            "price_freeze_flow" to (BookingEntryType.PriceFreeze ==
                                                bookingCoordinator.bookingContext.bookingEntryType).toString(),
                                            "modal_type" to modalType
                                        )
                                    )
                                )
                            }

                            ErrorDialog.Builder(this)
                                .setTitle(exception.title)
                                .setMessage(exception.body)
                                .setIcon(R.drawable.sad_bunny)
                                .setCancelable(true)
                                .setPositiveButton(
                                    R.string.close_dialog,
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        when (exception.severity) {
                                            // Only Fatal errors leave the flow. A cover launch
                                            // context reopens the lodging cover for its entry
                                            // point, and any other context, including null,
                                            // restarts to home. Every other severity just
                                            // dismisses the dialog.
                                            DetailedServerException.Severity.Fatal -> {
                                                // Leave the booking flow on 'Close'
                                                when (val launchContext = bookingLaunchContext) {
                                                    is BookingLaunchContext.CoverContext -> {
                                                        // The cover is warmed up with this activity and the
                                                        // launch context before opening, and "payment" is
                                                        // passed along with the entry point.
                                                        LodgingCoverCoordinator.warmUp(
                                                            this@LodgingPaymentUpcActivity,
                                                            launchContext
                                                        )
                                                            .openImpossiblyFastLodgingCover(
                                                                launchContext.entryPoint,
                                                                "payment",
                                                                true
                                                            )
                                                    }

                                                    else -> {
                                                        bookingCoordinator.restartToHome()
                                                    }
                                                }
                                                // Dismissed after navigation has been started, so
                                                // the dialog does not linger over the new
                                                // destination.
                                                dialog.dismiss()
                                            }

                                            else -> dialog.dismiss()
                                        }
                                    }
                                )
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates only when the navigator, gson and booking coordinator all resolve; gson and the
     * coordinator are checked here but not otherwise used.
     */
    private fun startHandledRemoteUIErrorModalLink(handledRemoteUILink: JsonObject) {
        val remoteUiLinkNavigator = remoteUiLinkNavigator ?: return
        if (gson == null) return
        if (bookingCoordinator == null) return
        remoteUiLinkNavigator.initiateRemoteUILink(handledRemoteUILink)
    }

    /**
     * Delegates to the onPay callback held in the view model's current state. If the view model,
     * the state value or the callback is null, the payment tap is ignored and Unit is returned.
     */
    override fun onPay(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        cvv: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit
    ) =
        viewModel?.run {
            state.value?.onPay?.invoke(unifiedPaymentMethod, cvv, onPaymentErrorModalRetryAction)
        } ?: Unit

    /**
     * Same null-tolerant delegation as onPay: the URL reaches the state's link handler only when
     * every link in the chain exists.
     */
    override fun onLinkClicked(url: String): Unit = viewModel?.run {
        state.value?.onLinkClicked?.run { invoke(url) }
    } ?: Unit

    /**
     * Each section DTO is wrapped with the flag true, a no-op click handler and an empty text
     * resource. A null breakdown or null sections list yields an empty list, never null.
     */
    private fun breakdownSections(): List<PriceBreakdown.BreakdownSection> {
        return lodgingBreakdown?.sections?.map { dto ->
            PriceBreakdown.BreakdownSection(
                dto,
                true,
                {},
                TextResource.Value("")
            )
        } ?: emptyList()
    }

    override fun onClickOnDisclaimerText() {
        // When the disclaimer is clicked, show a new dialog with policy info
        val binding = ViewCancellationPolicyDialogBinding.inflate(layoutInflater)
        // A LinkMovementMethod is required for the anchor in the subtitle's HTML to respond to
        // taps; without it the link would render but do nothing.
        binding.cancellationSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.cancellationSubtitle.setLinksClickable(true)

        // Prepare the view data
        val cancellationPolicyInfo = purchaseArgs.cancellationPolicyInfo!!
        // The !! above assumes this handler only fires when a disclaimer exists, which
        // provideUpcConfig creates only for non-null policy info. The subtitle appends a
        // terms-of-service anchor after the policy's secondary text, and getHtmlValue turns both
        // strings into styled text.
        val tosLink = "https://www.travelbooking.example/legal/terms-and-conditions/"
        val secondaryText =
            "${cancellationPolicyInfo.secondaryText} <a href=\"$tosLink\">${getString(R.string.purchase_view_full_terms_of_service)}</a>"

        binding.setState(CancellationPolicyViewState(
            title = getHtmlValue(cancellationPolicyInfo.primaryText),
            subtitle = getHtmlValue(secondaryText),
        ))

        val alertDialog = MaterialAlertDialogBuilder(
            this, R.style.MountainViewMaterialDialogRoundedWhiteBg
        ).apply {
            setCancelable(true)
            setView(binding.root)
        }.create()

        // The positive button's listener is empty because AlertDialog buttons dismiss the dialog
        // on click by default, so "close" needs no extra code.
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.purchase_cancellation_policy_dialog_close)
        ) { _, _ -> }
        alertDialog.show()
    }
}
