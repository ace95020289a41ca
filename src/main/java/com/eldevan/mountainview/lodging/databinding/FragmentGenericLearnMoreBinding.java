/*
 * Declares the binding for a reusable learn-more screen: it exposes the close button, the header,
 * message and fine print text views and an illustration, and holds both a close click listener and
 * a LiveData of the learn-more State. Passing 1 to the superclass constructor reserves one
 * observed field for the LiveData, so its value changes can trigger rebinds without setState being
 * called again.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.mountainview.lodging.learnmore.State;

public abstract class FragmentGenericLearnMoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton learnMoreClose;

    @NonNull
    public final TextView learnMoreFinePrint;

    @NonNull
    public final TextView learnMoreHeader;

    @NonNull
    public final ImageView learnMoreIllustration;

    @NonNull
    public final TextView learnMoreMessage;

    /**
     * A plain listener rather than a lambda in the State, set separately from the content through
     * setOnClose.
     */
    public View.OnClickListener mOnClose;

    /**
     * Held as LiveData rather than a bare State so content updates are pushed while the binding
     * observes it.
     */
    public LiveData<State> mState;

    public FragmentGenericLearnMoreBinding(Object _bindingComponent, View _root, AppCompatImageButton learnMoreClose, TextView learnMoreFinePrint, TextView learnMoreHeader, ImageView learnMoreIllustration, TextView learnMoreMessage) {
        super(_bindingComponent, _root, 1);
        this.learnMoreClose = learnMoreClose;
        this.learnMoreFinePrint = learnMoreFinePrint;
        this.learnMoreHeader = learnMoreHeader;
        this.learnMoreIllustration = learnMoreIllustration;
        this.learnMoreMessage = learnMoreMessage;
    }

    public abstract void setOnClose(View.OnClickListener OnClose);

    public abstract void setState(LiveData<State> State);

}
