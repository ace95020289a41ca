/*
 * Builds and runs the form for creating or editing one traveler: names, birth date, two gender
 * spinners, nationality, passport, national ID, assistance, redress and known traveler numbers,
 * and frequent flyer memberships. onCreateView wires each widget to RxJava streams. Text watchers,
 * BehaviorSubjects holding the chosen gender and dates, and country selectors feed validity
 * streams, and those streams drive error indication and whether the save button is enabled.
 * updateUi then pushes the stored Person, if there is one, into those same subjects and fields,
 * and it runs again after a frequent flyer result arrives in onActivityResult. submit reads the
 * latest values, builds one Person and hands it to the host's CreatePassengerDelegate, which
 * onAttach must have set before onCreateView runs.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.google.common.base.Strings
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.Lists
import com.google.common.collect.Maps
import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.icu.formatter.DateTimeFormatter
import com.eldevan.icu.formatter.DateTimePattern
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.passengers.FrequentFlyerModalAction
import com.eldevan.mountainview.booking.passengers.PassengerRequirement
import com.eldevan.mountainview.booking.passengers.api.Assistance
import com.eldevan.mountainview.booking.passengers.api.CreatePassengerDelegate
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.InclusiveGender
import com.eldevan.mountainview.booking.passengers.api.NationalId
import com.eldevan.mountainview.booking.passengers.api.Nationality
import com.eldevan.mountainview.booking.passengers.api.Passport
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.frequentflyer.MembershipAdapter
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerMembership
import com.eldevan.mountainview.booking.passengers.views.PromptingSpinnerAdapter
import com.eldevan.mountainview.booking.paymentmethods.ObservableCountrySelect
import com.eldevan.mountainview.extensions.LayoutChange
import com.eldevan.mountainview.extensions.PreviousAndLatest
import com.eldevan.mountainview.fragments.HopperFragment
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import androidx.media3.exoplayer.analytics.`DefaultAnalyticsCollector$$ExternalSyntheticLambda38`
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.third_party.ErrorIndicating
import com.eldevan.mountainview.utils.ObservableTextWatcher
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.ErrorIndicatingInputField
import com.eldevan.mountainview.views.Observables
import com.eldevan.mountainview.views.OpenNotifyingSpinner
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.utils.Country
import com.velvanex.inputfields.InputField
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import kotlin.Lazy
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.UUID
import org.koin.core.context.GlobalContext
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class AddPassengerFragment : HopperFragment() {

    /**
     * Maps country code to Country. It is built in onCreateView from Country.getAll() with Guava's
     * uniqueIndex, which throws if two countries share a code. updateUi uses it to turn stored
     * codes back into selections. A code with no entry, including a null code, leaves the selector
     * untouched.
     */
    var countryCodeToCountry: ImmutableMap<String, Country>? = null
    var dateTimeFormatter: DateTimeFormatter? = null
    var delegate: CreatePassengerDelegate? = null
    /**
     * Both colors are resolved in onCreateView. The alert color marks required trip data that
     * updateUi finds missing. The default color puts a box back to normal the first time the user
     * focuses or picks a value there.
     */
    var fieldDefaultColor: Int = 0
    var fieldHighlightAlertColor: Int = 0
    /**
     * Stream of program code to display name, taken from the delegate in onCreateView. Each
     * emission redraws the frequent flyer list. onActivityResult takes only its first value to
     * name the program when tracking a save or delete.
     */
    var frequentFlyerNamesMap: io.reactivex.Observable<Map<String, String>>? = null

    // gets populated on successful load of the frequentFlyerNamesMap
    // and used for display.
    var frequentFlyersNameMapActual: Map<String, String>? = null
    var nationalIdExpiryInputField: ErrorIndicatingInputField? = null
    var nationalIdNumberInputField: ErrorIndicatingInputField? = null
    var nationalityInputField: ErrorIndicatingInputField? = null
    var observableCountrySelect: ObservableCountrySelect? = null
    var observableKTNIssuingCountrySelect: ObservableCountrySelect? = null
    var observableRedressIssuingCountrySelect: ObservableCountrySelect? = null
    /**
     * Null means a new traveler is being created. Non-null means editing: it sets the title, fills
     * the form in updateUi, shows the delete button, and keeps its id, createdAt and driverLicense
     * in the Person that submit builds.
     */
    var passenger: Person? = null
    var passengerRequirement: PassengerRequirement? = null
    var passportExpiryInputField: ErrorIndicatingInputField? = null
    var passportNumberInputField: ErrorIndicatingInputField? = null
    /**
     * Passed to every PassengerRequirement check and to the tracker. The tracking calls use
     * source!!, so it must be set before a frequent flyer result is handled.
     */
    var source: String? = null

    /**
     * Root of the inflated form, set in onCreateView. Every method that reads view!! depends on
     * onCreateView having run first.
     */
    @JvmField
    var view: View? = null

    /**
     * Seeded with a not-explicit NONE so that combineLatest consumers, such as the validity
     * streams and submit, get a value at once. The flag becomes true only when the user picks a
     * spinner item other than position 0.
     */
    val selectedGenderSubject: BehaviorSubject<SelectedGender> =
        BehaviorSubject.create(SelectedGender(false, Gender.NONE))
    val selectedInclusiveGenderSubject: BehaviorSubject<SelectedInclusiveGender> =
        BehaviorSubject.create(SelectedInclusiveGender(false, InclusiveGender.NONE))

    /**
     * The three date subjects start as not explicit with Option.none. A date picker emits explicit
     * dates, and updateUi emits non-explicit stored dates. The error and highlight logic tells the
     * two apart through the flag.
     */
    val selectedDobSubject: BehaviorSubject<SelectedLocalDate> =
        BehaviorSubject.create(SelectedLocalDate(false, Option.none()))

    val selectedPassportExpirySubject: BehaviorSubject<SelectedLocalDate> =
        BehaviorSubject.create(SelectedLocalDate(false, Option.none()))

    val selectedNationalIdExpirySubject: BehaviorSubject<SelectedLocalDate> =
        BehaviorSubject.create(SelectedLocalDate(false, Option.none()))

    // the membership numbers that the user has provided, one entry per program code
    val frequentFlyerMembershipsToAdd: HashMap<String, FrequentFlyerMembership> = HashMap()

    /**
     * Resolved eagerly from the Koin root scope when the fragment is constructed. It is used only
     * to remember whether the frequent flyer "new" badge has been shown.
     */
    val frequentFlyerSettingsProvider: FrequentFlyerSettingsProvider =
        GlobalContext.get().koin.rootScope.get(FrequentFlyerSettingsProvider::class, null, null)
    /**
     * These lazies are resolved on first access to .value. The experiment managers are first read
     * in onCreateView and the tracker only when a frequent flyer result is tracked.
     */
    val tracker: Lazy<PassengerTracker> =
        ScopedInjectionInterop.unsafeInjectScoped(this, PassengerTracker::class.java)
    val internationalExperimentsManager: Lazy<InternationalExperimentsManager> =
        ScopedInjectionInterop.unsafeInjectScoped(this, InternationalExperimentsManager::class.java)
    val iepExperimentsManager: Lazy<IepExperimentsManager> =
        ScopedInjectionInterop.unsafeInjectScoped(this, IepExperimentsManager::class.java)
    /**
     * Only one assistance value is kept. submit turns NONE into an empty list and any other value
     * into a one-item list.
     */
    var requestedAssistance = Assistance.NONE

    /**
     * Holds the most recent layout change of the root view, fed from the listener added in
     * onCreateView. updateUi waits on its first value before scrolling the support view into
     * sight.
     */
    val viewLayoutChangeObservable: BehaviorSubject<LayoutChange> = BehaviorSubject.create()

    val genderSpinnerItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // The spinner position is used directly as the Gender ordinal, and the subscriber
                // in onCreateView sets the selection back from the ordinal. The spinner's item
                // order must therefore match Gender's declaration order. Position 0 counts as no
                // explicit choice, so picking it emits explicitlySelected false.
                selectedGenderSubject.onNext(SelectedGender(position != 0, Gender.values()[position]))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    val inclusiveGenderSpinnerItemSelectedListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                // Same position-to-ordinal rule as the binary spinner, here against
                // InclusiveGender's order. Position 0 counts as not explicitly selected.
                selectedInclusiveGenderSubject.onNext(
                    SelectedInclusiveGender(position != 0, InclusiveGender.values()[position])
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Deletes the stored passenger through the delegate while a shared load counter drives a
     * progress indicator. On success it presses back on the host activity. The host's indicator is
     * used when the activity offers one; otherwise a local LoadIndicator is created.
     */
    fun attemptDelete() {
        val currentActivity = activity
        val loadIndicator = if (currentActivity is LoadIndicator.LoadIndicating) {
            currentActivity.loadIndicator
        } else {
            LoadIndicator("AddPassengerFragment-Delete")
        }
        // cache() makes the release subscription and the navigation subscription below share one
        // delete request instead of sending two.
        val deleteObservable = delegate!!.deletePassenger(passenger).cache()
        // release the load once the request terminates
        val releaseLoad = {
            if (loadIndicator.loadsInProgress.decrementAndGet() == 0) {
                // The counter is shared with other loads on the same indicator, so the indicator
                // is hidden only when this release brings the count back to zero. For example,
                // with 2 loads running, this release leaves 1 and the indicator stays visible.
                loadIndicator.indicator?.post { loadIndicator.indicator?.visibility = View.GONE }
            }
        }
        // Releases the load on either error or completion. Emitted values are ignored here.
        deleteObservable.subscribe({ }, { releaseLoad() }, { releaseLoad() })
        // Shows the indicator only on the change from 0 to 1 loads. Later concurrent loads just
        // raise the count.
        if (loadIndicator.loadsInProgress.incrementAndGet() == 1) {
            loadIndicator.indicator?.post { loadIndicator.indicator?.visibility = View.VISIBLE }
        }
        // Each value the delete emits is paired with the latest host activity from activity() on
        // the main thread, and that activity's onBackPressed closes the form. Nothing navigates if
        // the delete emits no value or activity() has not emitted.
        deleteObservable.observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(activity().flatMap { Observable.just(it) }) { _, hostActivity -> hostActivity }
            .subscribe { hostActivity -> hostActivity.onBackPressed() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CreatePassengerDelegate. Any other host makes this cast
        // throw ClassCastException during attach.
        delegate = context as CreatePassengerDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the field before anything else, because helpers such as updateUi and
        // scrollToCollapsibleHeader read view rather than a local.
        this.view = inflater.inflate(R.layout.booking_add_passenger_form, container, false)
        val view = this.view!!
        view.requestFocus()

        // Every layout pass of the root view is forwarded as a LayoutChange. Subscribing the
        // BehaviorSubject to the PublishSubject means a later subscriber also gets the last
        // change, not only future ones.
        val layoutChangeSubject = PublishSubject.create<LayoutChange>()
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            layoutChangeSubject.onNext(LayoutChange(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom))
        }
        layoutChangeSubject.asObservable().subscribe(viewLayoutChangeObservable)

        fieldHighlightAlertColor = ContextCompat.getColor(
            requireContext(),
            com.eldevan.remote_ui.R.color.input_field_alert_yellow_background
        )
        fieldDefaultColor = ContextCompat.getColor(
            requireContext(),
            com.eldevan.remote_ui.R.color.input_field_background
        )

        // The title depends on whether passenger was set before the view was created: edit for an
        // existing traveler, new otherwise.
        requireActivity().setTitle(if (passenger != null) R.string.edit_traveler else R.string.new_traveler)
        view.findViewById<Button>(R.id.ctaButton).setText(R.string.save_passenger)
        frequentFlyerNamesMap = delegate!!.frequentFlyerProgramNamesMap

        // Names arrive on the main thread because updateFrequentFlyersSection touches views. A
        // failure is only logged, and the list stays in its loading state.
        compositeDisposable.add(
            frequentFlyerNamesMap!!.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                { names: Map<String, String>? ->
                    frequentFlyersNameMapActual = names
                    updateFrequentFlyersSection()
                },
                { throwable: Throwable ->
                    Companion.logger.e("failed to fetch the automatic frequent flyer program names", throwable)
                }
            )
        )

        val firstNameTextWatcher = ObservableTextWatcher()
        view.findViewById<EditText>(R.id.givenNameField).addTextChangedListener(firstNameTextWatcher)
        // This experiment flag picks between two error setups and two submit rules for both name
        // fields: with the flag on, names also need a character that is not a space.
        val enableTravelerNameValidation = iepExperimentsManager.value.iepEnableTravelerNameValidation

        val firstNameObservable = firstNameTextWatcher.textObservable
        // Emptiness trims the text but the length check does not. For "  ", length is 2 so the
        // length check passes, yet the text counts as empty and has no non-space character.
        val firstNameEmptyObservable = firstNameObservable.map { it.trim().isEmpty() }
        val firstNameValidObservable = firstNameObservable.map { it.length >= 2 }
        // valid if the name has a character that is not a space
        val firstNameCharactersValidObservable = firstNameObservable.map { it.any { c: Char -> c != ' ' } }

        // With the flag on, indicateError gets three messages and three conditions: too short,
        // invalid characters, and missing. With it off, the invalid-character pair is dropped.
        if (enableTravelerNameValidation) {
            compositeDisposable.add(
                RxJavaInterop.toV2Disposable(
                    Behaviors.indicateError(
                        view.findViewById<View>(R.id.firstNameInputField) as ErrorIndicating,
                        getString(R.string.first_name_too_short),
                        getString(R.string.invalid_first_name),
                        getString(R.string.missing_first_name),
                        firstNameValidObservable,
                        firstNameCharactersValidObservable,
                        firstNameEmptyObservable
                    )
                )
            )
        } else {
            // Same as the branch above without the character rule, so a name of spaces only is
            // caught just by the emptiness check.
            compositeDisposable.add(
                RxJavaInterop.toV2Disposable(
                    Behaviors.indicateError(
                        view.findViewById<View>(R.id.firstNameInputField) as ErrorIndicating,
                        getString(R.string.first_name_too_short),
                        getString(R.string.missing_first_name),
                        firstNameValidObservable,
                        firstNameEmptyObservable
                    )
                )
            )
        }

        // The last name is handled exactly like the first name, with its own messages.
        val lastNameTextWatcher = ObservableTextWatcher()
        view.findViewById<EditText>(R.id.lastNameField).addTextChangedListener(lastNameTextWatcher)

        val lastNameObservable = lastNameTextWatcher.textObservable
        val lastNameEmptyObservable = lastNameObservable.map { it.trim().isEmpty() }
        val lastNameValidObservable = lastNameObservable.map { it.length >= 2 }
        // valid if the last name has a character that is not a space
        val lastNameCharactersValidObservable = lastNameObservable.map { it.any { c: Char -> c != ' ' } }

        if (enableTravelerNameValidation) {
            compositeDisposable.add(
                RxJavaInterop.toV2Disposable(
                    Behaviors.indicateError(
                        view.findViewById<View>(R.id.lastNameInputField) as ErrorIndicating,
                        getString(R.string.last_name_too_short),
                        getString(R.string.invalid_last_name),
                        getString(R.string.missing_last_name),
                        lastNameValidObservable,
                        lastNameCharactersValidObservable,
                        lastNameEmptyObservable
                    )
                )
            )
        } else {
            compositeDisposable.add(
                RxJavaInterop.toV2Disposable(
                    Behaviors.indicateError(
                        view.findViewById<View>(R.id.lastNameInputField) as ErrorIndicating,
                        getString(R.string.last_name_too_short),
                        getString(R.string.missing_last_name),
                        lastNameValidObservable,
                        lastNameEmptyObservable
                    )
                )
            )
        }

        // The birthday field is a clickable view showing the chosen date as text, not free input.
        val dobEditText = view.findViewById<View>(R.id.birthdayField)
        // The first locale of the activity configuration formats every date on this form, in
        // MEDIUM_DATE style.
        val locale = requireActivity().resources.configuration.locales[0]
        dateTimeFormatter = DateTimeFormatter(locale)

        // A none date maps to null text, so clearing the subject also blanks the field.
        selectedDobSubject.asObservable()
            .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }
            .subscribe { date ->
                (dobEditText as TextView).text = date.orNull?.let { dateTimeFormatter!!.format(DateTimePattern.MEDIUM_DATE, it) }
            }
        // Both a click and gaining focus open the picker, so keyboard or accessibility focus
        // reaches the same dialog.
        Behaviors.onClick(dobEditText).subscribe {
            makeBirthDatePickerDialog(dobEditText)
        }
        val dobInteractionObservable = Behaviors.focused(dobEditText)
        dobInteractionObservable.subscribe { interaction: Boolean ->
            if (interaction) {
                makeBirthDatePickerDialog(dobEditText)
            }
        }

        // A birth date counts as valid as soon as one is present, whether it came from the picker
        // or from the stored passenger.
        val dobValidityObservable = selectedDobSubject
            .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }
            .map { date -> date.orNull != null }

        val genderSpinner = view.findViewById<OpenNotifyingSpinner>(R.id.genderField)
        // Open and close events of each spinner feed a subject. distinctUntilChanged passes on
        // only real changes, and the result serves as the interaction stream for that spinner's
        // error indication.
        val genderSpinnerOpenSubject = BehaviorSubject.create<Boolean>()
        genderSpinner.setOnSpinnerOpenChangedListener { isOpen -> genderSpinnerOpenSubject.onNext(isOpen) }
        val selectingObservable = genderSpinnerOpenSubject.distinctUntilChanged().asObservable()

        val inclusiveGenderSpinner = view.findViewById<OpenNotifyingSpinner>(R.id.inclusiveGenderField)
        val inclusiveGenderSpinnerOpenSubject = BehaviorSubject.create<Boolean>()
        inclusiveGenderSpinner.setOnSpinnerOpenChangedListener { isOpen ->
            inclusiveGenderSpinnerOpenSubject.onNext(isOpen)
        }
        val inclusiveGenderSelectingObservable =
            inclusiveGenderSpinnerOpenSubject.distinctUntilChanged().asObservable()

        // Each new distinct birth date clears focus from the field, so it can gain focus again and
        // reopen the picker later.
        selectedDobSubject.distinctUntilChanged().subscribe {
            dobEditText.clearFocus()
        }

        val birthdayInputField = view.findViewById<ErrorIndicatingInputField>(R.id.birthdayInputField)
        val birthdayMissing = getString(R.string.birthday_missing)
        // Shows "birthday missing" only when the date was chosen explicitly and is still absent.
        // combineLatest waits until the focus stream has emitted at least once. takeUntil ends
        // that stream after its first false, and its last value is kept.
        Observable.combineLatest(
            selectedDobSubject.map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.explicitlySelected },
            dobValidityObservable,
            dobInteractionObservable.takeUntil { interaction: Boolean -> !interaction }
        ) { explicitlySelected: Boolean, valid: Boolean, _: Boolean -> explicitlySelected && !valid }
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { showError: Boolean ->
                birthdayInputField.error = if (showError) birthdayMissing else null
            }

        // gender
        PromptingSpinnerAdapter.wrapSpinnerWithPromptingAdapter(genderSpinner)
        // Both spinners get the prompting adapter before any selection is set on them by the
        // subscriptions that follow.
        PromptingSpinnerAdapter.wrapSpinnerWithPromptingAdapter(inclusiveGenderSpinner)
        // Moves the spinner to the chosen gender's ordinal. This is how values pushed by updateUi
        // appear on screen. distinctUntilChanged skips repeats of the same selection.
        selectedGenderSubject.distinctUntilChanged().subscribe { selectedGender ->
            genderSpinner.setSelection(selectedGender.gender.ordinal)
        }
        // The inclusive gender's lambda also sets the binary gender, and shows it with its disclaimer
        // only for unspecified.
        selectedInclusiveGenderSubject.distinctUntilChanged().subscribe(`DefaultAnalyticsCollector$$ExternalSyntheticLambda38`(this, inclusiveGenderSpinner))

        // A gender is valid when it is anything but NONE. Both gender validities also gate the
        // submit button.
        val genderValidityObservable = selectedGenderSubject
            .map { selectedGender -> selectedGender.gender != Gender.NONE }
        val inclusiveGenderValidityObservable = selectedInclusiveGenderSubject
            .map { selectedGender -> selectedGender.inclusiveGender != InclusiveGender.NONE }

        val genderInputField = view.findViewById<ErrorIndicatingInputField>(R.id.genderInputField)
        // indicateError gets the spinner's open state as the interaction stream, the same message
        // for both cases, the validity stream, and its negation as the empty condition.
        Behaviors.indicateError(
            genderInputField,
            selectingObservable,
            getString(R.string.gender_missing),
            getString(R.string.gender_missing),
            genderValidityObservable,
            genderValidityObservable.map { valid -> !valid }
        )
        val inclusiveGenderInputField =
            view.findViewById<ErrorIndicatingInputField>(R.id.inclusiveGenderInputField)
        Behaviors.indicateError(
            inclusiveGenderInputField,
            inclusiveGenderSelectingObservable,
            getString(R.string.gender_missing),
            getString(R.string.gender_missing),
            inclusiveGenderValidityObservable,
            inclusiveGenderValidityObservable.map { valid -> !valid }
        )

        // The first valid gender turns error indication off for the field. Nothing in this class
        // turns it back on, so later invalid states show no error there.
        genderValidityObservable.filter { it }
            .subscribe {
                genderInputField.isErrorIndicationEnabled = false
            }
        inclusiveGenderValidityObservable.filter { valid: Boolean -> valid }
            .subscribe {
                inclusiveGenderInputField.isErrorIndicationEnabled = false
            }

        val genderTextHelper = view.findViewById<TextView>(R.id.genderTextHelperField)
        // The helper text under each gender field shows the other-traveler warning only when the
        // selection maps to InclusiveGender.UNSPECIFIED, and is cleared for any other value.
        selectedGenderSubject.asObservable()
            .subscribe { genderSelection: SelectedGender ->
                genderTextHelper.text = if (genderSelection.gender.toInclusiveGender() == InclusiveGender.UNSPECIFIED)
                    genderTextHelper.context.getString(R.string.gender_other_traveler_warning)
                else
                    null
            }
        val inclusiveGenderTextHelper = view.findViewById<TextView>(R.id.inclusiveGenderTextHelperField)
        selectedInclusiveGenderSubject.asObservable()
            .subscribe { genderSelection: SelectedInclusiveGender ->
                inclusiveGenderTextHelper.text =
                    if (genderSelection.inclusiveGender == InclusiveGender.UNSPECIFIED)
                        inclusiveGenderTextHelper.context.getString(R.string.gender_other_traveler_warning)
                    else
                        null
            }

        // nationality

        val requiredTripData = delegate!!.requiredTripData
        val internationalExperimentsManager = this.internationalExperimentsManager
        // The requirement object combines the delegate's required trip data with the international
        // experiment manager. Every later requiresNationality, requiresPassport and
        // requiresNationalId call goes through it.
        passengerRequirement = PassengerRequirement(requiredTripData, internationalExperimentsManager.value)
        val nationalityField = view.findViewById<EditText>(R.id.nationalityField)
        // One immutable country list feeds the lookup map and all three country selectors.
        val countries = ImmutableList.copyOf(Country.getAll())
        countryCodeToCountry = Maps.uniqueIndex(countries) { country: Country? -> country!!.code }

        // The nationality selector starts with no country. updateUi may later push one through
        // selectedCountrySubject.
        observableCountrySelect = ObservableCountrySelect(
            Observable.just(Optional.absent<Country>()),
            nationalityField,
            { countries },
            ObservableCountrySelect.TextFieldDisplay.FlagAndCountryName,
            R.string.nationality_picker_title
        )

        val textFieldFocusObservable = observableCountrySelect!!.textFieldFocusObservable
        nationalityInputField = view.findViewById(R.id.nationalityInputField)
        // On the first focus of the nationality field, any alert highlight is reset to the default
        // color. takeUntil then ends the subscription, so this happens once.
        textFieldFocusObservable.takeUntil { focused -> focused }
            .subscribe { focused ->
                if (focused) {
                    nationalityInputField!!.setBoxBackgroundColor(fieldDefaultColor)
                }
            }

        // Turns the selected country into a Nationality by its code, or null when no country is
        // chosen. Each new value updates the national ID section's visibility.
        val nationalityObservable = observableCountrySelect!!.optionalObservable
            .map { selectedCountry: Optional<Country> ->
                selectedCountry.transform { country: Country? -> Nationality(country!!.code) }.orNull()
            }
        nationalityObservable.subscribe { nationality -> updateNationalIdSection(nationality) }

        // A nationality is valid when one is chosen. When none is chosen, it is valid only if
        // requiresNationality(null, source) is false.
        val nationalityValidityObservable = nationalityObservable
            .map { nationality -> nationality != null || !passengerRequirement!!.requiresNationality(nationality, source) }
        Behaviors.indicateError(
            view.findViewById<View>(R.id.nationalityInputField) as ErrorIndicating,
            textFieldFocusObservable,
            getString(R.string.nationality_missing),
            getString(R.string.nationality_missing),
            nationalityValidityObservable,
            nationalityValidityObservable.map { valid -> !valid }
        )

        // passport section

        // passport number
        val passportNumberTextWatcher = ObservableTextWatcher()
        val passportNumberField = view.findViewById<EditText>(R.id.passportNumberField)
        passportNumberField.addTextChangedListener(passportNumberTextWatcher)

        val passportNumberObservable = passportNumberTextWatcher.textObservable
        // scan pairs each new text with the one before it, starting from two empty strings. When
        // the new text holds a character that is not a letter or digit, the field goes back to the
        // previous text with the cursor at its end. For example, typing "-" after "AB1" gives
        // "AB1-", which reverts to "AB1". The revert emits "AB1" again, which passes, so nothing
        // loops.
        passportNumberObservable
            .scan(PreviousAndLatest("", "")) { previous: PreviousAndLatest<String>, newFieldValue: String ->
                PreviousAndLatest(previous.latest, newFieldValue)
            }
            .subscribe { textPair: PreviousAndLatest<String> ->
                // only allow letters and digits
                val currText = textPair.latest
                if (!currText.all { c: Char -> c.isLetterOrDigit() }) {
                    val prevText = textPair.previous
                    passportNumberField.setText(prevText)
                    passportNumberField.setSelection(prevText.length)
                }
            }

        // A passport number is valid when non-empty, or when requiresPassport for the selected
        // nationality (null if none) is false. Changing either the text or the country
        // re-evaluates it.
        val passportNumberValidityObservable = Observable.combineLatest(
            passportNumberObservable,
            observableCountrySelect!!.optionalObservable
        ) { passportNumber: String, selectedCountry: Optional<Country> ->
            passportNumber.isNotEmpty() || !passengerRequirement!!.requiresPassport(
                selectedCountry.transform { country: Country? -> Nationality(country!!.code) }.orNull(),
                source
            )
        }
        val passportNumberInteractionObservable = Behaviors.focused(passportNumberField)
        // Each time the field gains focus, the cursor moves to the end of the text on the main
        // thread.
        passportNumberInteractionObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { interaction ->
                if (interaction) {
                    passportNumberField.setSelection(passportNumberField.text.length)
                }
            }

        // Unlike the name fields, the empty condition here is the text watcher's own
        // isEmptyObservable, not a trimmed check.
        Behaviors.indicateError(
            view.findViewById<View>(R.id.passportNumberInputField) as ErrorIndicating,
            passportNumberInteractionObservable,
            getString(R.string.passport_number_missing),
            getString(R.string.passport_number_missing),
            passportNumberValidityObservable,
            passportNumberTextWatcher.isEmptyObservable
        )

        passportNumberInputField = view.findViewById(R.id.passportNumberInputField)

        // The first focus resets the passport number box from an alert highlight to the default
        // color, once.
        passportNumberInteractionObservable.takeUntil { focusState -> focusState }
            .subscribe { focusState ->
                if (focusState) {
                    passportNumberInputField!!.setBoxBackgroundColor(fieldDefaultColor)
                }
            }

        // passport expiry

        val passportExpiryEditText = view.findViewById<EditText>(R.id.passportExpiryField)
        // distinctUntilChanged avoids rewriting the field when the same selection is emitted
        // again. A none date writes null text.
        selectedPassportExpirySubject.distinctUntilChanged()
            .subscribe { selectedLocalDate: SelectedLocalDate ->
                passportExpiryEditText.setText(selectedLocalDate.date.orNull?.let { dateTimeFormatter!!.format(DateTimePattern.MEDIUM_DATE, it) })
            }

        // Every expiry emission, repeats included, drops focus from the field so a later focus can
        // reopen the picker.
        selectedPassportExpirySubject.subscribe {
            passportExpiryEditText.clearFocus()
        }

        // The expiry pickers for both passport and national ID allow dates from tomorrow through
        // 20 years from today, computed at the moment the picker opens.
        Behaviors.onClick(passportExpiryEditText).subscribe {
            makeDatePickerDialog(
                passportExpiryEditText, LocalDate().plusDays(1), LocalDate().plusYears(20),
                selectedPassportExpirySubject
            )
        }
        val passportExpiryInteractionObservable = Behaviors.focused(passportExpiryEditText)
        passportExpiryInteractionObservable.subscribe { interaction: Boolean ->
            if (interaction) {
                makeDatePickerDialog(
                    passportExpiryEditText, LocalDate().plusDays(1), LocalDate().plusYears(20),
                    selectedPassportExpirySubject
                )
            }
        }

        // A passport expiry is valid when a date is present, or when the selected nationality does
        // not require a passport.
        val passportExpiryValidityObservable = Observable.combineLatest(
            selectedPassportExpirySubject.map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date },
            observableCountrySelect!!.optionalObservable
        ) { expiry: Option<LocalDate>, selectedCountry: Optional<Country> ->
            expiry.orNull != null || !passengerRequirement!!.requiresPassport(
                selectedCountry.transform { country: Country? -> Nationality(country!!.code) }.orNull(),
                source
            )
        }
        // distinctUntilChanged on both streams means the error indication only hears about actual
        // changes in validity.
        Behaviors.indicateError(
            view.findViewById<View>(R.id.passportExpiryInputField) as ErrorIndicating,
            passportExpiryInteractionObservable,
            getString(R.string.passport_expiry_missing),
            getString(R.string.passport_expiry_missing),
            passportExpiryValidityObservable.distinctUntilChanged(),
            passportExpiryValidityObservable.map { valid -> !valid }.distinctUntilChanged()
        )

        passportExpiryInputField = view.findViewById(R.id.passportExpiryInputField)
        // Only an explicit pick, not a date loaded by updateUi, resets the expiry box from its
        // alert highlight. takeUntil stops after the first explicit pick.
        selectedPassportExpirySubject.map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.explicitlySelected }
            .takeUntil { selected -> selected }
            .subscribe { selected ->
                if (selected) {
                    passportExpiryInputField!!.setBoxBackgroundColor(fieldDefaultColor)
                }
            }

        // With this experiment on, both passport fields get alternative hint texts.
        if (internationalExperimentsManager.value.nationalIdLatamExperiment) {
            passportNumberInputField!!.setHint(getString(R.string.passport_number_hint_nationality_experiment))
            passportExpiryInputField!!.setHint(getString(R.string.passport_expiry_hint_nationality_experiment))
        }
        // national ID section

        // national ID number
        val nationalIdNumberTextWatcher = ObservableTextWatcher()
        val nationalIdNumberField = view.findViewById<EditText>(R.id.nationalIdNumberField)
        nationalIdNumberField.addTextChangedListener(nationalIdNumberTextWatcher)

        val nationalIdNumberObservable = nationalIdNumberTextWatcher.textObservable
        // Same letters-and-digits filter as the passport number: an invalid change reverts to the
        // previous text with the cursor at its end.
        nationalIdNumberObservable
            .scan(PreviousAndLatest("", "")) { previous: PreviousAndLatest<String>, newFieldValue: String ->
                PreviousAndLatest(previous.latest, newFieldValue)
            }
            .subscribe { textPair: PreviousAndLatest<String> ->
                // only allow letters and digits
                val currText = textPair.latest
                if (!currText.all { c: Char -> c.isLetterOrDigit() }) {
                    val prevText = textPair.previous
                    nationalIdNumberField.setText(prevText)
                    nationalIdNumberField.setSelection(prevText.length)
                }
            }

        // A national ID number is valid when non-empty, or when requiresNationalId for the
        // selected nationality is false. It is checked whether or not the section is visible, and
        // it also gates submit.
        val nationalIdNumberValidityObservable = Observable.combineLatest(
            nationalIdNumberObservable,
            observableCountrySelect!!.optionalObservable
        ) { nationalIdNumber: String, selectedCountry: Optional<Country> ->
            nationalIdNumber.isNotEmpty() || !passengerRequirement!!.requiresNationalId(
                selectedCountry.transform { country: Country? -> Nationality(country!!.code) }.orNull(),
                source
            )
        }
        val nationalIdNumberInteractionObservable = Behaviors.focused(nationalIdNumberField)
        // No national ID expiry stream is passed to error indication or to the submit gate, so the
        // expiry is optional there.
        Behaviors.indicateError(
            view.findViewById<View>(R.id.nationalIdNumberInputField) as ErrorIndicating,
            nationalIdNumberInteractionObservable,
            getString(R.string.national_id_number_missing),
            getString(R.string.national_id_number_missing),
            nationalIdNumberValidityObservable,
            nationalIdNumberTextWatcher.isEmptyObservable
        )
        nationalIdNumberInputField = view.findViewById(R.id.nationalIdNumberInputField)

        nationalIdNumberInteractionObservable.takeUntil { focusState -> focusState }
            .subscribe { focusState ->
                if (focusState) {
                    nationalIdNumberInputField!!.setBoxBackgroundColor(fieldDefaultColor)
                }
            }

        // national ID expiry
        val nationalIdExpiryEditText = view.findViewById<EditText>(R.id.nationalIdExpiryField)
        // The national ID expiry field mirrors the passport expiry: it shows the chosen date,
        // clears focus on each emission, opens the same date range on click or focus, and resets
        // its highlight on the first explicit pick.
        selectedNationalIdExpirySubject.distinctUntilChanged()
            .subscribe { selectedLocalDate ->
                nationalIdExpiryEditText.setText(selectedLocalDate.date.orNull?.let { dateTimeFormatter!!.format(DateTimePattern.MEDIUM_DATE, it) })
            }

        selectedNationalIdExpirySubject.subscribe {
            nationalIdExpiryEditText.clearFocus()
        }

        Behaviors.onClick(nationalIdExpiryEditText).subscribe {
            makeDatePickerDialog(
                nationalIdExpiryEditText, LocalDate().plusDays(1), LocalDate().plusYears(20),
                selectedNationalIdExpirySubject
            )
        }
        Behaviors.focused(nationalIdExpiryEditText).subscribe { interaction: Boolean ->
            if (interaction) {
                makeDatePickerDialog(
                    nationalIdExpiryEditText, LocalDate().plusDays(1), LocalDate().plusYears(20),
                    selectedNationalIdExpirySubject
                )
            }
        }

        nationalIdExpiryInputField = view.findViewById(R.id.nationalIdExpiryInputField)
        selectedNationalIdExpirySubject.map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.explicitlySelected }
            .takeUntil { it }
            .subscribe { selected ->
                if (selected) {
                    nationalIdExpiryInputField!!.setBoxBackgroundColor(fieldDefaultColor)
                }
            }

        // frequent flyers
        view.findViewById<View>(R.id.frequentFlyerCtaButton).setOnClickListener {
            // Each click is handled by a new AddFrequentFlyerMembershipClickListener bound to this
            // fragment. Its result comes back through onActivityResult.
            AddFrequentFlyerMembershipClickListener(this).onClick(it)
        }

        // assistance
        val assistanceEditText = view.findViewById<TextView>(R.id.assistanceField)
        // Click and focus both open the assistance picker.
        assistanceEditText.setOnClickListener { makeAssistancePicker(assistanceEditText) }
        assistanceEditText.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) {
                makeAssistancePicker(focusedView)
            }
        }

        val redressNumberEditText = view.findViewById<EditText>(R.id.redressNumberField)

        // Redress Number issuing Country
        val redressNumberIssuingCountryEditText =
            view.findViewById<EditText>(R.id.redressNumberIssuingCountryEditText)
        val redressIssuingCountryTextWatcher = ObservableTextWatcher()
        // This watcher reports the redress number text. It decides both the issuing-country error
        // and whether the issuing-country field is enabled.
        redressNumberEditText.addTextChangedListener(redressIssuingCountryTextWatcher)
        observableRedressIssuingCountrySelect = ObservableCountrySelect(
            Observable.just(Optional.absent<Country>()),
            redressNumberIssuingCountryEditText,
            { countries },
            ObservableCountrySelect.TextFieldDisplay.FlagAndCountryName,
            R.string.redress_number_issuing_country_hint
        )
        val redressIssuingCountryInputField =
            view.findViewById<ErrorIndicatingInputField>(R.id.redressNumberIssuingCountryInput)
        val redressNumberObservable = redressIssuingCountryTextWatcher.textObservable
        // The redress issuing country is required only once the redress number has non-space text.
        // A blank number clears the error whatever the country.
        Observable.combineLatest(
            observableRedressIssuingCountrySelect!!.optionalObservable,
            redressNumberObservable
        ) { optionalCountry: Optional<Country>, redressNumber: String ->
            redressNumber.trim().isEmpty() || optionalCountry.isPresent
        }
            .subscribe { valid: Boolean ->
                redressIssuingCountryInputField.error =
                    if (valid) null else getString(R.string.redress_issuing_country_missing)
            }
        // The issuing-country field is disabled while the redress number is blank, so a country
        // can be picked only alongside a number.
        redressNumberObservable.subscribe { str: String ->
            redressNumberIssuingCountryEditText.isEnabled = str.trim().isNotEmpty()
        }

        // KnownTravelerNumber
        val knownTravelerNumberEditText = view.findViewById<EditText>(R.id.knownTravelerNumber)
        val knownTravelerNumberTextWatcher = ObservableTextWatcher()
        knownTravelerNumberEditText.addTextChangedListener(knownTravelerNumberTextWatcher)

        // Known Traveler Number - Issuing Country
        val knownTravelerNumberIssuingCountryEditText =
            view.findViewById<EditText>(R.id.knownTravelerNumberIssuingCountryEditText)
        // The known traveler number section repeats the redress pattern with its own selector,
        // error message and enabling rule.
        observableKTNIssuingCountrySelect = ObservableCountrySelect(
            Observable.just(Optional.absent<Country>()),
            knownTravelerNumberIssuingCountryEditText,
            { countries },
            ObservableCountrySelect.TextFieldDisplay.FlagAndCountryName,
            R.string.known_traveler_number_issuing_country_hint
        )
        val knownTravelerIssuingCountryInputField =
            view.findViewById<ErrorIndicatingInputField>(R.id.knownTravelerNumberIssuingCountryInput)
        val knownTravelerNumberObservable = knownTravelerNumberTextWatcher.textObservable
        Observable.combineLatest(
            observableKTNIssuingCountrySelect!!.optionalObservable,
            knownTravelerNumberObservable
        ) { optionalCountry: Optional<Country>, knownTravelerNumber: String ->
            knownTravelerNumber.trim().isEmpty() || optionalCountry.isPresent
        }
            .subscribe { valid: Boolean ->
                knownTravelerIssuingCountryInputField.error =
                    if (valid) null else getString(R.string.ktn_issuing_country_missing)
            }
        knownTravelerNumberObservable.subscribe { str: String ->
            knownTravelerNumberIssuingCountryEditText.isEnabled = str.trim().isNotEmpty()
        }

        // Called only after every field, subject and country selector above exists, because it
        // pushes the stored passenger's values into all of them.
        updateUi()

        // The save button depends on both names, birth date, both genders, passport number and
        // expiry, nationality, and national ID number. With the name validation experiment on, the
        // two character checks are added. Middle name, redress, known traveler number and
        // assistance do not affect it.
        val canSubmit: Observable<Boolean> = if (enableTravelerNameValidation) {
            Observables.and(
                firstNameEmptyObservable.map { empty -> !empty },
                firstNameValidObservable,
                firstNameCharactersValidObservable,
                lastNameEmptyObservable.map { empty -> !empty },
                lastNameValidObservable,
                lastNameCharactersValidObservable,
                dobValidityObservable,
                genderValidityObservable,
                inclusiveGenderValidityObservable,
                passportNumberValidityObservable,
                passportExpiryValidityObservable,
                nationalityValidityObservable,
                nationalIdNumberValidityObservable
            )
        } else {
            Observables.and(
                firstNameEmptyObservable.map { empty -> !empty },
                firstNameValidObservable,
                lastNameEmptyObservable.map { empty -> !empty },
                lastNameValidObservable,
                dobValidityObservable,
                genderValidityObservable,
                inclusiveGenderValidityObservable,
                passportNumberValidityObservable,
                passportExpiryValidityObservable,
                nationalityValidityObservable,
                nationalIdNumberValidityObservable
            )
        }

        val submitButton = view.findViewById<View>(R.id.ctaButton)
        // distinctUntilChanged enables or disables the button only when the combined result
        // changes.
        canSubmit
            .distinctUntilChanged()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { enabled: Boolean -> submitButton.isEnabled = enabled }

        view.findViewById<View>(R.id.ctaButton).setOnClickListener {
            submit()
        }

        // With this experiment on, the first name, last name, birthday and inclusive gender hints
        // get a leading "*".
        if (internationalExperimentsManager.value.europePassengerFormHighlightRequiredFields) {
            view.findViewById<InputField>(R.id.firstNameInputField).apply {
                hint = "*$hint"
            }
            view.findViewById<InputField>(R.id.lastNameInputField).apply {
                hint = "*$hint"
            }
            view.findViewById<InputField>(R.id.birthdayInputField).apply {
                hint = "*$hint"
            }
            view.findViewById<InputField>(R.id.inclusiveGenderInputField).apply {
                hint = "*$hint"
            }
        }

        val optionalFieldsCollapsible =
            internationalExperimentsManager.value.europePassengerFormOptionalFieldsCollapsible
        // Optional fields start collapsed only when the experiment allows collapsing and the
        // delegate is not asking to highlight required trip data. When highlighting, they stay
        // open so the highlighted inputs can be seen.
        val shouldCollapseOptionalForm =
            optionalFieldsCollapsible && !delegate!!.shouldHighlightRequiredTripData()

        // Holds the current collapsed state, true meaning collapsed. Each header click emits its
        // opposite.
        val expandCollapseCarrot = BehaviorSubject.create(shouldCollapseOptionalForm)

        val collapsibleHeader = view.findViewById<View>(R.id.additionalInformationCollapsibleHeader)
        // Without the experiment, the header is hidden and the additional information section
        // keeps its layout state.
        collapsibleHeader.visibility = if (optionalFieldsCollapsible) View.VISIBLE else View.GONE

        if (optionalFieldsCollapsible) {
            collapsibleHeader.setOnClickListener {
                expandCollapseCarrot.onNext(!expandCollapseCarrot.value)
            }

            val carrotResourceId =
                if (shouldCollapseOptionalForm) R.drawable.ic_dropdown_down else R.drawable.ic_dropdown_up
            view.findViewById<TextView>(R.id.additionalInformationCollapsibleHeader)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, carrotResourceId, 0)

            // The initial state is applied with a duration of 0, so the form opens already
            // collapsed with no animation.
            if (shouldCollapseOptionalForm)
                view.findViewById<View>(R.id.containerAdditionalInformation)?.also {
                    if (shouldCollapseOptionalForm)
                        Behaviors.collapse(it, 0)
                    else
                        Behaviors.expand(it, 0, false)
                }

            // When the section starts expanded, the header is scrolled into view after the next
            // layout.
            if (!shouldCollapseOptionalForm) scrollToCollapsibleHeader()

            // skip(1) ignores the seeded initial state, already applied above. Only clicks that
            // change the state swap the arrow icon and animate over 500 ms.
            expandCollapseCarrot.distinctUntilChanged().skip(1).subscribe { collapsed ->
                val toggledCarrotResourceId =
                    if (collapsed) R.drawable.ic_dropdown_down else R.drawable.ic_dropdown_up
                view.findViewById<TextView>(R.id.additionalInformationCollapsibleHeader)
                    ?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, toggledCarrotResourceId, 0)
                val additionalInformation = view.findViewById<View>(R.id.containerAdditionalInformation)
                if (collapsed) {
                    // Expanding also scrolls to the header once the expanded layout has run.
                    Behaviors.collapse(additionalInformation, 500)
                } else {
                    Behaviors.expand(additionalInformation, 500, true)
                    scrollToCollapsibleHeader()
                }
            }
        }

        return this.view
    }

    /**
     * The gender listeners are detached while paused, so selection callbacks during that time do
     * not emit into the subjects.
     */
    override fun onPause() {
        super.onPause()

        view!!.findViewById<Spinner>(R.id.genderField).onItemSelectedListener = null
        view!!.findViewById<Spinner>(R.id.inclusiveGenderField).onItemSelectedListener = null
    }

    override fun onResume() {
        super.onResume()
        // A Handler made on the main thread posts the reattachment to run after the current
        // main-thread work instead of directly inside onResume.
        Handler().post {
            view!!.findViewById<Spinner>(R.id.genderField).onItemSelectedListener =
                genderSpinnerItemSelectedListener
        }
        Handler().post {
            view!!.findViewById<Spinner>(R.id.inclusiveGenderField).onItemSelectedListener =
                inclusiveGenderSpinnerItemSelectedListener
        }
    }

    fun scrollToCollapsibleHeader() {
        val additionalInformation = view!!.findViewById<View>(R.id.containerAdditionalInformation)
        // Waits for the next layout of the section, so the header's size and place reflect the
        // expanded state before asking for it to be shown on screen.
        additionalInformation.doOnNextLayout {
            val header = view!!.findViewById<View>(R.id.additionalInformationCollapsibleHeader)
            header.requestRectangleOnScreen(Rect(0, 0, header.width, header.height))
        }
    }

    fun makeBirthDatePickerDialog(editText: View) {
        val date = LocalDate()
        // The birth date picker allows dates from 150 years ago through today. With no date chosen
        // yet, the dialog opens on today, the upper bound.
        makeDatePickerDialog(editText, date.minusYears(150), LocalDate(), selectedDobSubject)
    }

    /**
     * Lists every Assistance value in declaration order using its display text. Picking one shows
     * it in the field, stores it in requestedAssistance and dismisses the dialog. The list always
     * opens with its first item checked, whatever is stored.
     */
    fun makeAssistancePicker(belowView: View) {
        val dialogBuilder = AlertDialog.Builder(belowView.context)
        val assistanceNames = Lists.transform(
            Lists.newArrayList(*Assistance.values())
        ) { input: Assistance? -> input!!.toDisplayString(belowView.context) }
            .toTypedArray<String>()
        dialogBuilder
            .setTitle(R.string.assistance_required)
            .setSingleChoiceItems(
                ArrayAdapter(belowView.context, R.layout.assistance_spinner_item, assistanceNames), 0
            ) { dialog, which: Int ->
                val item = view!!.findViewById<TextView>(R.id.assistanceField)
                // Assistance.values()[which] depends on the adapter holding every value in enum
                // order, as built above.
                item?.text = Assistance.values()[which].toDisplayString(requireActivity())
                requestedAssistance = Assistance.values()[which]
                dialog.dismiss()
            }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, dataIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataIntent)
        // Only results with request code 1000 are handled, and among those only RESULT_OK changes
        // state. Other result codes are logged as errors.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                Companion.logger.d("got an OK result from the Frequent Flyer modal")
                val programCode = dataIntent!!.getStringExtra("RESULT_FREQUENT_FLYER_PROGRAM_NAME")
                val membershipNumber = dataIntent.getStringExtra("RESULT_FREQUENT_FLYER_MEMBERSHIP_NUMBER")
                // valueOf and the !! mean a missing or unknown action extra throws instead of
                // being ignored.
                val modalAction = FrequentFlyerModalAction.valueOf(
                    dataIntent.getStringExtra("RESULT_FREQUENT_FLYER_ACTION")!!
                )
                Companion.logger.d("programCode=$programCode membershipNumber=$membershipNumber")
                if (modalAction == FrequentFlyerModalAction.UPDATE) {
                    Companion.logger.d("UPDATING $programCode to #$membershipNumber")
                    // Checked before the put, so isNewEntry tells whether this program had no
                    // membership yet. An update to an existing program replaces its entry and
                    // reports false.
                    val isNewEntry = !frequentFlyerMembershipsToAdd.containsKey(programCode)
                    frequentFlyerMembershipsToAdd[programCode!!] = FrequentFlyerMembership(membershipNumber)

                    // Tracking reads one value of the names map on an io scheduler and uses the
                    // program's display name, or its code when the map lacks it. The count sent is
                    // the map size after this change.
                    compositeDisposable.add(
                        frequentFlyerNamesMap!!.take(1).observeOn(Schedulers.io()).subscribe(
                            { namesMap: Map<String, String>? ->
                                val maybeProgramName = Option.of(namesMap!![programCode])

                                tracker.value.onFrequentFlyerMembershipSaved(
                                    frequentFlyerMembershipsToAdd.size, source!!, maybeProgramName.orNull ?: programCode, isNewEntry
                                )
                            },
                            { t: Throwable -> Companion.logger.w("Failed to load the frequentFlyerProgramNamesMap", t) }
                        )
                    )
                } else if (modalAction == FrequentFlyerModalAction.DELETE) {
                    Companion.logger.d("DELETING $programCode")
                    // Removing an absent program code is a no-op, but it is still tracked as a
                    // deletion.
                    frequentFlyerMembershipsToAdd.remove(programCode)
                    compositeDisposable.add(
                        frequentFlyerNamesMap!!.take(1).observeOn(Schedulers.io()).subscribe(
                            { namesMap: Map<String, String>? ->
                                val maybeProgramName = Option.of(namesMap!![programCode])
                                tracker.value.onFrequentFlyerMembershipDeleted(
                                    frequentFlyerMembershipsToAdd.size, source!!, maybeProgramName.orNull ?: programCode!!
                                )
                            },
                            { t: Throwable -> Companion.logger.w("Failed to load the frequentFlyerProgramNamesMap", t) }
                        )
                    )
                } else if (modalAction == FrequentFlyerModalAction.CANCEL) {
                    Companion.logger.d("ignoring the returned frequent flyer modal result, because the action was CANCEL")
                }
                // Runs after UPDATE, DELETE and CANCEL alike, so the frequent flyer list is
                // redrawn from the updated map.
                updateUi()
            } else {
                Companion.logger.e("got an unexpected result code (" + resultCode + ") from the Frequent Flyer modal")
            }
        }
    }

    /**
     * Builds one Person from the current form and passes it to delegate.createOrEditPassenger. The
     * keyboard is hidden first when any view has focus.
     */
    fun submit() {
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        val currentActivity = activity
        val loadIndicator = if (currentActivity is LoadIndicator.LoadIndicating) {
            currentActivity.loadIndicator
        } else {
            LoadIndicator("AddPassengerFragment-Submit")
        }

        Companion.logger.d("creating a Person from the UI elements")
        // Names, redress and known traveler numbers are read directly from the views. Gender,
        // dates and countries come from the subjects and selectors.
        val given = view!!.findViewById<TextView>(R.id.givenNameField).text.toString()
        val middleName = view!!.findViewById<TextView>(R.id.middleNameField).text.toString()
        val last = view!!.findViewById<TextView>(R.id.lastNameField).text.toString()
        var redressNumber: String? = view!!.findViewById<TextView>(R.id.redressNumberField).text.toString()
        var knownTravelerNumber: String? = view!!.findViewById<TextView>(R.id.knownTravelerNumber).text.toString()

        val assistanceList: MutableList<Assistance> = ArrayList()
        if (requestedAssistance != Assistance.NONE) {
            assistanceList.add(requestedAssistance)
        }

        val dateOfBirthObservable = selectedDobSubject
            .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }
            .map { date -> date.orNull }
        val nationalityCountryCodeObservable = observableCountrySelect!!.optionalObservable
            .map { selectedCountry: Optional<Country> ->
                selectedCountry.transform { country: Country? -> country!!.code }.orNull()
            }
        val passportExpiryObservable = selectedPassportExpirySubject
            .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }

        // an unchanged obscured number keeps the stored number
        val passportNumberText = view!!.findViewById<EditText>(R.id.passportNumberField).text.toString()
        // When editing, the field may show the passport's obscured number. If the text still
        // equals that obscured form, the stored real number is kept. Any other text, including an
        // edited obscured form, is used as typed.
        val existingPassport = Option.of(passenger).map { person: Person? -> person?.passport }.orNull as Passport?
        val obscuredPassportNumber = existingPassport?.obscuredPassportNumberIfDifferent
        val passportNumber = if (obscuredPassportNumber != null && obscuredPassportNumber == passportNumberText)
            existingPassport.number
        else
            passportNumberText
        // A Passport is attached only once a nationality and an expiry are chosen.
        val passportObservable = Observable.combineLatest(
            nationalityCountryCodeObservable,
            passportExpiryObservable
        ) { countryCode: String?, expiration: Option<LocalDate> ->
            if (countryCode != null && expiration.orNull != null) Passport(countryCode, passportNumber, expiration.orNull!!) else null
        }

        // National ID data is read only while its section is visible. Otherwise submit emits none
        // and the Person carries no national ID.
        val rootView = this.view
        val nationalIdObservable: Observable<Option<NationalId>>
        if (rootView != null && rootView.findViewById<View>(R.id.nationalIdNumberExpirySection).visibility == View.VISIBLE) {
            Companion.logger.d("Checking the nationalId section of the form")
            val nationalIdExpiryObservable = selectedNationalIdExpirySubject
                .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }
            val nationalIdNumberText = view!!.findViewById<EditText>(R.id.nationalIdNumberField).text.toString()
            val existingNationalId =
                Option.of(passenger).map { person: Person? -> person?.nationalId }.orNull as NationalId?
            val obscuredNationalIdNumber = existingNationalId?.obscuredNationalIdNumberIfDifferent
            // Same obscured-number rule as the passport: unchanged obscured text keeps the stored
            // national ID number.
            val nationalIdNumber = if (obscuredNationalIdNumber != null && obscuredNationalIdNumber == nationalIdNumberText)
                existingNationalId.number
            else
                nationalIdNumberText
            // A visible section always yields a NationalId, even with empty text. Its expiry is
            // null when no date was chosen.
            nationalIdObservable = nationalIdExpiryObservable.map { expiration: Option<LocalDate> ->
                Option.of(NationalId(nationalIdNumber, expiration.orNull))
            }
        } else {
            nationalIdObservable = Observable.just(Option.none())
        }

        // A redress number of only whitespace becomes null. An issuing country is attached only
        // when a number remains, and it is null when none is chosen.
        if (redressNumber!!.trim().isEmpty()) {
            redressNumber = null
        }
        val redressIssuingCountry = if (redressNumber != null) observableRedressIssuingCountrySelect!!.country
            .transform { c: Country? -> c!!.code }
            .orNull() else null

        // The known traveler number and its issuing country follow the same blank-to-null rule as
        // redress.
        if (knownTravelerNumber!!.trim().isEmpty()) {
            knownTravelerNumber = null
        }
        val knownTravelerIssuingCountry = if (knownTravelerNumber != null) observableKTNIssuingCountrySelect!!.country
            .transform { c: Country? -> c!!.code }
            .orNull() else null

        // A blank middle name is sent as null. Non-blank names are sent untrimmed.
        val middle = if (middleName.trim().isEmpty()) null else middleName

        // All six sources replay their current value on subscribe, so combineLatest emits
        // immediately and first() takes that single snapshot. The !! on the birth date throws when
        // no date is set, which the save button's birth date condition is meant to prevent. A new
        // traveler gets a random UUID and the current time as createdAt.
        Observable.combineLatest(
            selectedGenderSubject,
            selectedInclusiveGenderSubject,
            dateOfBirthObservable,
            nationalityCountryCodeObservable,
            passportObservable,
            nationalIdObservable
        ) { genderSelection: SelectedGender,
            inclusiveGenderSelection: SelectedInclusiveGender,
            dateOfBirth: LocalDate?,
            nationalityCountryCode: String?,
            passport: Passport?,
            nationalId: Option<NationalId> ->
            Person(
                passenger?.id ?: UUID.randomUUID().toString(),
                passenger?.createdAt ?: DateTime(),
                genderSelection.gender,
                inclusiveGenderSelection.inclusiveGender,
                given,
                middle,
                last,
                dateOfBirth!!,
                redressNumber,
                redressIssuingCountry,
                knownTravelerNumber,
                knownTravelerIssuingCountry,
                assistanceList,
                nationalityCountryCode?.let { Nationality(it) },
                passport,
                nationalId.orNull,
                frequentFlyerMembershipsToAdd,
                passenger?.driverLicense
            )
        }
            .first()
            .subscribe { person -> delegate!!.createOrEditPassenger(person).subscribe() }
    }

    /**
     * Redraws the frequent flyer list from the in-memory memberships once program names are
     * loaded. With no names yet, or an empty map, it only logs and leaves the section unchanged.
     */
    fun updateFrequentFlyersSection() {
        val frequentFlyersSection: View? = view!!.findViewById(R.id.frequentFlyerSection)
        if (frequentFlyersSection == null) {
            Companion.logger.w("could not find the frequent flyers section!")
            return
        }

        val namesMap = frequentFlyersNameMapActual
        // The first call with names hides the loading spinner and shows the list. Later calls keep
        // it that way.
        if (namesMap != null && !namesMap.isEmpty()) {
            val frequentFlyersList =
                frequentFlyersSection.findViewById<RecyclerView>(R.id.frequentFlyerMembershipsList)

            // remove the spinner that is shown
            // next to the frequent flyers text box
            frequentFlyersSection.findViewById<ProgressBar>(R.id.frequent_flyer_progress_loader).visibility =
                View.GONE
            frequentFlyersList.visibility = View.VISIBLE

            // The "new" badge appears on the first call with names loaded, and the flag is saved
            // right away, so later screens skip it.
            if (!frequentFlyerSettingsProvider.getHasShownAwarenessNewLabel()) {
                Companion.logger.d("showing the \"new\" awareness badge for frequent flyers")
                frequentFlyersSection.findViewById<TextView>(R.id.frequentFlyerAwarenessBadge).visibility =
                    View.VISIBLE
                frequentFlyerSettingsProvider.setHasShownAwarenessNewLabel()
            } else {
                Companion.logger.d("already showed the awareness badge")
            }

            // A new adapter is built and attached on every call instead of updating the old one.
            val adapter = MembershipAdapter(MembershipAdapter.DiffCallback(), lifecycleOwner = this)
            frequentFlyersList.adapter = adapter

            val membershipsForAdapter: MutableList<MembershipAdapter.ListItem> = ArrayList()

            // show the program's display name instead of its code
            frequentFlyerMembershipsToAdd.forEach { (programCode: String, membershipToAdd: FrequentFlyerMembership) ->
                val programName = frequentFlyersNameMapActual!![programCode]
                // Only memberships whose program code appears in the names map are listed. Others
                // stay in frequentFlyerMembershipsToAdd and are still submitted, but are not
                // shown.
                if (programName != null) {
                    membershipsForAdapter.add(
                        MembershipAdapter.ListItem.Membership(
                            programName,
                            membershipToAdd.airlineCode,
                            TextState.Value(programCode),
                            TextState.Value(programName)
                        ) { FrequentFlyerProgramClickAction(this, programName, membershipToAdd, programCode)() }
                    )
                }
            }

            // sort the list by program names so that the frequent flyers shows up
            // with the same order across displays
            membershipsForAdapter.sortWith(Comparator.comparing { membership: MembershipAdapter.ListItem -> membership.sortingKey })

            // The list is sorted by each item's sortingKey first, so the order does not depend on
            // the HashMap's iteration order.
            adapter.submitList(membershipsForAdapter)
            return
        }
        Companion.logger.w("the frequent flyer names aren't loaded yet")
    }

    /**
     * Shows the national ID number and expiry section when the requirement asks for one for this
     * nationality and source, or when the edited passenger already has a national ID. Otherwise
     * hides it. Does nothing before the view exists.
     */
    fun updateNationalIdSection(nationality: Nationality?) {
        if (view != null) {
            val v = view!!.findViewById<View>(R.id.nationalIdNumberExpirySection)
            val visibility: Int
            visibility =
                if (passengerRequirement!!.requiresNationalId(nationality, source) || passenger != null && passenger!!.nationalId != null) View.VISIBLE else View.GONE
            v.visibility = visibility
        }
    }

    /**
     * Syncs the form with the fragment's state: the required-data support view, national ID
     * visibility, every stored passenger value, the delete button, alert highlights and the
     * frequent flyer list. onCreateView and onActivityResult both call it.
     */
    fun updateUi() {
        if (view != null) {
            view!!.findViewById<View>(R.id.requiredTripDataSupportView).visibility =
                if (delegate!!.shouldHighlightRequiredTripData()) View.VISIBLE else View.GONE

            // Visibility is first set from the stored nationality. Selecting a country below emits
            // through the nationality stream and recalculates it.
            updateNationalIdSection(if (passenger != null) passenger!!.nationality else null)

            val passenger = this.passenger
            if (passenger != null) {
                // Stored genders and birth date are pushed with explicitlySelected false, so they
                // count as valid without being treated as picks the user just made.
                selectedGenderSubject.onNext(SelectedGender(false, passenger.gender))

                selectedInclusiveGenderSubject.onNext(
                    SelectedInclusiveGender(false, passenger.displayGender)
                )

                view!!.findViewById<TextView>(R.id.givenNameField).text = passenger.givenName
                view!!.findViewById<TextView>(R.id.middleNameField).text = passenger.middleName
                view!!.findViewById<TextView>(R.id.lastNameField).text = passenger.surname
                selectedDobSubject.onNext(SelectedLocalDate(false, passenger.dateOfBirth))

                // the passport's issuing country takes precedence over the nationality
                val passport = passenger.passport
                // The passport's issuing country wins over the nationality when picking the
                // nationality selector's country. For example, a stored passport issued in "CA"
                // with nationality "US" selects CA.
                val countryCode: String? = if (passport != null) {
                    passport.countryOfIssue
                } else {
                    passenger.nationality?.country
                }

                val country: Country? = countryCodeToCountry!![countryCode]
                if (country != null) {
                    observableCountrySelect!!.selectedCountrySubject.onNext(country)
                }

                // passport
                if (passport != null) {
                    // The stored expiry is pushed as non-explicit, so the passport expiry
                    // highlight stays until the user picks a date.
                    selectedPassportExpirySubject.onNext(SelectedLocalDate(false, passport.expiration))

                    val obscuredPassportNumber =
                        passport.obscuredPassportNumberIfDifferent
                    // The obscured form is shown when the passport has one, otherwise the real
                    // number. submit reverses this when the text comes back unchanged.
                    val passportNumber =
                        if (obscuredPassportNumber != null) obscuredPassportNumber else passport.number
                    view!!.findViewById<EditText>(R.id.passportNumberField).setText(passportNumber)
                }

                // national ID
                val nationalId = passenger.nationalId
                if (nationalId != null) {
                    selectedNationalIdExpirySubject.onNext(SelectedLocalDate(false, nationalId.expiration))

                    val obscuredNationalIdNumber =
                        nationalId.obscuredNationalIdNumberIfDifferent
                    val nationalIdNumber =
                        if (obscuredNationalIdNumber != null) obscuredNationalIdNumber else nationalId.number
                    view!!.findViewById<EditText>(R.id.nationalIdNumberField).setText(nationalIdNumber)
                }

                // Only the first stored assistance is shown and kept. With none stored,
                // requestedAssistance is reset to NONE.
                if (!passenger.assistance.isNullOrEmpty()) {
                    view!!.findViewById<TextView>(R.id.assistanceField).text =
                        passenger.assistance!![0].toDisplayString(requireActivity())
                    requestedAssistance = passenger.assistance!![0]
                } else {
                    requestedAssistance = Assistance.NONE
                }

                val knownTravelerNumber = passenger.knownTravelerNumber
                val redressNumber = passenger.redressNumber

                // Null stored numbers clear these fields, which also disables their
                // issuing-country fields through the watchers.
                view!!.findViewById<TextView>(R.id.redressNumberField).text = redressNumber
                view!!.findViewById<TextView>(R.id.knownTravelerNumber).text = knownTravelerNumber

                // Redress and Traveler Issuing Country
                val redressCountry: Country? = countryCodeToCountry!![passenger.redressNumberIssuingCountry]
                // Issuing countries are selected only when the stored code maps to a known
                // country.
                if (redressCountry != null) {
                    observableRedressIssuingCountrySelect!!.selectedCountrySubject.onNext(redressCountry)
                }
                val knownTravelerCountry: Country? =
                    countryCodeToCountry!![passenger.knownTravelerNumberIssuingCountry]
                if (knownTravelerCountry != null) {
                    observableKTNIssuingCountrySelect!!.selectedCountrySubject.onNext(knownTravelerCountry)
                }

                updateFrequentFlyersSection()

                // deletion option (note we only show this if we are editing an existing passenger)
                view!!.findViewById<View>(R.id.deleteButton).visibility = View.VISIBLE
                // The delete button starts attemptDelete. This subscription is added on every
                // updateUi call while editing.
                Behaviors.onClick(view!!.findViewById(R.id.deleteButton))
                    .subscribe { attemptDelete() }
            } else {
                // we are adding a new passenger, so hide the delete option
                view!!.findViewById<View>(R.id.deleteButton).visibility = View.GONE
            }

            // Required fields are highlighted only when editing and the delegate asks for required
            // trip data. Every requirement check here uses the passenger's stored nationality.
            if (this.passenger != null && delegate!!.shouldHighlightRequiredTripData()) {
                // highlight the inputs that are not filled in yet
                if (passengerRequirement!!.requiresNationality(this.passenger!!.nationality, source) && (this.passenger == null || this.passenger!!.nationality == null || Strings.isNullOrEmpty(
                        this.passenger!!.nationality!!.country
                    )) && (this.passenger == null || this.passenger!!.passport == null) && (this.passenger == null || this.passenger!!.nationalId == null)
                ) nationalityInputField!!.setBoxBackgroundColor(fieldHighlightAlertColor)
                // A required passport that is not stored highlights both the number and the expiry
                // boxes. A required national ID that is not stored highlights only its number box.
                if (passengerRequirement!!.requiresPassport(this.passenger!!.nationality, source) && (this.passenger == null || this.passenger!!.passport == null)) {
                    passportNumberInputField!!.setBoxBackgroundColor(fieldHighlightAlertColor)
                    passportExpiryInputField!!.setBoxBackgroundColor(fieldHighlightAlertColor)
                }
                if (passengerRequirement!!.requiresNationalId(
                        this.passenger!!.nationality,
                        source
                    ) && (this.passenger == null || this.passenger!!.nationalId == null)
                ) nationalIdNumberInputField!!.setBoxBackgroundColor(fieldHighlightAlertColor)

                val requiredTripDataSupportBunny =
                    view!!.findViewById<View>(R.id.requiredTripDataSupportBunny)
                // Takes the latest or next layout change and then scrolls the support view fully
                // into sight, so its size is known before the request.
                viewLayoutChangeObservable.first().subscribe {
                    requiredTripDataSupportBunny.requestRectangleOnScreen(
                        Rect(0, 0, requiredTripDataSupportBunny.width, requiredTripDataSupportBunny.height)
                    )
                }
            }
            // Runs whether or not a passenger is set, so a new traveler's list also appears once
            // names are loaded.
            updateFrequentFlyersSection()
        }
    }

    companion object {
        @JvmField
        val logger: Logger = getLogger("AddPassengerFragment")

        /**
         * Opens a date picker seeded from the subject's current date and writes the picked date
         * back into the same subject as an explicit selection. initialDate becomes the picker's
         * minimum and maxDate its maximum. With no date yet, the dialog opens on maxDate.
         */
        @JvmStatic
        fun makeDatePickerDialog(
            editText: View,
            initialDate: LocalDate,
            maxDate: LocalDate,
            selectedDateSubject: BehaviorSubject<SelectedLocalDate>
        ) {
            // Subscribes to onNext once...
            selectedDateSubject
                .asObservable()
                .take(1)
                .map { selectedLocalDate: SelectedLocalDate -> selectedLocalDate.date }
                .subscribe { selectedDate: Option<LocalDate> ->
                    val shownDate = selectedDate.orNull ?: maxDate
                    // The picker's months run 0 to 11 and LocalDate's 1 to 12, hence the shift
                    // each way. For example, picking March gives month 2, stored as LocalDate
                    // month 3, and a stored March opens the picker at month 2.
                    val dialog = DatePickerDialog(
                        editText.context,
                        { _, year, month, dayOfMonth ->
                            selectedDateSubject.onNext(
                                SelectedLocalDate(true, Option.of(LocalDate(year, month + 1, dayOfMonth)))
                            )
                        },
                        shownDate.year,
                        shownDate.monthOfYear - 1,
                        shownDate.dayOfMonth
                    )
                    // The bounds are set from the LocalDate values converted to java.util.Date at
                    // the start of day in the default time zone, in epoch milliseconds.
                    dialog.datePicker.minDate = initialDate.toDate().time
                    dialog.datePicker.maxDate = maxDate.toDate().time
                    dialog.show()
                }
        }
    }
}
