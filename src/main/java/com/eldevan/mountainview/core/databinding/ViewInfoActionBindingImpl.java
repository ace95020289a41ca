/*
 * Binds the info action layout and routes taps on its titleCta button through an OnClickListener
 * callback that points back at this binding. setVariable stores an InfoActionView under id 109 and
 * sets dirty bit 1; invalidateAll sets bit 2, and both schedule a rebind. executeBindings
 * snapshots and clears the flags. Either bit runs the Bindings helpers over the texts, images,
 * buttons and visibilities, and bit 2 also attaches the click callback.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.core.generated.callback.OnClickListener;
import com.eldevan.mountainview.views.infoaction.InfoActionView;

public final class ViewInfoActionBindingImpl extends ViewInfoActionBinding implements OnClickListener.Listener {
  public long mDirtyFlags;

  /**
   * Created once per binding, so the same listener instance is reattached on every rebind that
   * carries bit 2.
   */
  public final OnClickListener mCallback1;

  public ViewInfoActionBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, null));
  }

  private ViewInfoActionBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    // Slots from mapBindings: 0 container, 1 illustration, 2 title, 3 titleCta, 4 message, 5
    // primary, 6 secondary. The base constructor takes them in a different order, so both lists
    // must change together.
    super(_bindingComponent, _root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[2], (AppCompatImageButton) bindings[3]);

    this.mDirtyFlags = -1L;
    this.illustration.setTag(null);
    this.infoActionLayout.setTag(null);
    this.message.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.title.setTag(null);
    this.titleCta.setTag(null);
    setRootTag(_root);
    // Built before invalidateAll so the callback exists by the time a scheduled rebind attaches it
    // to titleCta.
    mCallback1 = new OnClickListener(this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // After setVariable alone the flags are 1, so this block runs (1 & 3 = 1) but the listener
    // block below does not (1 & 2 = 0). After invalidateAll they are 2, and both run.
    if ((3L & dirtyFlags) != 0L) {
      Bindings.safeDrawable(illustration, (DrawableState) null);
      Bindings.safeText(message, (TextState) null);
      Bindings.safeText((TextView) primaryButton, (TextResource) null);
      Bindings.onClick(primaryButton, null);
      Bindings.onClick(secondaryButton, null);
      Bindings.safeText((TextView) secondaryButton, (TextResource) null);
      Bindings.visibility(secondaryButton, null);
      Bindings.safeText(title, (TextState) null);
      Bindings.safeDrawable((ImageView) titleCta, (DrawableResource) null);
      Bindings.visibility(titleCta, null);
    }
    // The click listener is only attached on a full rebind.
    if ((dirtyFlags & 2L) != 0L) {
      titleCta.setOnClickListener(mCallback1);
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    if (109 == variableId) {
      mState = (InfoActionView) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(109);
      super.requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
