/*
 * Abstract binding for the merchandise confirmation fragment. It exposes the close image and the
 * info button as typed fields, plus the confirmation state LiveData that the subclass binds in
 * setState.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.offers.usermerchandise.confirmation.State;

public abstract class FragmentUserMerchandiseConfirmationBinding extends ViewDataBinding {
    public LiveData<State.Loaded> mState;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final MaterialButton infoCta;

    public abstract void setState(LiveData<State.Loaded> state);

    public FragmentUserMerchandiseConfirmationBinding(Object obj, View view, AppCompatImageView close, MaterialButton infoCta) {
        // An observer count of 1 reserves slot 0 for the state LiveData.
        super(obj, view, 1);
        this.close = close;
        this.infoCta = infoCta;
    }
}
