/*
 * Holds typed references to every identified view of the passenger entry form layout, so callers
 * can reach them without doing their own lookups. Callers get an instance in one of two ways: from
 * one of the inflate methods, which build the layout and hand its root to bind, or by calling bind
 * directly on a root view that already exists. bind resolves each id in a fixed order and passes
 * them to the private constructor only if all of them are found; the constructor stores them in
 * final fields. Nothing is looked up again later, so the references stay tied to the view tree
 * that was bound.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.passengers.views.TravelerSupportBunnyView;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.OpenNotifyingSpinner;
import com.velvanex.inputfields.InputFieldEditText;

/**
 * Instances are immutable: every field is final and set once by the constructor. The only way to
 * create one is through bind, so a binding never holds a partial set of views.
 */
public final class BookingAddPassengerFormBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the given root to
   * RelativeLayout, so this is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points at the view with the matching id inside the root, as found by
   * bind. The non-null annotation holds because bind throws rather than build a binding with any
   * of these views absent.
   */
  @NonNull
  public final TextView additionalInformationCollapsibleHeader;

  @NonNull
  public final TextView additionalInformationHeader;

  @NonNull
  public final InputFieldEditText assistanceField;

  @NonNull
  public final TextView binaryGenderDisclaimer;

  @NonNull
  public final InputFieldEditText birthdayField;

  /**
   * Every field whose name ends in InputField is an ErrorIndicatingInputField with its own id. It
   * is looked up independently of the edit text fields listed beside it.
   */
  @NonNull
  public final ErrorIndicatingInputField birthdayInputField;

  @NonNull
  public final FrameLayout bottomMatter;

  @NonNull
  public final LinearLayout bottomMatterContent;

  @NonNull
  public final LinearLayout containerAdditionalInformation;

  @NonNull
  public final LinearLayout containerNationalityAndPassport;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ErrorIndicatingInputField firstNameInputField;

  @NonNull
  public final TextView frequentFlyerAwarenessBadge;

  @NonNull
  public final Button frequentFlyerCtaButton;

  @NonNull
  public final RecyclerView frequentFlyerMembershipsList;

  @NonNull
  public final ProgressBar frequentFlyerProgressLoader;

  @NonNull
  public final LinearLayout frequentFlyerSection;

  /**
   * genderField and inclusiveGenderField are both OpenNotifyingSpinner, each listed with its own
   * ErrorIndicatingInputField and helper text field. bind requires all six views to exist, so the
   * layout must contain both sets.
   */
  @NonNull
  public final OpenNotifyingSpinner genderField;

  @NonNull
  public final ErrorIndicatingInputField genderInputField;

  @NonNull
  public final InputFieldEditText genderTextHelperField;

  @NonNull
  public final InputFieldEditText givenNameField;

  @NonNull
  public final OpenNotifyingSpinner inclusiveGenderField;

  @NonNull
  public final ErrorIndicatingInputField inclusiveGenderInputField;

  @NonNull
  public final InputFieldEditText inclusiveGenderTextHelperField;

  @NonNull
  public final InputFieldEditText knownTravelerNumber;

  /**
   * This field and nationalityField are the only EmojiEditText fields; every other text entry here
   * is an InputFieldEditText.
   */
  @NonNull
  public final EmojiEditText knownTravelerNumberIssuingCountryEditText;

  @NonNull
  public final ErrorIndicatingInputField knownTravelerNumberIssuingCountryInput;

  @NonNull
  public final InputFieldEditText lastNameField;

  @NonNull
  public final ErrorIndicatingInputField lastNameInputField;

  @NonNull
  public final InputFieldEditText middleNameField;

  @NonNull
  public final EmojiEditText nationalityField;

  @NonNull
  public final ErrorIndicatingInputField nationalityInputField;

  @NonNull
  public final InputFieldEditText passportExpiryField;

  @NonNull
  public final ErrorIndicatingInputField passportExpiryInputField;

  @NonNull
  public final LinearLayout passportNumberExpirySection;

  @NonNull
  public final InputFieldEditText passportNumberField;

  @NonNull
  public final ErrorIndicatingInputField passportNumberInputField;

  @NonNull
  public final InputFieldEditText redressNumberField;

  @NonNull
  public final InputFieldEditText redressNumberIssuingCountryEditText;

  @NonNull
  public final ErrorIndicatingInputField redressNumberIssuingCountryInput;

  @NonNull
  public final TravelerSupportBunnyView requiredTripDataSupportBunny;

  @NonNull
  public final LinearLayout requiredTripDataSupportView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes the root and all resolved views in the same order in which bind finds them. It is
   * private so that only bind, after checking that each view is present, can create a binding.
   */
  private BookingAddPassengerFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalInformationCollapsibleHeader,
      @NonNull TextView additionalInformationHeader, @NonNull InputFieldEditText assistanceField,
      @NonNull TextView binaryGenderDisclaimer, @NonNull InputFieldEditText birthdayField,
      @NonNull ErrorIndicatingInputField birthdayInputField, @NonNull FrameLayout bottomMatter,
      @NonNull LinearLayout bottomMatterContent, @NonNull LinearLayout containerAdditionalInformation,
      @NonNull LinearLayout containerNationalityAndPassport, @NonNull Button ctaButton,
      @NonNull Button deleteButton, @NonNull ErrorIndicatingInputField firstNameInputField,
      @NonNull TextView frequentFlyerAwarenessBadge, @NonNull Button frequentFlyerCtaButton,
      @NonNull RecyclerView frequentFlyerMembershipsList,
      @NonNull ProgressBar frequentFlyerProgressLoader, @NonNull LinearLayout frequentFlyerSection,
      @NonNull OpenNotifyingSpinner genderField, @NonNull ErrorIndicatingInputField genderInputField,
      @NonNull InputFieldEditText genderTextHelperField, @NonNull InputFieldEditText givenNameField,
      @NonNull OpenNotifyingSpinner inclusiveGenderField,
      @NonNull ErrorIndicatingInputField inclusiveGenderInputField,
      @NonNull InputFieldEditText inclusiveGenderTextHelperField,
      @NonNull InputFieldEditText knownTravelerNumber,
      @NonNull EmojiEditText knownTravelerNumberIssuingCountryEditText,
      @NonNull ErrorIndicatingInputField knownTravelerNumberIssuingCountryInput,
      @NonNull InputFieldEditText lastNameField,
      @NonNull ErrorIndicatingInputField lastNameInputField,
      @NonNull InputFieldEditText middleNameField, @NonNull EmojiEditText nationalityField,
      @NonNull ErrorIndicatingInputField nationalityInputField,
      @NonNull InputFieldEditText passportExpiryField,
      @NonNull ErrorIndicatingInputField passportExpiryInputField,
      @NonNull LinearLayout passportNumberExpirySection, @NonNull InputFieldEditText passportNumberField,
      @NonNull ErrorIndicatingInputField passportNumberInputField,
      @NonNull InputFieldEditText redressNumberField,
      @NonNull InputFieldEditText redressNumberIssuingCountryEditText,
      @NonNull ErrorIndicatingInputField redressNumberIssuingCountryInput,
      @NonNull TravelerSupportBunnyView requiredTripDataSupportBunny,
      @NonNull LinearLayout requiredTripDataSupportView, @NonNull ScrollView scrollView) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, which
    // has already rejected any absent view before this call.
    this.rootView = rootView;
    this.additionalInformationCollapsibleHeader = additionalInformationCollapsibleHeader;
    this.additionalInformationHeader = additionalInformationHeader;
    this.assistanceField = assistanceField;
    this.binaryGenderDisclaimer = binaryGenderDisclaimer;
    this.birthdayField = birthdayField;
    this.birthdayInputField = birthdayInputField;
    this.bottomMatter = bottomMatter;
    this.bottomMatterContent = bottomMatterContent;
    this.containerAdditionalInformation = containerAdditionalInformation;
    this.containerNationalityAndPassport = containerNationalityAndPassport;
    this.ctaButton = ctaButton;
    this.deleteButton = deleteButton;
    this.firstNameInputField = firstNameInputField;
    this.frequentFlyerAwarenessBadge = frequentFlyerAwarenessBadge;
    this.frequentFlyerCtaButton = frequentFlyerCtaButton;
    this.frequentFlyerMembershipsList = frequentFlyerMembershipsList;
    this.frequentFlyerProgressLoader = frequentFlyerProgressLoader;
    this.frequentFlyerSection = frequentFlyerSection;
    this.genderField = genderField;
    this.genderInputField = genderInputField;
    this.genderTextHelperField = genderTextHelperField;
    this.givenNameField = givenNameField;
    this.inclusiveGenderField = inclusiveGenderField;
    this.inclusiveGenderInputField = inclusiveGenderInputField;
    this.inclusiveGenderTextHelperField = inclusiveGenderTextHelperField;
    this.knownTravelerNumber = knownTravelerNumber;
    this.knownTravelerNumberIssuingCountryEditText = knownTravelerNumberIssuingCountryEditText;
    this.knownTravelerNumberIssuingCountryInput = knownTravelerNumberIssuingCountryInput;
    this.lastNameField = lastNameField;
    this.lastNameInputField = lastNameInputField;
    this.middleNameField = middleNameField;
    this.nationalityField = nationalityField;
    this.nationalityInputField = nationalityInputField;
    this.passportExpiryField = passportExpiryField;
    this.passportExpiryInputField = passportExpiryInputField;
    this.passportNumberExpirySection = passportNumberExpirySection;
    this.passportNumberField = passportNumberField;
    this.passportNumberInputField = passportNumberInputField;
    this.redressNumberField = redressNumberField;
    this.redressNumberIssuingCountryEditText = redressNumberIssuingCountryEditText;
    this.redressNumberIssuingCountryInput = redressNumberIssuingCountryInput;
    this.requiredTripDataSupportBunny = requiredTripDataSupportBunny;
    this.requiredTripDataSupportView = requiredTripDataSupportView;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the return type declared by ViewBinding to RelativeLayout, the class bind cast the
   * root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. The inflated root
   * therefore gets no layout parameters from a parent and is not added to any view group.
   */
  @NonNull
  public static BookingAddPassengerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false keeps the attach branch from ever touching a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree from the layout on each call, so two calls give two independent
   * bindings over separate views.
   */
  @NonNull
  public static BookingAddPassengerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout parameters suited to it, but passes false
    // for attaching. Inflate therefore returns the layout's own root instead of the parent, and
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.booking_add_passenger_form, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before binding,
    // so the caller must supply a non-null parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, on the inflated root rather than on parent, so every lookup
    // stays inside this layout's own tree.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView and returns the binding, or throws
   * NullPointerException naming the first id that could not be found. rootView must be the
   * RelativeLayout root of this layout; a root of another class makes the final cast fail with
   * ClassCastException. It works on any existing tree, not only one created by inflate.
   */
  @NonNull
  public static BookingAddPassengerFormBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block stands in for early returns: each failed lookup breaks out with id still
    // set to the view being sought, and only reaching the end returns a binding. For example, if
    // the first five views exist but birthdayInputField does not, id holds R.id.birthdayInputField
    // when the sixth check breaks, and the lines after the block report that id.
    missingId: {
      // id is assigned before each lookup, never after, so that it names the current view when the
      // following null check breaks out.
      id = R.id.additionalInformationCollapsibleHeader;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is cast to the declared local type, so a view of an unrelated class
      // under this id throws ClassCastException here instead of breaking out.
      TextView additionalInformationCollapsibleHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationCollapsibleHeader == null) {
        break missingId;
      }

      id = R.id.additionalInformationHeader;
      TextView additionalInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationHeader == null) {
        break missingId;
      }

      id = R.id.assistanceField;
      InputFieldEditText assistanceField = ViewBindings.findChildViewById(rootView, id);
      if (assistanceField == null) {
        break missingId;
      }

      id = R.id.binaryGenderDisclaimer;
      TextView binaryGenderDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (binaryGenderDisclaimer == null) {
        break missingId;
      }

      id = R.id.birthdayField;
      InputFieldEditText birthdayField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayField == null) {
        break missingId;
      }

      id = R.id.birthdayInputField;
      ErrorIndicatingInputField birthdayInputField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputField == null) {
        break missingId;
      }

      id = R.id.bottomMatter;
      FrameLayout bottomMatter = ViewBindings.findChildViewById(rootView, id);
      if (bottomMatter == null) {
        break missingId;
      }

      id = R.id.bottomMatterContent;
      LinearLayout bottomMatterContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomMatterContent == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInformation;
      LinearLayout containerAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.containerNationalityAndPassport;
      LinearLayout containerNationalityAndPassport = ViewBindings.findChildViewById(rootView, id);
      if (containerNationalityAndPassport == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      ErrorIndicatingInputField firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.frequentFlyerAwarenessBadge;
      TextView frequentFlyerAwarenessBadge = ViewBindings.findChildViewById(rootView, id);
      if (frequentFlyerAwarenessBadge == null) {
        break missingId;
      }

      id = R.id.frequentFlyerCtaButton;
      Button frequentFlyerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (frequentFlyerCtaButton == null) {
        break missingId;
      }

      id = R.id.frequentFlyerMembershipsList;
      RecyclerView frequentFlyerMembershipsList = ViewBindings.findChildViewById(rootView, id);
      if (frequentFlyerMembershipsList == null) {
        break missingId;
      }

      // This id's resource name uses underscores while the field name is camel case, so a failure
      // here reports frequent_flyer_progress_loader rather than the field name.
      id = R.id.frequent_flyer_progress_loader;
      ProgressBar frequentFlyerProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (frequentFlyerProgressLoader == null) {
        break missingId;
      }

      id = R.id.frequentFlyerSection;
      LinearLayout frequentFlyerSection = ViewBindings.findChildViewById(rootView, id);
      if (frequentFlyerSection == null) {
        break missingId;
      }

      id = R.id.genderField;
      OpenNotifyingSpinner genderField = ViewBindings.findChildViewById(rootView, id);
      if (genderField == null) {
        break missingId;
      }

      id = R.id.genderInputField;
      ErrorIndicatingInputField genderInputField = ViewBindings.findChildViewById(rootView, id);
      if (genderInputField == null) {
        break missingId;
      }

      id = R.id.genderTextHelperField;
      InputFieldEditText genderTextHelperField = ViewBindings.findChildViewById(rootView, id);
      if (genderTextHelperField == null) {
        break missingId;
      }

      id = R.id.givenNameField;
      InputFieldEditText givenNameField = ViewBindings.findChildViewById(rootView, id);
      if (givenNameField == null) {
        break missingId;
      }

      id = R.id.inclusiveGenderField;
      OpenNotifyingSpinner inclusiveGenderField = ViewBindings.findChildViewById(rootView, id);
      if (inclusiveGenderField == null) {
        break missingId;
      }

      id = R.id.inclusiveGenderInputField;
      ErrorIndicatingInputField inclusiveGenderInputField = ViewBindings.findChildViewById(rootView, id);
      if (inclusiveGenderInputField == null) {
        break missingId;
      }

      id = R.id.inclusiveGenderTextHelperField;
      InputFieldEditText inclusiveGenderTextHelperField = ViewBindings.findChildViewById(rootView, id);
      if (inclusiveGenderTextHelperField == null) {
        break missingId;
      }

      id = R.id.knownTravelerNumber;
      InputFieldEditText knownTravelerNumber = ViewBindings.findChildViewById(rootView, id);
      if (knownTravelerNumber == null) {
        break missingId;
      }

      id = R.id.knownTravelerNumberIssuingCountryEditText;
      EmojiEditText knownTravelerNumberIssuingCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (knownTravelerNumberIssuingCountryEditText == null) {
        break missingId;
      }

      id = R.id.knownTravelerNumberIssuingCountryInput;
      ErrorIndicatingInputField knownTravelerNumberIssuingCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (knownTravelerNumberIssuingCountryInput == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      InputFieldEditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      ErrorIndicatingInputField lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.middleNameField;
      InputFieldEditText middleNameField = ViewBindings.findChildViewById(rootView, id);
      if (middleNameField == null) {
        break missingId;
      }

      id = R.id.nationalityField;
      EmojiEditText nationalityField = ViewBindings.findChildViewById(rootView, id);
      if (nationalityField == null) {
        break missingId;
      }

      id = R.id.nationalityInputField;
      ErrorIndicatingInputField nationalityInputField = ViewBindings.findChildViewById(rootView, id);
      if (nationalityInputField == null) {
        break missingId;
      }

      id = R.id.passportExpiryField;
      InputFieldEditText passportExpiryField = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryField == null) {
        break missingId;
      }

      id = R.id.passportExpiryInputField;
      ErrorIndicatingInputField passportExpiryInputField = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryInputField == null) {
        break missingId;
      }

      id = R.id.passportNumberExpirySection;
      LinearLayout passportNumberExpirySection = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberExpirySection == null) {
        break missingId;
      }

      id = R.id.passportNumberField;
      InputFieldEditText passportNumberField = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberField == null) {
        break missingId;
      }

      id = R.id.passportNumberInputField;
      ErrorIndicatingInputField passportNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberInputField == null) {
        break missingId;
      }

      id = R.id.redressNumberField;
      InputFieldEditText redressNumberField = ViewBindings.findChildViewById(rootView, id);
      if (redressNumberField == null) {
        break missingId;
      }

      // This lookup is declared as InputFieldEditText, so the view under this id must be that
      // class or a subclass, even though the known traveler counterpart is an EmojiEditText.
      id = R.id.redressNumberIssuingCountryEditText;
      InputFieldEditText redressNumberIssuingCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (redressNumberIssuingCountryEditText == null) {
        break missingId;
      }

      id = R.id.redressNumberIssuingCountryInput;
      ErrorIndicatingInputField redressNumberIssuingCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (redressNumberIssuingCountryInput == null) {
        break missingId;
      }

      id = R.id.requiredTripDataSupportBunny;
      TravelerSupportBunnyView requiredTripDataSupportBunny = ViewBindings.findChildViewById(rootView, id);
      if (requiredTripDataSupportBunny == null) {
        break missingId;
      }

      id = R.id.requiredTripDataSupportView;
      LinearLayout requiredTripDataSupportView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTripDataSupportView == null) {
        break missingId;
      }

      // Last of the required lookups. The order of these checks decides which id is reported when
      // several are absent, and only the first is ever reported, so correcting one can uncover the
      // next.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to RelativeLayout here. The
      // arguments must follow the constructor's parameter order, because several share a type and
      // a swap would still compile.
      return new BookingAddPassengerFormBinding((RelativeLayout) rootView,
          additionalInformationCollapsibleHeader, additionalInformationHeader, assistanceField,
          binaryGenderDisclaimer, birthdayField, birthdayInputField, bottomMatter,
          bottomMatterContent, containerAdditionalInformation, containerNationalityAndPassport,
          ctaButton, deleteButton, firstNameInputField, frequentFlyerAwarenessBadge,
          frequentFlyerCtaButton, frequentFlyerMembershipsList, frequentFlyerProgressLoader,
          frequentFlyerSection, genderField, genderInputField, genderTextHelperField, givenNameField,
          inclusiveGenderField, inclusiveGenderInputField, inclusiveGenderTextHelperField,
          knownTravelerNumber, knownTravelerNumberIssuingCountryEditText,
          knownTravelerNumberIssuingCountryInput, lastNameField, lastNameInputField, middleNameField,
          nationalityField, nationalityInputField, passportExpiryField, passportExpiryInputField,
          passportNumberExpirySection, passportNumberField, passportNumberInputField,
          redressNumberField, redressNumberIssuingCountryEditText, redressNumberIssuingCountryInput,
          requiredTripDataSupportBunny, requiredTripDataSupportView, scrollView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name appended, so the caller learns which id was absent from this
    // layout; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
