/*
 * Declares the typed handle for the payment method form layout: one final reference per view with
 * an ID, a nested binding for the included announcement banner, and one bindable banner value.
 * Callers get an instance only through the static inflate or bind methods, which all pass the same
 * layout resource to the data binding library and receive a concrete subclass. Views are wired
 * once in the constructor; the banner is the only value that can change later, through the
 * abstract setBanner.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBinding;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.banner.AnnouncementBanner;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final LinearLayout cardDetailsRow1;

  @NonNull
  public final ErrorIndicatingInputField cardHolderNameInputField;

  @NonNull
  public final ErrorIndicatingInputField cardNumberInputField;

  @NonNull
  public final LinearLayout cardTypeIconsLayout;

  @NonNull
  public final TextView cardTypeSubtitleView;

  @NonNull
  public final ErrorIndicatingInputField countryInputField;

  @NonNull
  public final EmojiEditText countryTextField;

  @NonNull
  public final ErrorIndicatingInputField cvvInputField;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ErrorIndicatingInputField expDateInputField;

  /**
   * Unlike the other fields this is a nested binding object, not a view, and the subclass forwards
   * the banner value and lifecycle owner to it.
   */
  @NonNull
  public final ViewAnnouncementBannerBinding internationalTransactionBanner;

  @NonNull
  public final LinearLayout locationDetailsRow;

  @NonNull
  public final ScrollView paymentFormScrollView;

  @NonNull
  public final ErrorIndicatingInputField postalCodeInputField;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final WebView spreedlyWebView;

  /**
   * Last value given to setBanner; protected so the subclass can store it, and null until set.
   */
  @Bindable
  protected AnnouncementBanner mBanner;

  /**
   * Only stores views the subclass has already located; _localFieldCount tells the base class how
   * many observable sub-objects, such as the nested banner binding, it tracks.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonFrame, LinearLayout cardDetailsRow1,
      ErrorIndicatingInputField cardHolderNameInputField,
      ErrorIndicatingInputField cardNumberInputField, LinearLayout cardTypeIconsLayout,
      TextView cardTypeSubtitleView, ErrorIndicatingInputField countryInputField,
      EmojiEditText countryTextField, ErrorIndicatingInputField cvvInputField, Button deleteButton,
      ErrorIndicatingInputField expDateInputField,
      ViewAnnouncementBannerBinding internationalTransactionBanner,
      LinearLayout locationDetailsRow, ScrollView paymentFormScrollView,
      ErrorIndicatingInputField postalCodeInputField, Button saveButton, WebView spreedlyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
    this.cardDetailsRow1 = cardDetailsRow1;
    this.cardHolderNameInputField = cardHolderNameInputField;
    this.cardNumberInputField = cardNumberInputField;
    this.cardTypeIconsLayout = cardTypeIconsLayout;
    this.cardTypeSubtitleView = cardTypeSubtitleView;
    this.countryInputField = countryInputField;
    this.countryTextField = countryTextField;
    this.cvvInputField = cvvInputField;
    this.deleteButton = deleteButton;
    this.expDateInputField = expDateInputField;
    this.internationalTransactionBanner = internationalTransactionBanner;
    this.locationDetailsRow = locationDetailsRow;
    this.paymentFormScrollView = paymentFormScrollView;
    this.postalCodeInputField = postalCodeInputField;
    this.saveButton = saveButton;
    this.spreedlyWebView = spreedlyWebView;
  }

  @Nullable
  public AnnouncementBanner getBanner() {
    return mBanner;
  }

  /**
   * An implementation must store the value and schedule a rebind; the base class only declares the
   * contract.
   */
  public abstract void setBanner(@Nullable AnnouncementBanner banner);

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, so most callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from fragment_payment_method, whose layout id
    // is passed so the library picks the matching binding.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
