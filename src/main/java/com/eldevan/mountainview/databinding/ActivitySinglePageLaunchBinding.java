/*
 * Declares the views for the single-page launch screen's binding: a bottom navigation bar, an
 * included logo binding, a Compose host for the watch list, and a wallet tooltip with its close
 * icon. mState is the field for the State variable, and setState is left abstract; this base class
 * only keeps the references passed to its constructor.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eldevan.launch.singlePageLaunch.State;

public abstract class ActivitySinglePageLaunchBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView homeNavigation;

  @NonNull
  public final ViewHopperLogoSinglePageBinding hopperLogoSinglePage;

  @NonNull
  public final ComposeView singlePageWatchList;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final ConstraintLayout walletToolTip;

  public State mState;

  public ActivitySinglePageLaunchBinding(Object _bindingComponent, View _root,
      BottomNavigationView homeNavigation,
      ViewHopperLogoSinglePageBinding hopperLogoSinglePage, ComposeView singlePageWatchList,
      ImageView tipClose, ConstraintLayout walletToolTip) {
    // A subclass can register one observable local field for change callbacks.
    super(_bindingComponent, _root, 1);
    this.homeNavigation = homeNavigation;
    this.hopperLogoSinglePage = hopperLogoSinglePage;
    this.singlePageWatchList = singlePageWatchList;
    this.tipClose = tipClose;
    this.walletToolTip = walletToolTip;
  }

  public abstract void setState(@Nullable State state);
}
