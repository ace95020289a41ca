/*
 * Builds the error view: inflates the sad bunny layout and, in card mode, wraps it in a CardView
 * with card_margin on every side. The built view is cached in a field, so later onCreateView calls
 * return the same instance.
 */
package com.eldevan.mountainview.fragments.loader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;

public class SadBunnyFragment extends Fragment {
    private boolean cardMode = false;
    /**
     * Returns this so it can be chained after the constructor. It must be called before
     * onCreateView, because the view is built only once.
     */
    public SadBunnyFragment setCardMode(boolean b) {
        cardMode = b;
        return this;
    }

    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view == null) {
            view = inflater.inflate(R.layout.fragment_sad_bunny, null, false);
            if(cardMode) {
                CardView cardView = new CardView(getActivity());
                cardView.addView(view);

                // The dimension is rounded to whole pixels, for example 7.5 becomes 8.
                int margin = Math.round(getResources().getDimension(R.dimen.card_margin));

                // Full width and wrapped height; the margins below are set on these params.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(margin, margin, margin, margin);

                cardView.setLayoutParams(layoutParams);
                view = cardView;
            }
        }
        return view;
    }
}
