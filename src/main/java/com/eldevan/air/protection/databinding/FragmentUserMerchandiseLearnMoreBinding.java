/*
 * Declares the views and variables of the learn-more layout. It holds a close-button click
 * listener, a LiveData of the learn state, and the fine print text, instructions container and
 * close image button as final fields. Both setters are abstract, so the actual binding is done by
 * a subclass.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.offers.usermerchandise.learn.State;

public abstract class FragmentUserMerchandiseLearnMoreBinding extends ViewDataBinding {
    public android.view.View.OnClickListener mOnClose;
    public androidx.lifecycle.LiveData<State> mState;
    // views
    @NonNull
    public final TextView finePrint;
    @NonNull
    public final LinearLayout instructions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton offerInfoClose;

    public FragmentUserMerchandiseLearnMoreBinding(Object _bindingComponent, View _root
        , TextView finePrint
        , LinearLayout instructions
        , androidx.appcompat.widget.AppCompatImageButton offerInfoClose
        ) {
        // Asks the base binding to reserve one observable field slot.
        super(_bindingComponent, _root, 1);
        this.finePrint = finePrint;
        this.instructions = instructions;
        this.offerInfoClose = offerInfoClose;
    }

    public abstract void setOnClose(@Nullable android.view.View.OnClickListener OnClose);
    public abstract void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.learn.State> State);

}
