/*
 * Base binding for the running bunny dialog layout. It exposes the description TextView as a
 * non-null final field and offers inflate, which creates the binding for that layout through
 * inflateInternal with the default binding component.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.R;

public abstract class RunningBunnyDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView runningBunnyDescription;

    public RunningBunnyDialogBinding(Object _bindingComponent, View _root, TextView runningBunnyDescription) {
        super(_bindingComponent, _root, 0);
        this.runningBunnyDescription = runningBunnyDescription;
    }

    @NonNull
    public static RunningBunnyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a null root with attachToRoot false yields a detached view tree.
        return ViewDataBinding.<RunningBunnyDialogBinding>inflateInternal(inflater, R.layout.running_bunny_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
