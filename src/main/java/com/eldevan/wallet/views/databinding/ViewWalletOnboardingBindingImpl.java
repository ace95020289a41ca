/*
 * Binds a WalletOnboarding value to the onboarding layout. The constructor maps the hierarchy into
 * seven slots, passes the typed views up and invalidates everything. setOnboardingTakeover,
 * invalidateAll and whole-object changes in the include set bits in mDirtyFlags under the monitor
 * and request a rebind. executeBindings swaps the bits out in one locked step, reads from the
 * takeover to its CTAs to their action and text with null checks, writes text, click handlers and
 * the total amount, and then runs the include's own pass. Bit 0x1 stands for the include, 0x2 for
 * the takeover and 0x4 for a full invalidation.
 */
package com.eldevan.wallet.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.wallet.views.BR;
import com.eldevan.wallet.views.R;

public class ViewWalletOnboardingBindingImpl extends ViewWalletOnboardingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root, 1 to 4 are the views with expressions, 5 is the
    // include and 6 is the animation view. Because the include hangs off the root and fills slot
    // 5, bindings[5] is a ViewCarrotCashAmountBinding and not a View.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_carrot_cash_amount"},
        new int[] {5},
        new int[] {R.layout.view_carrot_cash_amount});
    sViewsWithIds = new SparseIntArray();
    // The animation has an id but no expression, so it is only looked up and executeBindings never
    // touches it.
    sViewsWithIds.put(R.id.onboarding_animation, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * -1 marks every bit as set until invalidateAll in the constructor resets the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewWalletOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewWalletOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed local field, the include, which onFieldChange handles as id 0.
    // The slots are 1 for the title, 2 for the description, 3 for the primary button and 4 for the
    // dismiss button, and the casts must follow that order.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.eldevan.wallet.views.databinding.ViewCarrotCashAmountBinding) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tags that mapBindings used to find these views, now that mapping is
    // finished.
    this.mboundView0.setTag(null);
    this.onboardingDescription.setTag(null);
    this.onboardingDismissCta.setTag(null);
    this.onboardingPrimaryCta.setTag(null);
    this.onboardingTitle.setTag(null);
    // Ties the include's dirty state and its lifecycle owner to this binding.
    setContainedBinding(this.onboardingTotalContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: 0x4 lies inside the 0x6 mask, so the next pass rewrites
        // every view.
        mDirtyFlags = 0x4L;
    }
    // The include tracks its own flags and has to be invalidated separately.
    onboardingTotalContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work inside the include, because executeBindings runs the include's
    // pass as well.
    if (onboardingTotalContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.onboardingTakeover is accepted, and any other id returns false. A value of another
    // type fails at the cast.
    if (BR.onboardingTakeover == variableId) {
      setOnboardingTakeover((com.eldevan.wallet.views.takeover.WalletOnboarding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnboardingTakeover(@Nullable com.eldevan.wallet.views.takeover.WalletOnboarding OnboardingTakeover) {
    this.mOnboardingTakeover = OnboardingTakeover;
    synchronized(this) {
      // Sets the takeover bit. The field write itself happens outside the lock.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onboardingTakeover);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the include observes the same lifecycle as this binding.
    this.onboardingTotalContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOnboardingTotalContainer(((com.eldevan.wallet.views.databinding.ViewCarrotCashAmountBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeOnboardingTotalContainer(ViewCarrotCashAmountBinding OnboardingTotalContainer, int fieldId) {
    // Only a whole-object change (BR._all) in the include sets bit 0x1. Any other field id returns
    // false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared in one locked step. A setter called during the pass
      // therefore sets new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.eldevan.wallet.views.takeover.WalletOnboarding onboardingTakeover = mOnboardingTakeover;
    com.eldevan.databinding.TextState onboardingTakeoverSubtitle = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> onboardingTakeoverPrimaryCtaAction = null;
    com.eldevan.databinding.TextState onboardingTakeoverPrimaryCtaText = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> onboardingTakeoverDismissCtaAction = null;
    com.eldevan.databinding.TextState onboardingTakeoverDismissCtaText = null;
    com.eldevan.databinding.TextState onboardingTakeoverWalletTotalAmount = null;
    com.eldevan.databinding.TextState onboardingTakeoverTitle = null;
    com.eldevan.wallet.views.takeover.WalletOnboarding.Cta onboardingTakeoverPrimaryCta = null;
    com.eldevan.wallet.views.takeover.WalletOnboarding.Cta onboardingTakeoverDismissCta = null;

    // The 0x6 mask covers a new takeover (0x2) or a full invalidation (0x4). For example, after
    // invalidateAll dirtyFlags is 0x4, 0x4 & 0x6 is 0x4, and every field is reread.
    if ((dirtyFlags & 0x6L) != 0) {

        // First level of reads: each getter runs only on a non-null takeover, so a null takeover
        // leaves every local null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read onboardingTakeover.subtitle
            onboardingTakeoverSubtitle = onboardingTakeover != null ? onboardingTakeover.getSubtitle() : null;
            // read onboardingTakeover.primaryCta
            onboardingTakeoverPrimaryCta = onboardingTakeover != null ? onboardingTakeover.getPrimaryCta() : null;
            // read onboardingTakeover.walletTotalAmount
            onboardingTakeoverWalletTotalAmount = onboardingTakeover != null ? onboardingTakeover.getWalletTotalAmount() : null;
            // read onboardingTakeover.dismissCta
            onboardingTakeoverDismissCta = onboardingTakeover != null ? onboardingTakeover.getDismissCta() : null;
            // read onboardingTakeover.title
            onboardingTakeoverTitle = onboardingTakeover != null ? onboardingTakeover.getTitle() : null;
        }


        // Second level of reads, through the CTA objects. A missing primary or dismiss CTA gives a
        // null action and null text for that button instead of an exception.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read onboardingTakeover.primaryCta.action
                    onboardingTakeoverPrimaryCtaAction = onboardingTakeoverPrimaryCta != null ? onboardingTakeoverPrimaryCta.getAction() : null;
                    // read onboardingTakeover.primaryCta.text
                    onboardingTakeoverPrimaryCtaText = onboardingTakeoverPrimaryCta != null ? onboardingTakeoverPrimaryCta.getText() : null;
                    // read onboardingTakeover.dismissCta.action
                    onboardingTakeoverDismissCtaAction = onboardingTakeoverDismissCta != null ? onboardingTakeoverDismissCta.getAction() : null;
                    // read onboardingTakeover.dismissCta.text
                    onboardingTakeoverDismissCtaText = onboardingTakeoverDismissCta != null ? onboardingTakeoverDismissCta.getText() : null;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The takeover's subtitle is shown in the description view.
        com.eldevan.databinding.Bindings.safeText(this.onboardingDescription, onboardingTakeoverSubtitle);
        // Both buttons are handled the same way: onClick wires the CTA's action and safeText sets
        // its label.
        com.eldevan.databinding.Bindings.onClick(this.onboardingDismissCta, onboardingTakeoverDismissCtaAction);
        com.eldevan.databinding.Bindings.safeText(this.onboardingDismissCta, onboardingTakeoverDismissCtaText);
        com.eldevan.databinding.Bindings.onClick(this.onboardingPrimaryCta, onboardingTakeoverPrimaryCtaAction);
        com.eldevan.databinding.Bindings.safeText(this.onboardingPrimaryCta, onboardingTakeoverPrimaryCtaText);
        com.eldevan.databinding.Bindings.safeText(this.onboardingTitle, onboardingTakeoverTitle);
        // This only sets the include's variable. The include's views change when executeBindingsOn
        // runs below.
        this.onboardingTotalContainer.setWalletTotal(onboardingTakeoverWalletTotalAmount);
    }
    // Runs on every pass, so changes inside the include are applied even when this binding's own
    // bits were clear.
    executeBindingsOn(onboardingTotalContainer);
  }
}
