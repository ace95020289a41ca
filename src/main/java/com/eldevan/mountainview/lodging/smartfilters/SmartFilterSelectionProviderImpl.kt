/*
 * Keeps the selected filter in a BehaviorSubject that starts at none, so each subscriber first
 * gets the current value; setSelection pushes none to clear it.
 */
package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class SmartFilterSelectionProviderImpl : SmartFilterSelectionProvider {

    private val selection: BehaviorSubject<Option<SmartFilter>> =
        BehaviorSubject.createDefault(Option.none())

    override fun getSelection() : BehaviorSubject<Option<SmartFilter>> = selection;

    override fun setSelection() = selection.onNext(Option.none())

}
