/*
 * Abstract binding for the traveler count selection fragment. It exposes the avatar row, the
 * decrease and increase buttons, the traveler count text, the submit button and the warning text
 * as typed fields, together with the state LiveData that subclasses bind. Passing 1 to the
 * superclass reserves one LiveData observer slot.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.State;

public abstract class FragmentTravelerCountSelectionBinding extends ViewDataBinding {
    public LiveData<State.Loaded> mState;
    @NonNull
    public final LinearLayout avatars;
    @NonNull
    public final AppCompatImageButton decrease;
    @NonNull
    public final AppCompatImageButton increase;
    @NonNull
    public final TextView numberOfTravelers;
    @NonNull
    public final MaterialButton submit;
    @NonNull
    public final TextView warning;

    public abstract void setState(LiveData<State.Loaded> state);

    /**
     * Fields are filled by argument position, not slot number: the subclass passes slot 4 as
     * increase and slot 3 as numberOfTravelers.
     */
    public FragmentTravelerCountSelectionBinding(Object obj, View view, LinearLayout avatars, AppCompatImageButton decrease, AppCompatImageButton increase, TextView numberOfTravelers, MaterialButton submit, TextView warning) {
        super(obj, view, 1);
        this.avatars = avatars;
        this.decrease = decrease;
        this.increase = increase;
        this.numberOfTravelers = numberOfTravelers;
        this.submit = submit;
        this.warning = warning;
    }
}
