/*
 * Connects the wallet details layout to a State.Loaded value. The constructor maps the inflated
 * hierarchy into ten slots, passes the typed views to the parent and marks everything dirty.
 * setState, invalidateAll and whole-object changes in the included cash-amount binding set bits in
 * mDirtyFlags under the object's monitor and request a rebind. executeBindings later takes and
 * clears those bits in one step, reads the nested state fields null-safely, writes them to the
 * views and then runs the included binding's own pass. Bit 0x1 stands for the include, 0x2 for the
 * state and 0x4 for a full invalidation.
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

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.wallet.views.BR;
import com.eldevan.wallet.views.Offer;
import com.eldevan.wallet.views.R;
import com.eldevan.wallet.views.State;
import com.eldevan.wallet.views.WalletDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewWalletDetailsBindingImpl extends ViewWalletDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: 0 is the root ConstraintLayout, 1 to 5 are the views with expressions,
    // 6 is the include and 7 to 9 are the id-only views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include hangs off slot 0, the root, and fills slot 6, so bindings[6] holds a
    // ViewCarrotCashAmountBinding rather than a View.
    sIncludes.setIncludes(0, 
        new String[] {"view_carrot_cash_amount"},
        new int[] {6},
        new int[] {R.layout.view_carrot_cash_amount});
    // These views have ids but no expressions, so they are only looked up and executeBindings
    // never writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wallet_background_wave, 7);
    sViewsWithIds.put(R.id.wallet_scroll_view, 8);
    sViewsWithIds.put(R.id.wallet_footer, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starting at -1 makes every bit read as set until invalidateAll in the constructor narrows the
   * flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ViewWalletDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ViewWalletDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. That one field is the include, which
    // onFieldChange handles as id 0. Each cast index must match the slot numbers in the static
    // tables.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ScrollView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (com.eldevan.wallet.views.databinding.ViewCarrotCashAmountBinding) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings found these views by their layout tags, and clearing the tags leaves them free
    // once mapping is done.
    this.mboundView0.setTag(null);
    this.walletCloseButton.setTag(null);
    this.walletDescription.setTag(null);
    this.walletOffers.setTag(null);
    this.walletScreenName.setTag(null);
    this.walletTitle.setTag(null);
    // Registers the include so that its dirty state and its lifecycle owner are tied to this
    // binding.
    setContainedBinding(this.walletTotalContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here: 0x4 lies inside the 0x6 mask that executeBindings
        // tests, so the next pass rewrites every view.
        mDirtyFlags = 0x4L;
    }
    // The include keeps its own flags, so it has to be invalidated separately.
    walletTotalContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, because executeBindings also runs the
    // include's pass.
    if (walletTotalContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.state is accepted. Any other id returns false, so the caller can tell the variable
    // is not part of this layout. A value of another type fails at the cast.
    if (BR.state == variableId) {
      setState((com.eldevan.wallet.views.State.Loaded) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable com.eldevan.wallet.views.State.Loaded State) {
    this.mState = State;
    synchronized(this) {
      // Bit 0x2 marks the state as dirty. The field write happens outside the lock and only the
      // flag update happens inside it.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners that observe this binding as an Observable that the state property changed.
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.walletTotalContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWalletTotalContainer(((com.eldevan.wallet.views.databinding.ViewCarrotCashAmountBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeWalletTotalContainer(ViewCarrotCashAmountBinding WalletTotalContainer, int fieldId) {
    // Only a whole-object change (BR._all) in the include sets bit 0x1. Any other field id returns
    // false and leaves the flags alone.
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
      // The flags are copied and cleared under one lock. A setState that arrives during the pass
      // therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    State.Loaded state = mState;
    WalletDetails walletDetails = null;
    TextState vmWalletTotalContainerWalletTotalAmount = null;
    TextState stateWalletDetailsScreenName = null;
    Function0<Unit> stateOnClose = null;
    List<Offer> stateWalletDetailsOffers = null;
    TextState stateWalletDetailsDescription = null;
    TextState stateWalletDetailsTitle = null;

    // The 0x6 mask covers a new state (0x2) or a full invalidation (0x4), and either one rereads
    // every field. For example, after setState on a clean binding dirtyFlags is 0x2, 0x2 & 0x6 is
    // 0x2, and the block runs.
    if ((dirtyFlags & 0x6L) != 0) {



            // read state
            walletDetails = state != null ? state.getWalletDetails() : null;
            // read state.onClose
            stateOnClose = state != null ? state.getOnClose() : null;


        // Each read falls back to null when state or walletDetails is null. A null state therefore
        // sends null into every binding adapter below instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read state.walletDetails.walletTotalAmount
                    vmWalletTotalContainerWalletTotalAmount = walletDetails != null ? walletDetails.getWalletTotalAmount() : null;

                // read state.walletDetails.screenName
                stateWalletDetailsScreenName = walletDetails != null ? walletDetails.getScreenName() : null;
                // read state.walletDetails.offers
                stateWalletDetailsOffers = walletDetails != null ? walletDetails.getOffers() : null;
                // read state.walletDetails.description
                stateWalletDetailsDescription = walletDetails != null ? walletDetails.getDescription() : null;
                // read state.walletDetails.title
                stateWalletDetailsTitle = walletDetails != null ? walletDetails.getTitle() : null;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        Bindings.onClick(this.walletCloseButton, stateOnClose);
        // The offers list feeds three adapters: the gravity of the description, the gravity of the
        // title and the contents of walletOffers.
        com.eldevan.wallet.views.Bindings.viewGravity(this.walletDescription, stateWalletDetailsOffers);
        com.eldevan.databinding.Bindings.safeText(this.walletDescription, stateWalletDetailsDescription);
        com.eldevan.wallet.views.Bindings.offerList(this.walletOffers, stateWalletDetailsOffers);
        com.eldevan.databinding.Bindings.safeText(this.walletScreenName, stateWalletDetailsScreenName);
        com.eldevan.wallet.views.Bindings.viewGravity(this.walletTitle, stateWalletDetailsOffers);
        com.eldevan.databinding.Bindings.safeText(this.walletTitle, stateWalletDetailsTitle);
        // This only sets the include's variable and marks it dirty. The include's own views are
        // updated by executeBindingsOn below.
        this.walletTotalContainer.setWalletTotal(vmWalletTotalContainerWalletTotalAmount);
    }
    // Runs on every pass, so a pending change inside the include is applied even when this
    // binding's own bits were clear.
    executeBindingsOn(walletTotalContainer);
  }
}
