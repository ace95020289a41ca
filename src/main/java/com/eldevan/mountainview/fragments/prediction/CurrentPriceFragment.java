package com.eldevan.mountainview.fragments.prediction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;

/**
 * Card with only the current lowest price, shown in place of the recommendation when trips exist
 * but there is no forecast. The price is the trips' current lowest price as the response shows it.
 */
public class CurrentPriceFragment extends Fragment {

    private static final String ARG_PRICE = "com.eldevan.mountainview.fragments.prediction.CURRENT_PRICE";

    private View.OnClickListener onClickListener;

    public static CurrentPriceFragment newInstance(String price) {
        CurrentPriceFragment fragment = new CurrentPriceFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putString(ARG_PRICE, price);
        return fragment;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendation_card, container, false);
        ((TextView) view.findViewById(R.id.currentLowestPrice)).setText(getArguments().getString(ARG_PRICE));
        view.findViewById(R.id.recommendationText).setVisibility(View.GONE);
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        return view;
    }
}
