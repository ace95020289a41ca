/*
 * Gathers a traveler's contact details as reactive streams, checks names and email, and on a save
 * action sends the latest assembled person to the API. Each setter pushes into a subject, and
 * combineLatest builds a Person once every field has emitted. The save subject samples that
 * person, fetches an up-to-date access token, creates the passenger, tracks an analytics event and
 * wraps progress as loadable data. That one shared pipeline feeds both the saved-result stream and
 * the loading stream, and an optional initial person seeds the subjects at construction.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.apis.NewarkApiService
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.extensions.toLoadableData
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.TextValidation
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.viewmodels.Failure
import com.eldevan.mountainview.viewmodels.LoadableData
import com.eldevan.mountainview.viewmodels.Loading
import com.eldevan.mountainview.viewmodels.Success
import com.eldevan.mountainview.viewmodels.ViewModel
import com.eldevan.mountainview.views.Observables
import org.joda.time.LocalDate
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class ContactViewModel(
        private val credentialStore: CredentialStoreV2,
        private val newarkApiService: NewarkApiService,
        private val mixpanelProvider: MixpanelProvider,
        val initialPerson: Person?
) : ViewModel {

    private val saveUserSubject = PublishSubject.create<Unit>()
    /**
     * Saving does not consult isUserValid, so a save sends whatever field values are current.
     */
    fun saveUserAction() = saveUserSubject.onNext(Unit)

    private val firstNameSubject = BehaviorSubject.create<String>()
    fun firstNameChanged(value: String) = firstNameSubject.onNext(value)
    val firstNameValid = firstNameSubject.map { TextValidation.isValidName(it) }
    private val middleNameSubject = BehaviorSubject.create<String>()
    fun middleNameChanged(value: String) = middleNameSubject.onNext(value)
    private val lastNameSubject = BehaviorSubject.create<String>()
    fun lastNameChanged(value: String) = lastNameSubject.onNext(value)
    val lastNameValid = lastNameSubject.map { TextValidation.isValidName(it) }
    private val emailSubject = BehaviorSubject.create<String>()
    fun emailChanged(value: String) = emailSubject.onNext(value)
    val emailValid = emailSubject.map { TextValidation.isValidEmail(it) }

    /**
     * Starts with a null date so the subject has a value, but the birthday stream drops nulls, so
     * no Person is built until a date is picked or an initial person supplies one.
     */
    private val birthdaySubject = BehaviorSubject.create<SelectedBirthday>(SelectedBirthday(modified = false, date = null))
    fun birthdayChanged(value: LocalDate) = birthdaySubject.onNext(SelectedBirthday(modified = true, date = value))
    val birthday = birthdaySubject.map { it.date }.filter { it != null }.map { it!! }.filter { it != null }

    /**
     * Emits only after all five sources have emitted, so without an initial person the middle name
     * must be set at least once, even to an empty string. Gender is fixed to MALE and the
     * remaining fields are empty or null.
     */
    private val editPerson = Observable.combineLatest(firstNameSubject, middleNameSubject, lastNameSubject, emailSubject, birthday) {
        firstName, middleName, lastName, email, birthday ->
        Person(Gender.MALE, null, firstName, middleName, lastName, birthday, assistance = listOf(), nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null)
    }

    /**
     * Save taps that arrive before editPerson has emitted are dropped by withLatestFrom. share
     * lets userSaved and isLoading observe one request chain while both are subscribed.
     */
    private val userSaving: Observable<LoadableData<Person, Throwable>> =
            saveUserSubject
                    .withLatestFrom(editPerson) { _, person -> person }
                    .flatMap { userEdits ->
                        val body = userEdits
                        // A token is fetched for each save, and the emitted value is the local
                        // edits rather than the API response.
                        credentialStore.fetchUpToDateAccessToken()
                                .flatMap { newarkApiService.createPassenger(it, body) }
                                .map { userEdits }
                                .doOnNext{ MixpanelUtils.basicTrack(MixpanelEvent.SAVE_TRAVELER.contextualize(), mixpanelProvider) }
                                .toLoadableData()
                    }
                    .share()
    /**
     * Success yields the saved person and Failure yields null, so subscribers must treat null as a
     * failed save.
     */
    val userSaved = userSaving
            .filter { it !is Loading }
            .map { when(it) {
                is Success -> it.data
                is Loading -> throw RuntimeException("Loading should be filtered out. This should not happen.")
                is Failure -> null
            } }

    /**
     * True only while all three checks are true; middle name and birthday are never validated.
     */
    val isUserValid = Observables.and(firstNameValid, lastNameValid, emailValid)

    /**
     * True from the Loading emission until that save's Success or Failure arrives.
     */
    override fun isLoading() = userSaving.map { it is Loading }

    init {
        initialPerson?.let { person ->
            firstNameSubject.onNext(person.givenName)
            middleNameSubject.onNext(person.middleName)
            lastNameSubject.onNext(person.surname)
            emailSubject.onNext(person.email)
            // modified is false here so a seeded date can be told apart from one the user picked
            // through birthdayChanged.
            birthdaySubject.onNext(SelectedBirthday(modified= false, date= person.dateOfBirth))
        }
    }

    //Strictly to track changes in initial birthday value.
    data class SelectedBirthday(val modified: Boolean, val date: LocalDate?)
}
