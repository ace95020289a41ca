/*
 * Binds an onboarding screen for missed-connection rebooking from a LiveData holding the loaded
 * state. The state provides the app-bar title, header, detail list with a link handler, footer,
 * and a call-to-action button's text and tap handler. setState registers the LiveData so that its
 * updates dirty the binding. executeBindings then copies every field into its view in one pass.
 * Two dirty bits drive the pass: one for the state and one for a full invalidation, and the
 * constructor always starts with the full invalidation.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

public final class RebookingOnboardingLayoutBindingImpl extends RebookingOnboardingLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by id rather than by tag and are not passed to the base class.
        sViewsWithIds.put(com.eldevan.air.missedconnectionrebook.R.id.appbar, 6);
        sViewsWithIds.put(com.eldevan.air.missedconnectionrebook.R.id.onboardingHeaderImage, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView5;
    // variables
    public long mDirtyFlags = -1L;

    public RebookingOnboardingLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The bindings array has eight slots; slots 0 to 5 hold the views found by their binding
        // tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RebookingOnboardingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's constructor order, which differs from slot
        // order.
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        
        // The call-to-action button in slot 5 is held here rather than in a base-class field.
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.missedConnectionLayout.setTag(null);
        this.rebookingDetailEntries.setTag(null);
        this.rebookingOnboardingFooterText.setTag(null);
        this.rebookingOnboardingHeaderText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Because of this call, the first pass sets every text, the detail list and the click
        // handler even if no state is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state's id is accepted. Any other id returns false, so a caller can tell the
        // variable is not part of this layout.
        if (106 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@androidx.annotation.Nullable androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded> State) {
        // The LiveData is observed under local field id 0, so each of its updates comes back
        // through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded>) State);
        super.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded> StateValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the state bit and returns true. Any other
        // field id returns false.
        if (fieldId == com.eldevan.air.missedconnectionrebook.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded> state = mState;
        com.eldevan.air.missedconnectionrebook.onboarding.State.Loaded stateValue = null;
        com.eldevan.air.missedconnectionrebook.onboarding.State.CallToAction stateValueCta = null;
        com.eldevan.databinding.TextState stateValueCtaText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateValueCtaTapped = null;
        java.util.List<com.eldevan.air.models.IconizedListItem> stateValueDetails = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> stateValueDetailLinkTapped = null;
        com.eldevan.databinding.TextState stateValueFooter = null;
        java.lang.String stateValueHeader = null;
        com.eldevan.databinding.TextState stateValueAppBarTitle = null;

        // Either bit triggers the full pass. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so every view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value leaves every derived field null, and each view
                // then receives a null.
                if (state != null) {
                    // read state.value
                    stateValue = state.getValue();
                }
                if (stateValue != null) {
                    stateValueCta = stateValue.getCta();
                    stateValueDetails = stateValue.getDetails();
                    stateValueDetailLinkTapped = stateValue.getDetailLinkTapped();
                    stateValueFooter = stateValue.getFooter();
                    stateValueHeader = stateValue.getHeader();
                    stateValueAppBarTitle = stateValue.getAppBarTitle();
                }
                // A missing call to action leaves both its text and its tap handler null, and
                // those nulls are passed to safeText and onClick.
                if (stateValueCta != null) {
                    stateValueCtaText = stateValueCta.getText();
                    stateValueCtaTapped = stateValueCta.getTapped();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The button is cast to TextView to match safeText's parameter; MaterialButton is a
            // TextView subclass.
            com.eldevan.databinding.Bindings.safeText((android.widget.TextView) this.mboundView5, stateValueCtaText);
            com.eldevan.databinding.Bindings.onClick(this.mboundView5, stateValueCtaTapped);
            // The details and the link handler come from the state, and the third argument is
            // always passed as null.
            com.eldevan.air.views.Bindings.iconizedItemList(this.rebookingDetailEntries, stateValueDetails, null, stateValueDetailLinkTapped);
            com.eldevan.databinding.Bindings.safeText(this.rebookingOnboardingFooterText, stateValueFooter);
            // The header is a plain String, so it goes through the standard setText adapter, while
            // the footer and button text are TextState values that go through safeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebookingOnboardingHeaderText, stateValueHeader);
            // The toolbar receives only the app-bar title; its second argument is always null
            // here.
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateValueAppBarTitle, null);
        }
    }
}
