/*
 * Click listener that wraps a Listener and, on each click, casts it to ViewInfoActionBindingImpl
 * and reads that binding's InfoActionView state.
 */
package com.eldevan.mountainview.core.generated.callback;

import android.view.View;

import com.eldevan.mountainview.core.databinding.ViewInfoActionBindingImpl;
import com.eldevan.mountainview.views.infoaction.InfoActionView;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;

    public OnClickListener(Listener mListener) {
        super();
        this.mListener = mListener;
    }

    @Override
    public final void onClick(View view) {
        // Only reads the bound state; no click action is wired to it.
        InfoActionView infoActionView = ((ViewInfoActionBindingImpl) this.mListener).mState;
    }

    /**
     * Has no methods; it only marks the object handed to the constructor.
     */
    public interface Listener {
    }
}
