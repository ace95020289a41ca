/*
 * Abstract binding for a header layout that holds a dot indicator inside its container, two icons,
 * a header container and a Compose view. It also declares a single state variable whose setter a
 * subclass implements to drive those views.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.State;

public abstract class ViewHopperLogoSinglePageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout dot;
    @NonNull
    public final FrameLayout dotContainer;
    @NonNull
    public final ImageView growthSuperappxIcon;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ImageView headerSettingsIcon;
    @NonNull
    public final ComposeView walletEntryHeader;
    /**
     * Holds the last value given to setState, and stays null until it is called.
     */
    public State mState;

    public ViewHopperLogoSinglePageBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ComposeView composeView) {
        // No observable local fields are tracked, so views change only through setState or a
        // rebind.
        super(obj, view, 0);
        this.dot = frameLayout;
        this.dotContainer = frameLayout2;
        this.growthSuperappxIcon = imageView;
        this.headerContainer = constraintLayout;
        this.headerSettingsIcon = imageView2;
        this.walletEntryHeader = composeView;
    }

    public abstract void setState(State state);
}
