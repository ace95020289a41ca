/*
 * Binds the connection-selection screen's toolbar to a LiveData of the loaded connection State and
 * to a TimeFormatter. The setters are abstract, and the getters return the stored fields as they
 * are.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.missedconnectionrebook.connection.State;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class RebookingConnectionSelectionLayoutBinding extends ViewDataBinding {
    public LiveData<State.Loaded> mState;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final MaterialToolbar toolbar;

    public RebookingConnectionSelectionLayoutBinding(Object _bindingComponent, View _root,
            MaterialToolbar toolbar) {
        // Reserves one observable local-field slot, for the LiveData state; the TimeFormatter is a
        // plain variable.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable LiveData<State.Loaded> state);
    public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

    @Nullable
    public LiveData<State.Loaded> getState() {
        // Returns the field as stored, null until it has been assigned.
        return mState;
    }

    @Nullable
    public TimeFormatter getTimeFormatter() {
        return mTimeFormatter;
    }
}
