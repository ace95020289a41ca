/*
 * A screen that takes a new credit card from the user, sends it to Spreedly for a token, registers
 * that token with the payments provider, and then returns the saved payment method to the caller.
 * Callers open it through the companion `intent` builder. That builder sets extras that `onCreate`
 * and the lazy properties read back. The view model's states are pushed into a `BehaviorSubject`,
 * and the delegate's country, name and tax-id observables are mapped from that subject. The view
 * model's effects start login, the guideline or the card scanner. `addCreditCard` runs the whole
 * save chain and always ends by emitting true or false instead of an error.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.paymentmethods.api.CreatePaymentMethodDelegate
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.payment.method.toManagerModel
import com.eldevan.mountainview.payment.spreedly.AddPaymentMethodBody
import com.eldevan.mountainview.payment.spreedly.CreditCard
import com.eldevan.mountainview.payment.spreedly.ScanResult
import com.eldevan.mountainview.payment.spreedly.SpreedlyService
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.remoteui.payment.PaymentScope
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.getContextId
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payment.method.TaxIdCountry
import com.eldevan.payment.method.tracking_name
import com.eldevan.payments.api.model.PaymentMethodType
import com.eldevan.payments.api.model.PaymentProvider
import com.eldevan.payments.managers.AddPaymentMethodManager
import com.eldevan.payments.model.AddPaymentResult
import com.eldevan.payments.model.mapToAddPaymentResult
import com.eldevan.payments.view.create.CreatePaymentViewModel
import com.eldevan.payments.view.create.Effect
import com.eldevan.payments.view.create.State
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.utils.Country
import com.eldevan.utils.Option
import com.eldevan.utils.toOption
import com.tordalia.authentication.CredentialStoreV2Provider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels

/**
 * Navigation calls are delegated to a new `EntryPointRemoteUINavigationDelegate`, so this class
 * implements `RemoteUINavigation` without writing any of its members.
 */
class CreatePaymentMethodActivity : HopperAppCompatActivity(), CreatePaymentMethodDelegate,
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * The init block runs when the instance is built, before any lifecycle callback such as
     * `onCreate`.
     */
    init {
        initialize(this, logger)
    }

    /**
     * `inject` is lazy, so the view model is built on first access in `onCreate`, and it receives
     * this activity as its parameter.
     */
    private val viewModel : CreatePaymentViewModel by inject { parametersOf(this@CreatePaymentMethodActivity) }

    /**
     * Stays null until `onCreate` unwraps the intent extra, and only this class can set it.
     */
    override var supportedPaymentMethodTypes: PaymentMethod.Supported? = null
        private set

    private val spreedlyService: SpreedlyService by inject()

    private val addPaymentMethodManager: AddPaymentMethodManager by inject()

    private val credentialStore : CredentialStoreV2Provider by inject()

    /**
     * `getOrCreateScope` reuses an existing scope with the same name, so screens that share a
     * context id share one coordinator. When there is no context id, a random UUID gives this
     * screen a scope of its own.
     */
    private val coordinator: RemoteUIPaymentCoordinator? by lazy {
        val scopeName = getContextId() ?: UUID.randomUUID().toString()
        getKoin().getOrCreateScope(scopeName, PaymentScope.payment).get<RemoteUIPaymentCoordinator> { parametersOf(this) }
    }

    private val runningBunnyFactory: RunningBunnyDialogFactory by inject()
    private val initiateLoadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create("createPaymentMethod", behavior = Loader.Behavior.Modal)
    }
    /**
     * Shown when the create-payment-method request is subscribed, and dismissed when that request
     * errors or completes in `addCreditCard`.
     */
    val createLoadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create("createPaymentMethod", behavior = Loader.Behavior.Modal)
    }

    /**
     * The list is copied once, when the activity is built, and is later searched by country code.
     */
    private val countries: List<Country> = ImmutableList.copyOf(Country.getAll())
    override fun getCountries(): List<Country> = countries

    override val taxIdCountry: TaxIdCountry = TaxIdCountry.Brazil

    /**
     * Unlike the `inject` properties, the tracker is resolved eagerly, while the instance is being
     * constructed.
     */
    private val paymentMethodTracker: PaymentMethodTracker =
        KoinJavaComponent.get(PaymentMethodTracker::class.java, null) { parametersOf(this) }

    /**
     * A `BehaviorSubject` replays its last value to new subscribers, so a scan request sent before
     * the view subscribes still reaches it.
     */
    override val launchScanCard : BehaviorSubject<Unit> = BehaviorSubject.create()

    private val source : String? by lazy { intent.extras?.getString(SOURCE) }

    /**
     * Is false when the extra is missing.
     */
    private val startWithCardScan : Boolean by lazy { intent.extras?.getBoolean(START_WITH_CARD_SCAN) ?: false }

    /**
     * Holds the latest view-model state; `onChangeCardNumber` reads its current value.
     */
    private val state: BehaviorSubject<State> = BehaviorSubject.create()
    /**
     * A country code that matches no entry in `countries` gives `Optional.absent()`.
     */
    override val profileCountryObserver: Observable<Optional<Country>> = state.map { state ->
        com.google.common.base.Optional.fromNullable(countries.find { it.code == state.countryCode })
    }
    override val fullName: Observable<Option<String>> = state.map { it.userFullName.toOption() }

    override val showTaxId: Observable<Boolean> = state.map { it.showTaxId }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the wrapped `PaymentMethod.Supported` that `intent()` stored under the same key.
        supportedPaymentMethodTypes = Parcels.unwrap(intent.getParcelableExtra<Parcelable>(SUPPORTED_PAYMENT_TYPES_KEY))
        setContentView(R.layout.booking_activity_create_payment_method)

        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)

        viewModel.effect.observe(this) {
            when(it) {
                is Effect.Login -> {
                    coordinator?.onRequireLogin(SSOCoordinator.Source.RemoteUI(source.orEmpty()))
                }
                is Effect.ShowRBIGuideline -> { coordinator?.showRBIGuideline() }
                is Effect.AttemptLaunchCardScanOnStart -> {
                    // The scanner only opens on this effect when the caller asked for it with the
                    // `START_WITH_CARD_SCAN` extra.
                    if(startWithCardScan)
                        launchScanCard.onNext(Unit)
                }
                else -> Unit
            }
        }

        // Forwards every view-model state into `state`, which drives the delegate observables
        // above.
        viewModel.state.observe(this) {
            state.onNext(it)
        }
    }

    /**
     * Tracks one `NEW_PAYMENT` event, tagged with the launch source.
     */
    override fun onFirstStart() {
        val event = AirMixpanelEvent.NEW_PAYMENT.contextualize() as ContextualEventShell
        event.put("source", source)
        track(event)
    }

    /**
     * Adds the source and the "payments" category to the activity-wide tracking arguments.
     */
    override fun getActivityWideTrackingArguments(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return wrapper
            .put("source", source)
            .put("category", "payments")
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun addCreditCard(creditCard: PartialCard, scanned: ScanResult): Observable<Boolean> {
        // The brand tracking name needs a card number; when the number is null, the event records
        // "unknown".
        val cardNumber = creditCard.number
        val paymentMethodName = if (cardNumber == null) {
            "unknown"
        } else {
            CreditCardValidator.validationDataForCard(cardNumber).brand.tracking_name
        }
        // Only the `AsIs` and `WithEdits` scan results count as scanned; any other `ScanResult` is
        // tracked as false.
        val wasScanned = scanned is ScanResult.AsIs || scanned is ScanResult.WithEdits
        val tapEvent = PaymentEvent.TAPPED_SAVE_PAYMENT.contextualize() as ContextualEventShell
        tapEvent.put("payment_method", paymentMethodName)
        tapEvent.put("scanned", wasScanned)
        tapEvent.put("tax_id_submitted", creditCard.taxId != null)
        paymentMethodTracker.mixpanelTracker.track(tapEvent)

        // The `Completable` completes at once, so `andThen` subscribes to the deferred request
        // straight away. Because of `defer`, a failed `checkNotNull` becomes a stream error that
        // `onErrorResumeNext` handles, and it is not thrown to the caller of `addCreditCard`.
        return Completable.create { emitter ->
            emitter.onComplete()
        }
            .andThen(Observable.defer<AddPaymentResult> {
                // Sends the card to Spreedly with the environment key and keeps only the
                // payment-method token from the response.
                spreedlyService
                    .service
                    .addPaymentMethod(
                        SPREEDLY_ENV_KEY,
                        with(creditCard) {
                            // The required card fields are checked with checkNotNull while this
                            // request is being built, when the stream is subscribed.
                            AddPaymentMethodBody(
                                AddPaymentMethodBody.PaymentMethod(
                                    CreditCard(
                                        number = checkNotNull(number) { "Missing card number" },
                                        verificationValue = checkNotNull(verificationValue) { "Missing CVV" },
                                        month = checkNotNull(month) { "Missing expiration month" },
                                        year = checkNotNull(year) { "Missing expiration year" },
                                        fullName = checkNotNull(fullName) { "Missing name" },
                                        country = checkNotNull(country) { "Missing country" },
                                        zip = checkNotNull(zip) { "Missing zip" }
                                    ),
                                    AddPaymentMethodBody.ExtraData(
                                        scanned,
                                        taxId = taxId
                                    )
                                )
                            )
                        }

                    )
                    .map { it.transaction.paymentMethod.token }
                    .flatMapObservable {
                        // Registers the Spreedly token as a credit card payment method, passing
                        // null as the last argument.
                        addPaymentMethodManager.paymentsProvider.createPaymentMethod(
                            PaymentMethodType.CreditCard,
                            it,
                            PaymentProvider.Spreedly,
                            null
                        )
                            .map { it.mapToAddPaymentResult() }
                            .toObservable()
                            .doOnSubscribe {
                                // The modal loader appears only for this second request, not for
                                // the Spreedly call.
                                createLoadingDialog.show(supportFragmentManager, "createPaymentMethodCreateLoadingDialog")
                            }
                            .doOnError {
                                createLoadingDialog.dismiss()
                            }
                            .doOnComplete {
                                createLoadingDialog.dismiss()
                            }
                    }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap({ result: AddPaymentResult ->

                val currentValueWrapper = SavedItem.PaymentMethods.value.currentValue
                // Starts from the cached payment list, or from an empty list when nothing is
                // cached, and appends the new method.
                val paymentMethods = currentValueWrapper.map { it.payments.toMutableList() }.getOrElse(mutableListOf())
                val paymentMethod = PaymentMethod(result)
                paymentMethods.add(paymentMethod)
                // The updated list is given to the cache first, and then `reload` is called on it.
                SavedItem.PaymentMethods.value.provide(PaymentsList(paymentMethods))

                SavedItem.PaymentMethods.value.reload()

                coordinator?.onPaymentAdded(paymentMethod.toManagerModel())

                // The same wrapped payment method is put under both result keys, so a caller can
                // read either one.
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("AffectedPaymentMethod", Parcels.wrap(paymentMethod))
                        .putExtra(
                            "CreatedPaymentMethodKey",
                            Parcels.wrap(paymentMethod)
                        )
                )
                // `finish` only schedules the activity to close, so the tracking and the emission
                // below still run.
                finish()

                paymentMethodTracker.trackCompletedSavePayment(creditCard, scanned, true, null, null)

                // `Integer.MAX_VALUE` is passed as the `flatMap` concurrency limit, so inner
                // observables are never queued.
                Observable.just(true)
            }, Integer.MAX_VALUE)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(Function { throwable: Throwable ->
                logger.e("Failed to add a payment method", throwable)

                // Server errors supply their own title and body to the dialog, and their code and
                // body are added to the failure tracking.
                if (throwable is DetailedServerException) {
                    paymentMethodTracker.trackCompletedSavePayment(creditCard, scanned, false, throwable.code, throwable.body)

                    ErrorDialog.Builder(this@CreatePaymentMethodActivity)
                        .setIcon(R.drawable.sad_bunny)
                        .setTitle(throwable.title)
                        .setMessage(throwable.body)
                } else {
                    // Every other error falls back to the default error strings, including a
                    // failed `checkNotNull` on a missing card field.
                    paymentMethodTracker.trackCompletedSavePayment(creditCard, scanned, false, null, null)
                    ErrorDialog.Builder(this).apply {
                        setIcon(R.drawable.sad_bunny)
                        setTitle(R.string.default_error_alert_title)
                        setMessage(R.string.default_error_alert_body)
                    }
                }
                    .setCancelable(true)
                    .setPositiveButton(R.string.close_dialog) { _, _ -> }
                    .create()
                    .show()

                // Turns the failure into `false`, so subscribers get the outcome as a value and
                // never receive an error.
                Observable.just(false)
            })
    }

    /**
     * Does nothing when no view-model state has arrived yet.
     */
    override fun onChangeCardNumber(number: String) {
        state.value?.onChangeCardNumber(number)
    }

    companion object {

        private const val SUPPORTED_PAYMENT_TYPES_KEY = "SupportedPaymentTypes"

        private const val SOURCE = "Source"

        private const val START_WITH_CARD_SCAN = "StartWithCardScan"

        /**
         * Passed as the first argument of Spreedly's `addPaymentMethod`.
         */
        private const val SPREEDLY_ENV_KEY = "YOUR_SPREEDLY_ENVIRONMENT_KEY"

        /**
         * Writes the same three extra keys that `onCreate` and the lazy `source` and
         * `startWithCardScan` properties read.
         */
        fun intent(context: Context, supportedPaymentTypes: PaymentMethod.Supported, source: String?, startWithCardScan: Boolean): Intent {
            return Intent(context, CreatePaymentMethodActivity::class.java)
                .putExtra(SUPPORTED_PAYMENT_TYPES_KEY, Parcels.wrap(supportedPaymentTypes))
                .putExtra(SOURCE, source)
                .putExtra(START_WITH_CARD_SCAN, startWithCardScan)
        }
    }
}
