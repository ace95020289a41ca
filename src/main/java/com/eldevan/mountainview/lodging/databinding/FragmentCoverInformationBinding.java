/*
 * Declares the important-information screen binding: it exposes the LinearLayout of policy items
 * and the MaterialToolbar as non-null fields and holds the ImportantInformationView.State set
 * through the abstract setState. Passing 0 to the superclass constructor registers no observable
 * fields, so the views reflect the state only when a new one is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.ImportantInformationView;

public abstract class FragmentCoverInformationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout policyItems;

    @NonNull
    public final MaterialToolbar toolbar;

    public ImportantInformationView.State mState;

    public FragmentCoverInformationBinding(Object _bindingComponent, View _root, LinearLayout policyItems, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.policyItems = policyItems;
        this.toolbar = toolbar;
    }

    public abstract void setState(ImportantInformationView.State State);
}
