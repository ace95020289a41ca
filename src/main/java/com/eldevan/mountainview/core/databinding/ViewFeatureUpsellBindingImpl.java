/*
 * Binds a FeatureUpsell state to a clickable ConstraintLayout row with an icon and two text views.
 * setVariable routes variable id 109 to setState, which stores the state, sets dirty bit 1,
 * notifies observers of property 109 and schedules a rebind. invalidateAll sets bit 2 instead.
 * When either bit is set, executeBindings snapshots and clears the flags, then reads illustration,
 * title, description and action from the state and applies them. If the state is null, all four
 * are null.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.cell.FeatureUpsell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFeatureUpsellBindingImpl extends ViewFeatureUpsellBinding {
  public final static SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    // Only the chevron is found by id. mapBindings places it in slot 4 of the five-slot array,
    // after the root (0), icon (1), title (2) and description (3).
    sViewsWithIds.put(R.id.chevron, 4);
  }

  public ViewFeatureUpsellBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ViewFeatureUpsellBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);

    AppCompatImageView chevron = (AppCompatImageView) bindings[4];
    this.description.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    FeatureUpsell state = this.mState;
    long stateDirty = dirtyFlags & 3L;
    DrawableState illustration;
    TextState title;
    Function0<Unit> action;
    TextState description;
    // Getters run only when a bit is set and the state exists, so a null state yields null for
    // every value rather than a NullPointerException.
    if (stateDirty != 0L && state != null) {
      illustration = state.getIllustration();
      title = state.getTitle();
      action = state.getAction();
      description = state.getDescription();
    } else {
      illustration = null;
      title = null;
      action = null;
      description = null;
    }
    if (stateDirty != 0L) {
      Bindings.safeText(this.description, description);
      Bindings.safeDrawable(icon, illustration);
      // The row's visibility is derived from the state object itself and its click handler from
      // the state's action, so a null state also passes a null action.
      Bindings.visibility(mboundView0, state);
      Bindings.onClick(mboundView0, action);
      Bindings.safeText(this.title, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setState(FeatureUpsell state) {
    this.mState = state;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Property 109 is the same id that setVariable accepts, so observers of that property hear
    // about every setState call, whichever way it arrives.
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (109 == variableId) {
      setState((FeatureUpsell) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
