/*
 * Adapts an Android TextWatcher to Rx streams. Each afterTextChanged event pushes the Editable
 * into a BehaviorSubject, from which the text and a blank flag are derived. The subject starts
 * with an empty SpannableStringBuilder, so new subscribers get a value at once: "" and true for
 * blank.
 */
package com.eldevan.mountainview.utils;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ObservableTextWatcher implements TextWatcher {

    public final BehaviorSubject<Editable> editableSubject;
    public final Observable<String> textObservable;
    public final Observable<Boolean> isEmptyObservable;
    public final BehaviorSubject<Editable> editableObservable;
    public final BehaviorSubject<CharSequence> beforeTextChangedSubject;

    public ObservableTextWatcher() {
        // Created with no seed, so subscribers see nothing until the first edit begins.
        this.beforeTextChangedSubject = BehaviorSubject.create();

        this.editableSubject = BehaviorSubject.create(new SpannableStringBuilder());
        this.editableObservable = this.editableSubject;

        this.textObservable = this.editableObservable.map(editable -> editable.toString());
        // Whitespace-only text counts as empty: "  " maps to true.
        this.isEmptyObservable = this.textObservable.map(s -> s == null || s.trim().isEmpty());
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        this.beforeTextChangedSubject.onNext(s);
    }

    /**
     * Does nothing; only the before and after events are forwarded.
     */
    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.editableSubject.onNext(s);
    }
}
