package com.eldevan.mountainview.fragments.loader;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eldevan.tracking.MixpanelTracker;

public abstract class LoaderSadBunnyFragment<T> extends LoaderFragment<T> {
    @Override
    protected Fragment makeErrorFragment(Throwable throwable) {
        // Every error goes to the activity's tracker when the activity is a MixpanelTracker,
        // before the error view is built.
        logLoaderError(throwable);
        Fragment fragment = new SadBunnyFragment()
            .setCardMode(isErrorCardMode());
        return fragment;
    }

    public void logLoaderError(Throwable throwable) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MixpanelTracker) {
            ((MixpanelTracker)activity).trackException(throwable, null);
        }
    }

    /**
     * Subclasses return true to show the error inside a card.
     */
    public boolean isErrorCardMode() {
        return false;
    }
}
