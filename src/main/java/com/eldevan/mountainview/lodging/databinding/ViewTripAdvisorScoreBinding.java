package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the logo and the five star ImageViews of a score row. The constructor takes the stars in
 * the order fifth, first, fourth, second, third, so callers must match that order, not star
 * number.
 */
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

    public ViewTripAdvisorScoreBinding(Object obj, View view, ImageView fifthStar, ImageView firstStar, ImageView fourthStar, ImageView secondStar, ImageView thirdStar, ImageView tripAdvisorLogo) {
        super(obj, view, 0);
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.tripAdvisorLogo = tripAdvisorLogo;
    }
}
