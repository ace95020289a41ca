/*
 * Binds the settings layout, whose root is a ScrollView, to twenty-one public typed fields:
 * labels, buttons, a currency spinner, a banner and containers. inflate builds the tree and
 * delegates to bind. bind looks up twenty children in a fixed order and stops at the first id that
 * finds nothing, throwing a NullPointerException that names it. Otherwise it passes every view to
 * the private constructor. All fields are final, so an instance always points at the views of the
 * one tree it was bound to.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed as profileScrollview.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final TextView buildVersionLabel;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final TextView debugPanel;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView globalHelpCenter;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView pasttrips;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Not looked up by id: bind assigns it the root view itself, so this field and getRoot() return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView profileScrollview;

  @NonNull
  public final LinearLayout redeemTravelCreditBanner;

  @NonNull
  public final TextView redeemTravelCreditBannerCta;

  @NonNull
  public final TextView redeemTravelCreditBannerText;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView travelers;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userIdContainer;

  /**
   * Private, so bind, directly or through inflate, is the only way to get an instance, and it
   * passes non-null views only. The argument order must match the call at the end of bind, because
   * several neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView buildVersion,
      @NonNull TextView buildVersionLabel, @NonNull TextView currencyLabel,
      @NonNull Spinner currencySpinner, @NonNull TextView debugPanel, @NonNull TextView deviceId,
      @NonNull TextView globalHelpCenter, @NonNull TextView loginButton,
      @NonNull TextView logoutButton, @NonNull TextView pasttrips, @NonNull TextView payment,
      @NonNull TextView personalInfo, @NonNull TextView privacyPolicy,
      @NonNull ScrollView profileScrollview, @NonNull LinearLayout redeemTravelCreditBanner,
      @NonNull TextView redeemTravelCreditBannerCta,
      @NonNull TextView redeemTravelCreditBannerText, @NonNull TextView termsAndConditions,
      @NonNull TextView travelers, @NonNull TextView userId,
      @NonNull LinearLayout userIdContainer) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.buildVersionLabel = buildVersionLabel;
    this.currencyLabel = currencyLabel;
    this.currencySpinner = currencySpinner;
    this.debugPanel = debugPanel;
    this.deviceId = deviceId;
    this.globalHelpCenter = globalHelpCenter;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.pasttrips = pasttrips;
    this.payment = payment;
    this.personalInfo = personalInfo;
    this.privacyPolicy = privacyPolicy;
    this.profileScrollview = profileScrollview;
    this.redeemTravelCreditBanner = redeemTravelCreditBanner;
    this.redeemTravelCreditBannerCta = redeemTravelCreditBannerCta;
    this.redeemTravelCreditBannerText = redeemTravelCreditBannerText;
    this.termsAndConditions = termsAndConditions;
    this.travelers = travelers;
    this.userId = userId;
    this.userIdContainer = userIdContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding by hand means bind always receives the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The first lookup that returns null breaks out while id still holds that id. When several
    // views are missing, only the earliest in this sequence is reported. For example, if both
    // device_id and travelers are absent, the message names device_id.
    missingId: {
      id = R.id.build_version;
      TextView buildVersion = rootView.findViewById(id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.build_version_label;
      // findViewById's result is cast to the declared local type. An id that exists but belongs to
      // a view of another class fails here with ClassCastException, not with the missing-view
      // message.
      TextView buildVersionLabel = rootView.findViewById(id);
      if (buildVersionLabel == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = rootView.findViewById(id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.currency_spinner;
      Spinner currencySpinner = rootView.findViewById(id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.debug_panel;
      TextView debugPanel = rootView.findViewById(id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.global_help_center;
      TextView globalHelpCenter = rootView.findViewById(id);
      if (globalHelpCenter == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.pasttrips;
      TextView pasttrips = rootView.findViewById(id);
      if (pasttrips == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      TextView personalInfo = rootView.findViewById(id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // This cast runs after the first thirteen lookups and before the last seven. A root that is
      // not a ScrollView therefore throws ClassCastException even if one of the later ids is also
      // missing.
      ScrollView profileScrollview = (ScrollView) rootView;

      id = R.id.redeem_travel_credit_banner;
      LinearLayout redeemTravelCreditBanner = rootView.findViewById(id);
      if (redeemTravelCreditBanner == null) {
        break missingId;
      }

      id = R.id.redeem_travel_credit_banner_cta;
      TextView redeemTravelCreditBannerCta = rootView.findViewById(id);
      if (redeemTravelCreditBannerCta == null) {
        break missingId;
      }

      id = R.id.redeem_travel_credit_banner_text;
      TextView redeemTravelCreditBannerText = rootView.findViewById(id);
      if (redeemTravelCreditBannerText == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.travelers;
      TextView travelers = rootView.findViewById(id);
      if (travelers == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_container;
      LinearLayout userIdContainer = rootView.findViewById(id);
      if (userIdContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      // rootView and profileScrollview here are the same object.
      return new FragmentSettingsBinding((ScrollView) rootView, buildVersion, buildVersionLabel,
          currencyLabel, currencySpinner, debugPanel, deviceId, globalHelpCenter, loginButton,
          logoutButton, pasttrips, payment, personalInfo, privacyPolicy, profileScrollview,
          redeemTravelCreditBanner, redeemTravelCreditBannerCta, redeemTravelCreditBannerText,
          termsAndConditions, travelers, userId, userIdContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
