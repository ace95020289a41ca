/*
 * Abstract binding for the confirmation info fragment. It exposes the content layout, the
 * call-to-action button and the next-steps title and subtitle as typed fields, along with the info
 * state LiveData, whose setState is left to a subclass.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State;

public abstract class FragmentUserMerchandiseConfirmationInfoBinding extends ViewDataBinding {
    public LiveData<State.Loaded> mState;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialButton cta;
    @NonNull
    public final TextView whatsNextSubtitle;
    @NonNull
    public final TextView whatsNextTitle;

    public abstract void setState(LiveData<State.Loaded> state);

    public FragmentUserMerchandiseConfirmationInfoBinding(Object obj, View view, LinearLayout contentLayout, MaterialButton cta, TextView whatsNextSubtitle, TextView whatsNextTitle) {
        // An observer count of 1 reserves slot 0 for the state LiveData that a subclass registers
        // in setState.
        super(obj, view, 1);
        this.contentLayout = contentLayout;
        this.cta = cta;
        this.whatsNextSubtitle = whatsNextSubtitle;
        this.whatsNextTitle = whatsNextTitle;
    }
}
