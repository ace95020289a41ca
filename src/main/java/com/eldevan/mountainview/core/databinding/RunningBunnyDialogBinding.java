package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RunningBunnyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView runningBunnyDescription;

    /**
     * Only the description text view is exposed. 0 local fields means nothing is observed.
     */
    public RunningBunnyDialogBinding(Object _bindingComponent, View _root, TextView runningBunnyDescription) {
        super(_bindingComponent, _root, 0);
        this.runningBunnyDescription = runningBunnyDescription;
    }

}
