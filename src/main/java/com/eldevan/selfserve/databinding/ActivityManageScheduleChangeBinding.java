/*
 * Declares the abstract binding for the manage-schedule-change screen, exposing an illustration
 * image view and a loaded-state field whose setter is left abstract; it reserves zero observed
 * local fields.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.selfserve.manageschedulechange.State;

public abstract class ActivityManageScheduleChangeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView illustration;
    public State.Loaded mState;

    public abstract void setState(State.Loaded loaded);

    public ActivityManageScheduleChangeBinding(Object obj, View view, ImageView illustration) {
        super(obj, view, 0);
        this.illustration = illustration;
    }
}
