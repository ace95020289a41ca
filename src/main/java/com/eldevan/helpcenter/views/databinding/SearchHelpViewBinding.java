/*
 * Declares the abstract binding for the search help layout. It keeps the search button handed in
 * by a subclass, plus the submit callback and search query fields, which
 * SearchHelpViewBindingImpl's setters assign before requesting a rebind.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.EditableTextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SearchHelpViewBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton searchButton;

    public Function0<Unit> mSubmitCallback;
    public EditableTextState mSearchQuery;

    public SearchHelpViewBinding(Object _bindingComponent, View _root
        ,MaterialButton searchButton
    ) {
        // The 0 tells the base class that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.searchButton = searchButton;
    }

    public abstract void setSubmitCallback(@Nullable Function0<Unit> SubmitCallback);

    public abstract void setSearchQuery(@Nullable EditableTextState SearchQuery);

}
