/*
 * Hosts a WatchListLoadingFragment declared in its layout and passes its own user-visible hint
 * down to it. A hint can arrive before the view exists, so it is stored in isVisible and forwarded
 * once onCreateView has found the child; later hints go straight to the child.
 */
package com.eldevan.mountainview.fragments.homescreen.watchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;

public class WatchContainerFragment extends Fragment {
    private boolean isVisible = false;
    private View rootView;
    private WatchListLoadingFragment watchListLoadingFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the first inflated view and returns it again on later view creations instead of
        // inflating anew.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_watch_container, container, false);
        }
        this.watchListLoadingFragment = (WatchListLoadingFragment) getChildFragmentManager().findFragmentById(R.id.watchListLoadingFragment);
        // Replays the most recent hint, which may have been set while the child reference was
        // still null.
        this.watchListLoadingFragment.setUserVisibleHint(this.isVisible);
        return this.rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        WatchListLoadingFragment watchListLoadingFragment = this.watchListLoadingFragment;
        // Null until onCreateView has run; in that case only isVisible records the hint.
        if (watchListLoadingFragment != null) {
            watchListLoadingFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}
