/*
 * Loads the traveller's saved passengers and lets the user pick one as the primary contact. An
 * access token is fetched and passed to the passenger API, and the result is wrapped as loading,
 * success or failure state. `contacts` emits that list, then a longer list each time a saved
 * contact arrives through `receiveSavedContact`. Selection lives in one subject where null means
 * nothing is selected. The action methods push into subjects that are exposed read-only for
 * subscribers to react to.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.apis.NewarkApiService
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.extensions.toLoadableData
import com.eldevan.mountainview.viewmodels.Failure
import com.eldevan.mountainview.viewmodels.LoadableData
import com.eldevan.mountainview.viewmodels.Loading
import com.eldevan.mountainview.viewmodels.Success
import com.eldevan.mountainview.viewmodels.ViewModel
import kotlin.Unit
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class PrimaryContactViewModel(
    credentialStore: CredentialStoreV2,
    newarkApiService: NewarkApiService
) : ViewModel {
    /**
     * Null stands for no selection, and the current value is read back in `changeSelectedContact`
     * to decide whether to toggle.
     */
    private val selectedContactSubject = BehaviorSubject.create(null as Person?)

    /**
     * Publish subjects deliver only to subscribers present at emission time, so actions fired
     * before subscription are lost.
     */
    private val choosePaymentSubject = PublishSubject.create<Unit>()
    private val addContactSubject = PublishSubject.create<Unit>()
    private val startEditContactSubject = PublishSubject.create<Person>()

    /**
     * The token result is handed to `fetchPassengers`, and only the `people` of the response are
     * kept.
     */
    private val initialContacts: Observable<LoadableData<List<Person>, Throwable>> = credentialStore
        .fetchUpToDateAccessToken()
        .flatMap(newarkApiService::fetchPassengers)
        .map { response -> response.people }
        .toLoadableData()

    /**
     * Only the latest saved person is replayed to a new subscriber, so a person saved earlier is
     * missing from a list built by a later subscriber.
     */
    private val newSavedContacts = BehaviorSubject.create<Person>()

    // Initial contacts followed by every newly saved contact appended to the list
    val contacts: Observable<List<Person>> = initialContacts
        .filter { it !is Loading }
        .map {
            // A failure is rethrown here, which ends the `contacts` stream with that error.
            when (it) {
                is Success -> it.data
                is Failure -> throw it.error
                is Loading -> throw RuntimeException("Loading should be filtered out. This should not happen.")
            }
        }
        .flatMap { contacts ->
            newSavedContacts.scan(contacts) { acc, saved ->
                acc + saved
            }
        }

    val choosePayment: Observable<Unit> = choosePaymentSubject.asObservable()

    val addContact: Observable<Unit> = addContactSubject.asObservable()

    val startEditContact: Observable<Person> = startEditContactSubject.asObservable()

    /**
     * Clearing the selection emits nothing here, so subscribers keep the last non-null contact.
     */
    val selectedContact: Observable<Person> = selectedContactSubject
        .asObservable()
        .filter { it != null }
        .map { it!! }

    val currentSelectedContact: Observable<Person> = selectedContactSubject
        .asObservable()
        .filter { it != null }
        .map { it!! }

    fun choosePaymentAction() {
        choosePaymentSubject.onNext(Unit)
    }
    
    fun receiveSavedContact(person: Person) {
        newSavedContacts.onNext(person)
    }

    // Selecting the already selected contact clears the selection
    fun changeSelectedContact(person: Person) {
        val selectedContact = selectedContactSubject.value

        // Equality is decided by `matches`, not by `==`.
        if (selectedContact != null && selectedContact.matches(person)) {
            selectedContactSubject.onNext(null)
        } else {
            selectedContactSubject.onNext(person)
        }
    }

    fun addContactAction() {
        addContactSubject.onNext(Unit)
    }

    fun startEditContactAction(person: Person) {
        startEditContactSubject.onNext(person)
    }

    /**
     * Emits true while loading, then false once success or failure arrives.
     */
    override fun isLoading(): Observable<Boolean> = initialContacts.map { it is Loading }
}
