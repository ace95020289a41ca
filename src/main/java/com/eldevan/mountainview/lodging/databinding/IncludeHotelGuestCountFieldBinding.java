/*
 * Base binding for a guest-count field. It keeps the count TextView, a FrameLayout box and the
 * ConstraintLayout view, plus a GuestCountState variable. setState is abstract, so the
 * implementation stores the state, marks it dirty and requests a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.search.state.GuestCountState;

public abstract class IncludeHotelGuestCountFieldBinding extends ViewDataBinding {

    public GuestCountState mState;

    @NonNull
    public final TextView guestCount;

    @NonNull
    public final FrameLayout guestCountBox;

    @NonNull
    public final ConstraintLayout guestCountView;

    /**
     * Zero observable fields, so state changes arrive only through setState.
     */
    public IncludeHotelGuestCountFieldBinding(Object _bindingComponent, View _root,
            TextView guestCount, FrameLayout guestCountBox, ConstraintLayout guestCountView) {
        super(_bindingComponent, _root, 0);
        this.guestCount = guestCount;
        this.guestCountBox = guestCountBox;
        this.guestCountView = guestCountView;
    }

    public abstract void setState(@Nullable GuestCountState state);

}
