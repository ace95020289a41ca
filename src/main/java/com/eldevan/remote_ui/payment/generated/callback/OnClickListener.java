/*
 * Click listener that forwards each click, tagged with its fixed source id, to a Listener. One
 * object can then handle clicks from several views and tell them apart by that id.
 */
package com.eldevan.remote_ui.payment.generated.callback;

// 1: rbiInfoHintIcon
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId  ) {
        mListener = listener;
        mSourceId  = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
