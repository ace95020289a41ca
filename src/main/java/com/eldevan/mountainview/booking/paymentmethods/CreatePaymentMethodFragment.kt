/*
 * Collects a new credit card from form fields and passes it to the host activity for saving. Each
 * field's text watcher feeds update functions into `changes`, which are folded into one
 * PartialCard that `cardSubject` holds. Validity streams from the same watchers show field errors,
 * move focus and enable the button frame. A save click reads the latest overall validity and, if
 * it is true, hands the current card and a ScanResult to the delegate. A card scan fills the
 * number field and is remembered so that later edits can be reported. `delegate` is set in
 * onAttach and `countrySelect` in onViewCreated, and the state save and restore methods rely on
 * both.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.eldevan.ground.api.R
import com.eldevan.mountainview.booking.paymentmethods.api.CreatePaymentMethodDelegate
import com.eldevan.mountainview.booking.paymentmethods.regulation.IndiaRBIGuidelineDialogFragment
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.payment.spreedly.ScanResult
import com.eldevan.mountainview.utils.ObservableTextWatcher
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.Observables
import com.eldevan.navigation.contextId
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.TaxIdCountry
import com.eldevan.payment.method.TaxIdValidator
import com.eldevan.payment.method.tracking_name
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.utils.Country
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import com.velvanex.inputfields.InputFieldEditText
import hu.akarnokd.rxjava.interop.RxJavaInterop
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Fragment for entering and saving a new credit card.
 */
public open class CreatePaymentMethodFragment : PaymentMethodFragment() {

    /**
     * Host activity cast in onAttach; it supplies profile country, tax id visibility, the holder's
     * name and scan requests, and it receives the finished card.
     */
    lateinit var delegate: CreatePaymentMethodDelegate

    /**
     * Built in onCreate with the result callback; launchCardScan presents it, so it must exist
     * before any view-driven scan request.
     */
    lateinit var cardScanSheet: CardScanSheet

    /**
     * Emits once from onDestroy, which ends the country stream through its takeUntil.
     */
    val destroyed: PublishSubject<Void> = PublishSubject.create()

    // each emission updates the card being built
    val changes: PublishSubject<Func1<PartialCard, PartialCard>> = PublishSubject.create()

    /**
     * Starts with an empty PartialCard, so `value` is never null even before any field changes;
     * the save handler reads it as the card to submit.
     */
    val cardSubject: BehaviorSubject<PartialCard> = BehaviorSubject.create(PartialCard())

    /**
     * Assigned only in onViewCreated, so onSaveInstanceState and onViewStateRestored throw
     * UninitializedPropertyAccessException if they run before the view was created.
     */
    lateinit var countrySelect: ObservableCountrySelect

    /**
     * Set to true only by a completed scan and not reset anywhere in this class; it selects
     * between NotScanned and the scanned results when saving.
     */
    var cardScanned = false
    /**
     * Holds the scanned number, or none when the scan gave an empty number; at save time it is
     * compared with the card's current number to detect edits.
     */
    var scannedCardNumber: Option<String> = Option.none()
    val scannedCardExpirationDate: Option<String> = Option.none()

    /**
     * Resolved from Koin as soon as the fragment is constructed; its withCardScanEnabled flag
     * decides whether delegate scan requests open the scanner.
     */
    val paymentsExperimentsManager: PaymentsExperimentsManager =
        KoinJavaComponent.get(PaymentsExperimentsManager::class.java)

    /**
     * Lazy, so the activity parameter is read only at the first `.value` access, which happens
     * when the tax id field is shown, after the fragment is attached.
     */
    internal val paymentMethodTracker: Lazy<PaymentMethodTracker> =
        KoinJavaComponent.inject(PaymentMethodTracker::class.java, null) { parametersOf(activity) }

    /**
     * Tracks the tap only when the activity implements MixpanelProvider, because the safe cast
     * yields null otherwise. The outcome of the scan arrives later in the callback given to
     * CardScanSheet.create.
     */
    fun launchCardScan() {
        (activity as MixpanelProvider?)?.let { provider ->
            Observable.just(ContextualMixpanelEvent("TAPPED_SCAN_PAYMENT")).subscribe(provider.trackingSubscriber)
        }
        cardScanSheet.present()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement CreatePaymentMethodDelegate, so
        // this fragment only works inside such an activity.
        delegate = context as CreatePaymentMethodDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every result branch reports to tracking, but only Completed changes state and touches
        // the form.
        cardScanSheet = CardScanSheet.create(this, "stripe key not required", { result ->
            when (result) {
                // Card scan was completed
                is CardScanSheetResult.Completed -> {
                    val number = result.scannedCard.pan
                    cardScanned = true
                    // Empty scanned numbers become none, so the save-time comparison then treats
                    // whatever number the card holds as edited.
                    scannedCardNumber = Option.of(number).filter { it.isNotEmpty() }
                    if (!number.isNullOrEmpty())
                        // Setting the text runs the card number watcher, so a scanned number goes
                        // through the same validation and card updates as typed input.
                        cardNumberInputField.editText.setText(number)

                    // The brand name for tracking comes from validating the scanned number, for
                    // example a number the validator reads as Visa reports that brand's tracking
                    // name.
                    val shell = AirMixpanelEvent.COMPLETED_SCAN_PAYMENT.contextualize() as ContextualEventShell
                    shell.put(
                        "payment_method",
                        CreditCardValidator
                            .validationDataForCard(number)
                            .brand
                            .tracking_name
                    )
                    // Sends nothing useful when the activity is not a MixpanelProvider, since the
                    // cast then passes null.
                    MixpanelUtils.basicTrack(shell, activity as MixpanelProvider?)
                }
                // Card scan was canceled
                is CardScanSheetResult.Canceled -> {
                    (activity as MixpanelProvider?)?.let { provider ->
                        Observable.just(ContextualMixpanelEvent("CANCELLED_SCAN_PAYMENT"))
                            .subscribe(provider.trackingSubscriber)
                    }
                }
                // Card scan failed
                is CardScanSheetResult.Failed -> {
                    // A failed scan is logged and then tracked under the same event name as a
                    // cancelled one.
                    logger.e("Card scan failed", result.error)
                    (activity as MixpanelProvider?)?.let { provider ->
                        Observable.just(ContextualMixpanelEvent("CANCELLED_SCAN_PAYMENT"))
                            .subscribe(provider.trackingSubscriber)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emitting after super lets the country stream stop through takeUntil once the fragment is
        // gone.
        destroyed.onNext(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Raw field text is saved under fixed keys that onViewStateRestored reads back unchanged.
        outState.putString("CardNumber", cardNumberInputField.editText.text.toString())
        outState.putString("CardholderName", cardHolderNameInputField.editText.text.toString())
        outState.putString("ExpDate", expDateInputField.editText.text.toString())
        outState.putString("Cvv", cvvInputField.editText.text.toString())
        outState.putString("PostalCode", postalCodeInputField.editText.text.toString())
        // The tax id is saved only when the field has an edit text.
        if (taxInputField.editText != null) {
            outState.putString("TaxId", taxInputField.editText.text.toString())
        }
        // The country is stored as its code and display name, or null when nothing is selected,
        // and restore then leaves the selection alone.
        outState.putParcelable("Country", countrySelect.country.orNull()?.let { ParcelableCountry(it.code, it.displayName) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true treats null supported types as not limited, which hides the
        // limitation view.
        if (delegate.supportedPaymentMethodTypes?.isLimited() == true) {
            paymentMethodLimitationView.prepareWith(delegate.supportedPaymentMethodTypes, null)
        } else {
            paymentMethodLimitationView.visibility = View.GONE
        }

        // Scan requests from the delegate are ignored while the experiment flag is off.
        compositeDisposable.add(delegate.launchScanCard.subscribe { if (paymentsExperimentsManager.withCardScanEnabled) launchCardScan() })

        val cardNumberTextWatcher = CardNumberTextWatcher()
        cardNumberInputField.editText.addTextChangedListener(cardNumberTextWatcher)

        // The card number error is cleared two seconds after the last number emission; the
        // debounce runs on the main thread, so setError touches the view on the UI thread.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                cardNumberTextWatcher.observable
                    .debounce(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { cardNumberInputField.setError(null) }
            )
        )

        // show errors for the card number
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.indicateError(
            cardNumberInputField,
            getString(R.string.card_number_invalid),
            getString(com.eldevan.mountainview.play.R.string.card_number_empty),
            cardNumberTextWatcher.validObservable,
            cardNumberTextWatcher.isEmptyObservable
        )))
        // Focus moves to the expiry field once the number is both valid and complete.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.focusView(expDateInputField.editText, cardNumberTextWatcher.validCompletedObservable)))

        // update drawable based on card type
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            cardNumberTextWatcher.creditCardValidatorObservable
                .distinctUntilChanged()
                .subscribe { creditCardValidator: CreditCardValidator ->
                    val card = when (creditCardValidator.brand) {
                        // Brands without a dedicated image fall to the generic card drawable.
                        PaymentMethod.Brand.AmericanExpress -> com.eldevan.payment.R.drawable.american_express
                        PaymentMethod.Brand.DinersClub -> com.eldevan.payment.R.drawable.diners_club
                        PaymentMethod.Brand.Discover -> com.eldevan.payment.R.drawable.discover
                        PaymentMethod.Brand.MasterCard -> com.eldevan.payment.R.drawable.master_card
                        PaymentMethod.Brand.Visa -> com.eldevan.payment.R.drawable.visa
                        else -> com.eldevan.payment.R.drawable.generic_card
                    }
                    // context!! throws if the fragment is detached while the stream still emits.
                    val drawable = ContextCompat.getDrawable(context!!, card)
                    // setCompoundDrawables uses the bounds already set on each drawable, so they
                    // are sized here from the dimension resources.
                    drawable!!.setBounds(
                        0, 0,
                        context!!.resources.getDimension(com.eldevan.mountainview.play.R.dimen.credit_card_drawable_width)
                            .toInt(),
                        context!!.resources.getDimension(com.eldevan.mountainview.play.R.dimen.credit_card_drawable_height)
                            .toInt()
                    )
                    if (cardNumberInputField.editText != null) {
                        val drawables =
                            cardNumberInputField.editText.compoundDrawables
                        // Only the left slot is replaced; top, right (the camera icon) and bottom
                        // are kept, in left, top, right, bottom order.
                        cardNumberInputField.editText.setCompoundDrawables(
                            drawable,
                            drawables.get(1),
                            drawables.get(2),
                            drawables.get(3),
                        )
                    }
                }
        ))

        // camera icon in the card field
        if (cardNumberInputField.editText != null) {
            // The camera icon uses the card width but its own scan height dimension.
            val drawable = ContextCompat.getDrawable(context!!, com.eldevan.mountainview.play.R.drawable.camera)
            drawable!!.setBounds(
                0, 0,
                context!!.resources.getDimension(com.eldevan.mountainview.play.R.dimen.credit_card_drawable_width)
                    .toInt(),
                context!!.resources.getDimension(com.eldevan.mountainview.play.R.dimen.credit_card_scan_drawable_height)
                    .toInt()
            )
            // Index 2 is the right slot, which onDrawableClick(...).right listens to for scan
            // taps.
            val drawables = cardNumberInputField.editText.compoundDrawables
            cardNumberInputField.editText.setCompoundDrawables(
                drawables.get(0),
                drawables.get(1),
                drawable,
                drawables.get(3),
            )
            // Redraws the field so the new right drawable shows.
            cardNumberInputField.editText.invalidate()
        }
        // a click on the camera icon launches the card scan
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            Behaviors.onDrawableClick(cardNumberInputField.editText as InputFieldEditText)
                .right
                .subscribe { launchCardScan() }
        ))

        // update card using fields
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                changes
                    .scan(PartialCard()) { card, update -> update.call(card) }
                    .asObservable()
                    .subscribe(cardSubject)
            ))

        // update the card number
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                cardNumberTextWatcher.observable
                    .subscribe { number ->
                        changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(number = number) })
                    })
        )

        // The expiry watcher's streams drive error clearing, focus, error messages and the card's
        // month and year.
        val expDateTextWatcher = ExpDateTextWatcher()
        expDateInputField.editText.addTextChangedListener(expDateTextWatcher)
        // The expiry error is cleared after one second without new text.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                expDateTextWatcher.textObservable
                    .debounce(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { expDateInputField.setError(null) }
            )
        )
        // A valid expiry moves focus to the CVV field.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                Behaviors.focusView(cvvInputField.editText, expDateTextWatcher.validObservable)
            )
        )
        // Chooses between the invalid and empty messages from the watcher's validity and emptiness
        // streams.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                Behaviors.indicateError(
                    expDateInputField,
                    getString(com.eldevan.mountainview.play.R.string.exp_date_invalid),
                    getString(com.eldevan.mountainview.play.R.string.exp_date_empty),
                    expDateTextWatcher.validObservable,
                    expDateTextWatcher.isEmptyObservable
                )
            )
        )
        // An empty option sets both month and year to null, so a partial or unreadable date clears
        // them from the card.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                expDateTextWatcher.observable
                    .subscribe { option ->
                        changes.onNext(Func1<PartialCard, PartialCard> { card ->
                            card
                                .copy(month =
                                    option
                                        .map { it.monthOfYear }
                                        .orNull
                                )
                                .copy(year =
                                    option
                                        .map { it.year }
                                        .orNull
                                )
                        })
                    }
            ))

        // The CVV watcher is given the card number's validator stream along with its own text.
        val cvvTextWatcher = CvvTextWatcher(cardNumberTextWatcher.creditCardValidatorObservable)
        cvvInputField.editText.addTextChangedListener(cvvTextWatcher)
        // validity of the tax id field, true while the field is not shown
        val cvvOrValidObservable = BehaviorSubject.create(true)
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                Behaviors.indicateError(
                    cvvInputField,
                    getString(com.eldevan.mountainview.play.R.string.cvv_invalid),
                    getString(com.eldevan.mountainview.play.R.string.cvv_empty),
                    cvvTextWatcher.validObservable,
                    cvvTextWatcher.isEmptyObservable
                )
            )
        )
        // Every CVV text emission replaces verificationValue in the card.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                cvvTextWatcher.textObservable
                    .subscribe { cvv ->
                        changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(verificationValue = cvv) })
                    })
        )
        // Focus jumps to the postal code only when the number is complete and the CVV is valid at
        // the same time.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                Behaviors.focusView(
                    postalCodeInputField.editText,
                    Observables.and(cardNumberTextWatcher.validCompletedObservable, cvvTextWatcher.validObservable)
                )
            )
        )

        // set country to editText
        val countryObservable = delegate.profileCountryObserver
            .toV1Observable()
            .cache()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(destroyed)

        // Built from the cached profile country stream, so later subscribers get the last country
        // without a new request, and the stream stops when the fragment is destroyed.
        countrySelect = ObservableCountrySelect(
            countryObservable,
            countryInputField.editText,
            delegate,
            ObservableCountrySelect.TextFieldDisplay.FlagOnly,
            com.eldevan.mountainview.play.R.string.country_title
        )

        // focus to postalCode
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.focusView(postalCodeInputField.editText, countrySelect.completeObservable)))

        // update the card's country
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            countrySelect.observable
                .subscribe { country ->
                    changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(country = country.code) })
                }
        ))

        // clear the tax id after changing country
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            countrySelect
                .observable
                // skip the initial country
                .skip(1)
                .subscribe {
                    // Only the card's taxId is set to null; the tax field text stays, and the next
                    // edit sets taxId again.
                    changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(taxId = null) })
                }))

        // The delegate hears each new card number once, since repeats are dropped.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            cardNumberTextWatcher.observable
                .distinctUntilChanged()
                .subscribe { number -> delegate.onChangeCardNumber(number) }
        ))

        // Each emission decides whether the tax id field is shown.
        val taxObservable = delegate.showTaxId

        // A true value with an edit text wires up the Brazil tax id validation; anything else
        // hides the field. The error handler is empty, so a failing stream leaves the field as it
        // is.
        val disposable = taxObservable.subscribe({ isBrazilProfileCountry: Boolean ->
            if (isBrazilProfileCountry && taxInputField.editText != null) {
                // The watcher checks the text against the Brazil tax id rules.
                val taxIdTextWatcher = TaxIdTextWatcher(TaxIdValidator(TaxIdCountry.Brazil), taxInputField.editText)
                taxInputField.editText.addTextChangedListener(taxIdTextWatcher)
                compositeDisposable.add(
                    RxJavaInterop.toV2Disposable(
                        Behaviors.indicateError(
                            taxInputField,
                            getString(com.eldevan.mountainview.play.R.string.invalid_taxid),
                            getString(com.eldevan.mountainview.play.R.string.empty_taxid),
                            taxIdTextWatcher.validObservable,
                            taxIdTextWatcher.isEmptyObservable
                        )
                    )
                )

                // update tax string after each change, keeping only its digits
                compositeDisposable.add(RxJavaInterop.toV2Disposable(
                    taxIdTextWatcher.textObservable
                        .subscribe { string ->
                            changes.onNext(Func1<PartialCard, PartialCard> { card ->
                                card.copy(taxId = string?.filter { it.isDigit() })
                            })
                        })
                )

                // Tax id validity is forwarded into the subject that gates saving, so an invalid
                // tax id disables the button frame.
                compositeDisposable.add(RxJavaInterop.toV2Disposable(
                    taxIdTextWatcher.validObservable.subscribe { cvvOrValidObservable.onNext(it) })
                )
                // First access to the lazy tracker happens here, with the attached activity.
                paymentMethodTracker.value.mixpanelTracker.track(ContextualMixpanelEvent("TAX_ID_FIELD_SHOWN"))

                taxInputField.visibility = View.VISIBLE
            } else {
                // A hidden tax field must not block saving, so its validity is forced to true.
                cvvOrValidObservable.onNext(true)
                taxInputField.visibility = View.GONE
            }
        }, { })

        // This subscription is already an RxJava 2 disposable, so it is added without conversion.
        compositeDisposable.add(disposable)

        // The postal code watcher receives the selected country stream along with the field.
        val postalCodeTextWatcher = PostalCodeTextWatcher(countrySelect.observable, postalCodeInputField.editText)
        postalCodeInputField.editText.addTextChangedListener(postalCodeTextWatcher)

        // update the postal code
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            postalCodeTextWatcher.textObservable
                .subscribe { string ->
                    changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(zip = string) })
                })
        )
        // Chooses between the invalid and empty messages for the postal code.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.indicateError(
            postalCodeInputField,
            getString(com.eldevan.mountainview.play.R.string.postal_code_invalid),
            getString(com.eldevan.mountainview.play.R.string.postal_code_empty),
            postalCodeTextWatcher.validObservable,
            postalCodeTextWatcher.isEmptyObservable
        )))

        // A plain watcher is used because the holder's name has no formatting rules.
        val observableTextWatcher = ObservableTextWatcher()
        cardHolderNameInputField.editText.addTextChangedListener(observableTextWatcher)
        compositeDisposable.add(RxJavaInterop.toV2Disposable(observableTextWatcher.textObservable
                .subscribe { string ->
                    changes.onNext(Func1<PartialCard, PartialCard> { card -> card.copy(fullName = string) })
                }))

        // the name needs at least two words; trailing empty parts are not counted
        val isValidNameObservable = observableTextWatcher.textObservable.map(Func1 { name -> Pattern.compile(" ").split(name).size > 1 })
        // For example, "a b" splits into two parts and is valid, while "a" and "a " each give one
        // part and are invalid.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.indicateError(
            cardHolderNameInputField,
            getString(com.eldevan.mountainview.play.R.string.cardholder_name_invalid),
            getString(com.eldevan.mountainview.play.R.string.cardholder_name_empty),
            isValidNameObservable,
            observableTextWatcher.isEmptyObservable
        )))

        // Prefills the holder's name only when the field is empty, so typed or restored text is
        // not overwritten.
        compositeDisposable.add(delegate.fullName
                .subscribe { fullName ->
                    if (cardHolderNameInputField.editText.text.toString().isEmpty()) cardHolderNameInputField.editText.setText(fullName.value)
                })

        // All six must be true to allow saving; the last one stands for the tax id, which is true
        // whenever that field is hidden.
        val validCardPageObservable = Observables.and(
            cardNumberTextWatcher.validCompletedObservable, expDateTextWatcher.validObservable,
            cvvTextWatcher.validObservable, postalCodeTextWatcher.validObservable,
            isValidNameObservable, cvvOrValidObservable
        )

        // The button frame follows validity, changing only when the combined value flips.
        compositeDisposable.add(RxJavaInterop.toV2Disposable(
            validCardPageObservable
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Behaviors.enabled(buttonFrame))))

        // The delete button is hidden because a card is being created, not edited.
        deleteButton.visibility = View.GONE // Hide delete on card collection
        val onSaveObservable = Behaviors.onClick(saveButton)
        compositeDisposable.add(RxJavaInterop.toV2Disposable(onSaveObservable.subscribe { }))

        // create card
        compositeDisposable.add(RxJavaInterop.toV2Disposable(Observables.skipMap(
            onSaveObservable
                .withLatestFrom<Boolean, Boolean>(
                    validCardPageObservable,
                    { _, valid -> valid }),
            Func1<Boolean, Observable<Boolean>> { valid ->
                if (valid) {
                    // The card is read at click time, so it holds every field update made before
                    // the tap.
                    val card = cardSubject.value
                    // ScanResult is NotScanned without a completed scan, AsIs if neither the
                    // number nor the expiry changed afterwards, and WithEdits with both flags
                    // otherwise.
                    val scanResult = if (cardScanned) {
                        // For example, if the scan set "4111111111111111" and the user then
                        // changed one digit, contains is false and the number counts as edited.
                        val numberEdited = !scannedCardNumber.contains(cardSubject.value.number)
                        // With no scanned expiry stored, the expiry never counts as edited.
                        val expirationDateEdited = if (!scannedCardExpirationDate.isEmpty) {
                            val currentCard = cardSubject.value
                            val month = currentCard.month
                            val year = currentCard.year
                            val expirationDate = if (month != null && year != null) {
                                // Locale.ENGLISH keeps the digits ASCII; month 3 and year 7 give
                                // "03/07", while a four-digit year such as 2027 stays "03/2027".
                                String.format(Locale.ENGLISH, "%02d/%02d", month, year)
                            } else {
                                null
                            }
                            !scannedCardExpirationDate.contains(expirationDate)
                        } else {
                            false
                        }
                        // Unedited scans report AsIs; any edit produces WithEdits with the two
                        // flags.
                        if (!numberEdited && !expirationDateEdited) ScanResult.AsIs
                        else ScanResult.WithEdits(numberEdited, expirationDateEdited)
                    } else {
                        ScanResult.NotScanned
                    }
                    // The delegate's result is converted to an RxJava 1 observable for skipMap.
                    delegate
                        .addCreditCard(card, scanResult)
                        .toV1Observable()
                } else {
                    // Invalid clicks produce false without calling the delegate.
                    Observable.just(false)
                }
            })
            .subscribe())
        )

        compositeDisposable.add(RxJavaInterop.toV2Disposable(Behaviors.onClick(rbiInfoHintIcon)
                .subscribe {
                    // The dialog is shown in the child fragment manager under a fixed tag and
                    // receives this screen's context id.
                    IndiaRBIGuidelineDialogFragment.newInstance(contextId)
                        .show(childFragmentManager, "IndiaRBIGuidelineDialogFragment")
                })
        )
    }

    /**
     * Runs after onViewCreated, so the watchers are already attached and each setText below
     * rebuilds the card and its validity as if typed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            cardNumberInputField.editText.setText(savedInstanceState.getString("CardNumber"))
            cardHolderNameInputField.editText.setText(savedInstanceState.getString("CardholderName"))
            expDateInputField.editText.setText(savedInstanceState.getString("ExpDate"))
            cvvInputField.editText.setText(savedInstanceState.getString("Cvv"))
            // The tax id is restored only when the field has an edit text, matching how it was
            // saved.
            if (taxInputField.editText != null) {
                val existingTaxId: String? = savedInstanceState.getString("TaxId")
                taxInputField.editText.setText(existingTaxId)
            }
            postalCodeInputField.editText.setText(savedInstanceState.getString("PostalCode"))
            val parcelableCountry: ParcelableCountry? = savedInstanceState.getParcelable("Country")
            val country = parcelableCountry?.let { Country(it.code, it.displayName) }
            if (country != null) {
                // The restored country goes through the selection subject, so streams that listen
                // for country changes react to it.
                countrySelect.selectedCountrySubject.onNext(country)
            }
        }
    }
}
