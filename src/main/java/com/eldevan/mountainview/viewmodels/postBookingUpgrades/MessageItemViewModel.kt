/*
 * Lets one list row observe the message at its position in the helper's live message list.
 * setPosition feeds a subject that is combined with the list stream, so the row re-emits whenever
 * either one changes. It emits nothing until a position has been set. Each subclass filters the
 * stream down to its own MessageItem type, so a row bound to the other kind stays silent.
 */
package com.eldevan.mountainview.viewmodels.postBookingUpgrades

import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import rx.subjects.BehaviorSubject

sealed class MessageItemViewModel private constructor(
    baseViewModel: PostBookingUpgradeViewModel
) {

    private val positionSubject = BehaviorSubject.create<Int>()

    // Emits the message at the current position, skipping positions past the end of the list
    protected val messageItemObservable: Observable<MessageItem> = Observables.combineLatest(
        baseViewModel.chatHelper.messageListObservable,
        positionSubject.toV2Observable()
    ) { list, position ->
        Option.of<MessageItem>(list.getOrNull(position))
    }.flatMap { it.observable().toV2Observable() }

    fun setPosition(position: Int) {
        positionSubject.onNext(position)
    }

    class FareBearMessageItemViewModel(baseViewModel: PostBookingUpgradeViewModel) :
        MessageItemViewModel(baseViewModel) {
        val fareBearMessageItemObservable =
            messageItemObservable.ofType(MessageItem.FareBearMessageItem::class.java)
    }

    class UserMessageItemViewModel(baseViewModel: PostBookingUpgradeViewModel) :
        MessageItemViewModel(baseViewModel) {
        val userMessageItemObservable =
            messageItemObservable.ofType(MessageItem.UserMessageItem::class.java)
    }
}
