/*
 * Holds the onboarding screen's views, namely a toolbar, header and footer text, a LinearLayout
 * for detail entries and the root ConstraintLayout. It also declares setState for a LiveData of
 * the loaded onboarding State. Only view references are stored here; applying the state is left to
 * the class implementing setState.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.air.missedconnectionrebook.onboarding.State;

public abstract class RebookingOnboardingLayoutBinding extends ViewDataBinding {
    /**
     * No getter is declared for this public field, and nothing here assigns it, so it is null
     * until set from outside.
     */
    public LiveData<State.Loaded> mState;
    @NonNull
    public final ConstraintLayout missedConnectionLayout;
    @NonNull
    public final LinearLayout rebookingDetailEntries;
    @NonNull
    public final TextView rebookingOnboardingFooterText;
    @NonNull
    public final TextView rebookingOnboardingHeaderText;
    @NonNull
    public final MaterialToolbar toolbar;

    public RebookingOnboardingLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout missedConnectionLayout, LinearLayout rebookingDetailEntries,
            TextView rebookingOnboardingFooterText, TextView rebookingOnboardingHeaderText,
            MaterialToolbar toolbar) {
        // One observable local-field slot, for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.missedConnectionLayout = missedConnectionLayout;
        this.rebookingDetailEntries = rebookingDetailEntries;
        this.rebookingOnboardingFooterText = rebookingOnboardingFooterText;
        this.rebookingOnboardingHeaderText = rebookingOnboardingHeaderText;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, so an implementation must handle a missing state source.
     */
    public abstract void setState(@Nullable LiveData<State.Loaded> state);
}
