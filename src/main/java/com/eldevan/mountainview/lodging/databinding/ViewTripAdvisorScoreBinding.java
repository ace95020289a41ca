/*
 * Declares a score view binding made of a logo ImageView, five star ImageViews, a qualifier
 * TextView, a score TextView and the LinearLayout holding the stars. The subclass maps these views
 * from the layout, and inflate returns the binding for it using the default component. There are
 * no data variables, so callers set images and text on these fields directly.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;

public abstract class ViewTripAdvisorScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fifthStar;
    @NonNull
    public final ImageView firstStar;
    @NonNull
    public final ImageView fourthStar;
    @NonNull
    public final ImageView secondStar;
    @NonNull
    public final ImageView thirdStar;
    @NonNull
    public final ImageView tripAdvisorLogo;
    @NonNull
    public final TextView tripAdvisorQualifier;
    @NonNull
    public final TextView tripAdvisorScore;
    @NonNull
    public final LinearLayout tripAdvisorStarContainer;

    /**
     * The parameters are in alphabetical order rather than layout order, so the subclass must
     * match each slot to the right parameter.
     */
    public ViewTripAdvisorScoreBinding(Object obj, View view, ImageView fifthStar, ImageView firstStar, ImageView fourthStar, ImageView secondStar, ImageView thirdStar, ImageView tripAdvisorLogo, TextView tripAdvisorQualifier, TextView tripAdvisorScore, LinearLayout tripAdvisorStarContainer) {
        // The 0 tells the base class there are no observable fields to track.
        super(obj, view, 0);
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.tripAdvisorLogo = tripAdvisorLogo;
        this.tripAdvisorQualifier = tripAdvisorQualifier;
        this.tripAdvisorScore = tripAdvisorScore;
        this.tripAdvisorStarContainer = tripAdvisorStarContainer;
    }

    @NonNull
    public static ViewTripAdvisorScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of view_trip_advisor_score.
        return ViewDataBinding.<ViewTripAdvisorScoreBinding>inflateInternal(inflater, R.layout.view_trip_advisor_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
