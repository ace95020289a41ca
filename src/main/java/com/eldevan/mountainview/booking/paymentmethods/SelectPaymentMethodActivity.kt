/*
 * Drives the payment step of booking from the quote unwrapped from the intent. onCreate shows a
 * price-change modal when the quote has one. It then builds the selected-method stream, which
 * combines the initial choice and later picks with the sorted method list and passes them through
 * MergedPaymentMethodFilter into a BehaviorSubject. On submit, a card may first need its CVV
 * through a Compose bottom sheet, and the coordinator gets the method only after that sheet
 * completes. Remote UI navigation calls are forwarded unchanged to a delegate that is initialized
 * during construction.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.views.debug.AirDebugPanelStarter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.book.getCoordinator
import com.eldevan.mountainview.air.book.steps.bookingStepModalTrackerQualifier
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.air.booking.CountdownSetupDelegate
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.SelectPaymentMethodDelegate
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.dialog.ObservableDialog
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.payment.compose.views.CreditCardPaymentMethod
import com.eldevan.payment.compose.views.CvvScreenConfig
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetEffect
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetScreen
import com.eldevan.payment.compose.views.cvvcompose.CvvBottomSheetViewModel
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.components.screenshotProperties
import com.eldevan.air.book.models.SignificantPriceChange
import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.dialog.BunnyModalDialog

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Payment step of booking. The selection shown is a stream built from the earlier choice, later
 * picks and the sorted list. Remote UI navigation calls are forwarded to a delegate.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SelectPaymentMethodActivity : PaymentMethodsActivity(), SelectPaymentMethodDelegate, NamedScreen,
    RemoteUINavigation {

    /**
     * Starts as none, so subscribers and onSaveInstanceState see a value even before onCreate
     * subscribes the combined stream to it.
     */
    private val selectedPaymentMethod: BehaviorSubject<Option<PaymentMethod>> =
        BehaviorSubject.create(Option.none<PaymentMethod>())
    /**
     * Unwrapped on first access from the "select_pax" extra. The quote, the payment kinds and the
     * fallback method list on this screen all come from it.
     */
    val selectTravelerResult by lazy { Parcels.unwrap<SelectTravelerResult>(intent.getParcelableExtra("select_pax")) }
    /**
     * Built once from the quote's payment kinds, and used both to filter picks in onCreate and as
     * getSupportedPaymentMethodTypes.
     */
    private val supportedTypes by lazy { PaymentMethod.Supported.from(selectTravelerResult.priceQuoteData.paymentKinds.paymentKinds) }
    private val remoteUINavigationDelegate = EntryPointRemoteUINavigationDelegate()
    private val airDebugPanelStarter: AirDebugPanelStarter = KoinJavaComponent.get(AirDebugPanelStarter::class.java)
    private val countdownManager: CountdownManager by unsafeInjectScoped()
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped(qualifier = bookingStepModalTrackerQualifier)
    private val cvvBottomSheetViewModel: CvvBottomSheetViewModel by unsafeInjectScoped()

    /**
     * Property initializers run in declaration order, so remoteUINavigationDelegate already exists
     * when this block forwards to it. If the block moved above that field, the delegate would
     * still be null.
     */
    init {
        initialize(this, logger)
    }

    /**
     * Its cvvWhenSelectPayment flag decides whether onPaymentMethodSubmitted may route a card
     * through the CVV sheet.
     */
    private val cvvExperimentManager: CvvExperimentManager by inject()

    /**
     * Assigned only just before a CVV sheet is shown, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cvvScreenConfig: CvvScreenConfig
    /**
     * Holds the sheet currently attached to the content view, so the next sheet replaces it
     * instead of stacking on top.
     */
    private var cvvSheetView: ComposeView? = null
    override fun getLayoutId() = R.layout.booking_activity_select_payment_method
    override fun getPriceQuoteData(): PriceQuoteData = selectTravelerResult.priceQuoteData

    override fun getSource() = "Booking"
    override val screenName = "Choose Payment"

    override fun onBackPressed() {
        hideSoftKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        airDebugPanelStarter.registerShakeListener(this, lifecycle)

        // Returning here skips the scoped lookups further down, such as modalAlertTracker, which
        // rely on a live scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // The modal shows only when there is a price change.
        Option.of<ItineraryPricing.SignificantPriceChange>(selectTravelerResult.priceQuoteData.itinerary.itineraryPricing.priceChange)
            .map { it.asManagerModel() }
            .also { showPriceChangeModal(this, it, screenshotProperties, compositeDisposable) }

        // The selection shared across booking screens wins. Without one, a single available method
        // is preselected: a list of one card yields that card, while zero or two cards yield none.
        val userSelectionPaymentMethod = UserSelection.getSharedInstance().selectedPaymentMethod
            .orElse {
                val paymentMethods = selectTravelerResult.paymentMethods ?: emptyList()
                if (paymentMethods.size == 1) Option.of(paymentMethods[0]) else Option.none()
            }

        // The first stream emits the initial choice and then each pick from paymentMethodPublish,
        // with unsupported types turned into none. combineLatest pairs its latest value with the
        // latest sorted list, and MergedPaymentMethodFilter keeps the pick only if that list still
        // contains it. For example, a selected card that drops out of the list becomes none.
        // Nothing reaches selectedPaymentMethod until paymentMethodsSorted has emitted at least
        // once.
        Observable.combineLatest(
            Observable.concat(Observable.just(userSelectionPaymentMethod), paymentMethodPublish)
                .map { payMethodOpt -> payMethodOpt.filter { supportedPaymentMethodTypes.supports(it) } },
            paymentMethodsSorted,
            MergedPaymentMethodFilter
        ).subscribe(selectedPaymentMethod)

        // The instance is not stored, so whatever countdown wiring it does happens in its
        // constructor.
        CountdownSetupDelegate(
            activity = this,
            namedScreen = this,
            modalAlertTracker = modalAlertTracker,
            countdownComposeView = findViewById<ComposeView>(R.id.countdown_container)
        )
    }

    override fun getSelectPaymentBannerText(): String? = getPriceQuoteData().selectPaymentBanner

    override fun getSupportedPaymentMethodTypes(): PaymentMethod.Supported = supportedTypes

    /**
     * Tracks the payment view with the source label and the countdown time read from the manager's
     * current state.
     */
    override fun onFirstStart() {
        val event = AirMixpanelEvent.VIEW_PAYMENT.contextualize().apply {
            put("source", source)
            put("session_countdown", countdownManager.state.value.time)
        }
        track(event)
    }

    /**
     * Gives the debug panel every key press before normal key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        airDebugPanelStarter.onKeyDown(this)
        return super.onKeyDown(keyCode, event)
    }

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    override fun onPaymentMethodSubmitted(paymentMethod: PaymentMethod) {
        // Either submits straight to the booking coordinator or, when the experiment flag is on
        // and the card needs its CVV again, shows a CVV sheet and defers submission to it.
        val priceQuote = selectTravelerResult.priceQuoteData
        if (cvvExperimentManager.cvvWhenSelectPayment) {
            // cardMinutes is the card's age in whole minutes, using integer division. A card
            // created 7 min 30 s ago gives 450000 / 60000 = 7. Any exception while reading or
            // measuring createdAt gives 0, which never passes the age check below.
            val cardAge = run {
                val currency = priceQuote.itinerary.itineraryPricing.pricing.totalPricing.currency
                val cardMinutes =
                    try {
                        val creationDate = paymentMethod.createdAt
                        val now = DateTime.now(DateTimeZone.UTC)
                        Duration(creationDate, now).millis / 60000
                    } catch (e: Exception) {
                        0L
                    }

                Pair(currency, cardMinutes)
            }

            val (currency, cardMinutes) = cardAge
            // Maps the trip currency, uppercased before lookup, to the country the card is
            // compared against. Currencies not listed look up null.
            val currencyToCountryMap = mapOf(
                "COP" to "CO",
                "MXN" to "MX",
            )

            // Cards older than five minutes whose country matches the trip currency need their CVV again.
            if (cardMinutes > 5 && currencyToCountryMap[currency.uppercase()] == paymentMethod.country) {
                val cvvTitle = getString(com.eldevan.remote_ui.R.string.cvv_entry_title)
                val cvvSubTitle = getString(com.eldevan.remote_ui.R.string.cvv_entry_subtitle)
                val cvvHint = getString(com.eldevan.remote_ui.R.string.cvv_hint)
                val buttonText = getString(com.eldevan.remote_ui.R.string.send_cvv)
                // The CVV length is 4 when the card type is "amex" in any letter case, and 3
                // otherwise. A missing card type or token becomes an empty string.
                val creditCardPaymentMethod = CreditCardPaymentMethod(
                    logoId = paymentMethod.getType().imageResourceId,
                    maxLength = if (paymentMethod.cardType?.lowercase() == "amex") 4 else 3,
                    cardType = paymentMethod.cardType.orEmpty(),
                    partialNumber = paymentMethod.getPartialNumber(),
                    token = paymentMethod.token.orEmpty(),
                )

                // If the content view is not a ViewGroup, no sheet is added, yet the method still
                // returns below without submitting.
                val containerView = findViewById<View>(android.R.id.content) as? ViewGroup

                cvvScreenConfig = CvvScreenConfig(cvvTitle,
                    cvvSubTitle,
                    cvvHint,
                    buttonText,
                    creditCardPaymentMethod,
                )

                // With the sheet shown, submission goes ahead only when the sheet's view model
                // emits OnComplete; closing the sheet submits nothing. An earlier sheet's observer
                // is removed first, so only this payment method is submitted, once.
                cvvBottomSheetViewModel.effect.removeObservers(this)
                cvvBottomSheetViewModel.effect.observe(this) {
                    if (it == CvvBottomSheetEffect.OnComplete) {
                        getCoordinator(this).onSubmitPaymentMethod(paymentMethod, selectTravelerResult)
                    }
                }

                // The sheet is a fresh ComposeView added on top of the content view. It hosts the
                // screen bound to the shared view model, whose effects are observed above.
                containerView?.let {
                    val globalLayoutComposeView = ComposeView(it.context).apply {
                        setContent {
                            CvvBottomSheetScreen(cvvBottomSheetViewModel, containerView, this)
                        }
                    }

                    // Detaching the previous sheet first means at most one CVV sheet is attached
                    // at a time.
                    cvvSheetView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                    cvvSheetView = globalLayoutComposeView
                    containerView.addView(globalLayoutComposeView)
                }
                // This return stops the direct submission below from also running while the sheet
                // is pending.
                return
            }
        }

        // Reached when the experiment flag is off, the card is 5 minutes old or younger, or its
        // country does not match the currency.
        getCoordinator(this).onSubmitPaymentMethod(paymentMethod, selectTravelerResult)
    }

    /**
     * Only a non-empty selection is saved, under "SelectedPaymentMethod". An empty selection
     * writes nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (selectedPaymentMethod.value.nonEmpty) {
            outState.putParcelable("SelectedPaymentMethod", Parcels.wrap(selectedPaymentMethod.value.get()))
        }
    }

    /**
     * Writes the pick to the shared UserSelection first, so a recreated screen starts from it,
     * then feeds it into the stream built in onCreate.
     */
    override fun selectPaymentMethod(paymentMethodOpt: Option<PaymentMethod>) {
        UserSelection.getSharedInstance().selectedPaymentMethod = paymentMethodOpt
        paymentMethodPublish.onNext(paymentMethodOpt)
    }

    /**
     * A BehaviorSubject replays its latest value, so each new subscriber gets the current
     * selection at once.
     */
    override fun selectedPaymentMethodObservable(): Observable<Option<PaymentMethod>> = selectedPaymentMethod

    /**
     * This and the RemoteUINavigation overrides that follow pass their arguments unchanged to
     * remoteUINavigationDelegate.
     */
    override fun dismiss(contextId: String) {
        remoteUINavigationDelegate.dismiss(contextId)
    }

    override fun pop(contextId: String) {
        remoteUINavigationDelegate.pop(contextId)
    }

    override fun push(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.push(contextId, fragment, identifier)
    }

    override fun terminateFlow(contextId: String) {
        remoteUINavigationDelegate.terminateFlow(contextId)
    }

    override fun present(contextId: String, fragment: Fragment, identifier: String) {
        remoteUINavigationDelegate.present(contextId, fragment, identifier)
    }

    override fun popAllFlowScreens() {
        remoteUINavigationDelegate.popAllFlowScreens()
    }

    override fun popAllFlowScreens(contextId: String) {
        remoteUINavigationDelegate.popAllFlowScreens(contextId)
    }

    override fun cleanUpAfterAllFlowClosed() {
        remoteUINavigationDelegate.cleanUpAfterAllFlowClosed()
    }

    override fun terminateAllFlows(): List<String> = remoteUINavigationDelegate.terminateAllFlows()

    /**
     * Called from the init block with this activity and the inherited logger.
     */
    override fun initialize(activity: HopperCoreActivity, logger: Logger) {
        remoteUINavigationDelegate.initialize(activity, logger)
    }

    companion object {
        /**
         * Does nothing when the Option is empty. Otherwise the message is the template text, the
         * new value and the select-new-flight text, each on its own line.
         */
        @JvmStatic
        fun showPriceChangeModal(
            activity: HopperAppCompatActivity,
            significantPriceChanges: Option<SignificantPriceChange>,
            screenshotProperties: Map<String, String>,
            compositeDisposable: CompositeDisposable,
        ) {
            // The subscription is tied to compositeDisposable. Button id 1 is the one
            // PriceChangeClickHandler acts on.
            significantPriceChanges
                .foreach { significantPriceChange ->
                    // The dialog's one button is button 1 for PriceChangeClickHandler.
                    val builder = BunnyModalDialog.Builder(activity)
                    builder.messageText = activity.getString(R.string.significant_price_change_dialog_content_template) +
                        "\n" + significantPriceChange.newValue + "\n" + activity.getString(R.string.significant_price_change_dialog_select_new_flight)
                    builder.buttonOptions = BunnyModalDialog.BUTTONS_OK
                    builder.setButtonText(BunnyModalDialog.BUTTON_3, R.string.significant_price_change_dialog_ok_button)
                    val onClick = PriceChangeClickHandler(activity, screenshotProperties)
                    // Every click is passed on as id 1, whichever button fired it, so any click
                    // runs the handler's restart path. The button text is carried along, but the
                    // handler reads only the id.
                    compositeDisposable.add(
                        builder.onClickObservableDialog.clicks
                            .subscribe { onClick(ObservableDialog.OnClick.OnClickData(1, it.buttonText)) }
                    )
                    // Shown directly from the builder; the click subscription was added to
                    // compositeDisposable before this point.
                    builder.build().show()
                }
        }
    }
}
