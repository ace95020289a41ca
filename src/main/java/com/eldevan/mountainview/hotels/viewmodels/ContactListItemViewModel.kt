/*
 * Binds one contact-list row to the shared PrimaryContactViewModel: its position picks a person
 * from the shared contacts, and taps forward that person back to the shared model.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.booking.passengers.api.Person
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class ContactListItemViewModel(private val baseViewModel: PrimaryContactViewModel) {

    /**
     * Keeps the last position, so later subscribers to person still receive it.
     */
    private val positionSubject : BehaviorSubject<Int> = BehaviorSubject.create()
    private val toggleSelectedPersonSubject = PublishSubject.create<Unit>()
    private val startEditPersonSubject = PublishSubject.create<Unit>()

    /**
     * Emits only after both contacts and setPosition have produced a value.
     */
    val person = Observable.combineLatest(baseViewModel.contacts, positionSubject, { contacts, pos -> contacts[pos] })

    val isSelected = Observable.combineLatest(baseViewModel.currentSelectedContact, person, { one, other -> one.matches(other) })

    init {
        // withLatestFrom drops taps that arrive before person has emitted, so setPosition must be
        // called first.
        toggleSelectedPersonSubject
                .withLatestFrom(person, { _, person -> person })
                .subscribe { baseViewModel.changeSelectedContact(it) }

        startEditPersonSubject
                .withLatestFrom(person, { _, person -> person })
                .subscribe { baseViewModel.startEditContactAction(it) }
    }

    fun setPosition(newPosition: Int) = positionSubject.onNext(newPosition)

    fun toggleSelectedPerson() = toggleSelectedPersonSubject.onNext(Unit)

    fun startEditPerson() = startEditPersonSubject.onNext(Unit)
}
