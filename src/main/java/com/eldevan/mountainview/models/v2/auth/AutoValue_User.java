/*
 * Gson adapter for User, the record holding id, email, phone number, given name, surname, country
 * code, agency contact info and profile picture. Writing emits all eight keys in a fixed order,
 * each through a delegate adapter fetched from Gson at construction. Reading seeds every field
 * with a configurable default, overwrites the fields whose keys appear, skips unknown keys, and
 * builds one AutoValue_User using the constructor's positional argument order.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_User extends $AutoValue_User {

  /**
   * Argument order must match the order used in read's final call. Seven parameters share the type
   * String, so swapping two would still compile but put values in the wrong fields.
   */
  AutoValue_User(
      String id,
      String email,
      String phoneNumber,
      String givenName,
      String surname,
      String countryCode,
      AgencyContactInfo agencyContactInfo,
      String profilePicture) {
    super(id, email, phoneNumber, givenName, surname, countryCode, agencyContactInfo, profilePicture);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<User> {
    /**
     * There is one delegate per field, and seven of them are requested for String. Each is
     * resolved once in the constructor and reused for every read and write.
     */
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> phoneNumberAdapter;
    private final TypeAdapter<String> givenNameAdapter;
    private final TypeAdapter<String> surnameAdapter;
    private final TypeAdapter<String> countryCodeAdapter;
    private final TypeAdapter<AgencyContactInfo> agencyContactInfoAdapter;
    private final TypeAdapter<String> profilePictureAdapter;
    /**
     * These defaults seed read before any key is seen. All start null, so a missing key yields a
     * null field unless a setter below changed its default.
     */
    private String defaultId = null;
    private String defaultEmail = null;
    private String defaultPhoneNumber = null;
    private String defaultGivenName = null;
    private String defaultSurname = null;
    private String defaultCountryCode = null;
    private AgencyContactInfo defaultAgencyContactInfo = null;
    private String defaultProfilePicture = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.phoneNumberAdapter = gson.getAdapter(String.class);
      this.givenNameAdapter = gson.getAdapter(String.class);
      this.surnameAdapter = gson.getAdapter(String.class);
      this.countryCodeAdapter = gson.getAdapter(String.class);
      this.agencyContactInfoAdapter = gson.getAdapter(AgencyContactInfo.class);
      this.profilePictureAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter mutates this adapter and returns it for chaining. The default is stored on the
     * instance, so it applies to every later read made through this adapter.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultPhoneNumber(String defaultPhoneNumber) {
      this.defaultPhoneNumber = defaultPhoneNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultGivenName(String defaultGivenName) {
      this.defaultGivenName = defaultGivenName;
      return this;
    }

    public GsonTypeAdapter setDefaultSurname(String defaultSurname) {
      this.defaultSurname = defaultSurname;
      return this;
    }

    public GsonTypeAdapter setDefaultCountryCode(String defaultCountryCode) {
      this.defaultCountryCode = defaultCountryCode;
      return this;
    }

    public GsonTypeAdapter setDefaultAgencyContactInfo(AgencyContactInfo defaultAgencyContactInfo) {
      this.defaultAgencyContactInfo = defaultAgencyContactInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultProfilePicture(String defaultProfilePicture) {
      this.defaultProfilePicture = defaultProfilePicture;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eight keys are written, always in this order. A null field is passed to its delegate
      // rather than omitted here, so how it appears depends on that delegate and on the writer's
      // null handling.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("phoneNumber");
      phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
      jsonWriter.name("givenName");
      givenNameAdapter.write(jsonWriter, object.givenName());
      jsonWriter.name("surname");
      surnameAdapter.write(jsonWriter, object.surname());
      jsonWriter.name("countryCode");
      countryCodeAdapter.write(jsonWriter, object.countryCode());
      jsonWriter.name("agencyContactInfo");
      agencyContactInfoAdapter.write(jsonWriter, object.agencyContactInfo());
      jsonWriter.name("profilePicture");
      profilePictureAdapter.write(jsonWriter, object.profilePicture());
      jsonWriter.endObject();
    }

    @Override public User read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a User filled with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String id = defaultId;
      String email = defaultEmail;
      String phoneNumber = defaultPhoneNumber;
      String givenName = defaultGivenName;
      String surname = defaultSurname;
      String countryCode = defaultCountryCode;
      AgencyContactInfo agencyContactInfo = defaultAgencyContactInfo;
      String profilePicture = defaultProfilePicture;
      // beginObject throws if the next token is not an object, for example a JSON string or array.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Matching is exact and case-sensitive, so "Email" would be skipped, and a repeated key
        // keeps its last value. For example, {"id":"7","nick":"x"} sets id to "7", skips nick, and
        // leaves the other seven fields at their defaults.
        switch (jsonReader.nextName()) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "email":
            email = emailAdapter.read(jsonReader);
            break;
          case "phoneNumber":
            phoneNumber = phoneNumberAdapter.read(jsonReader);
            break;
          case "givenName":
            givenName = givenNameAdapter.read(jsonReader);
            break;
          case "surname":
            surname = surnameAdapter.read(jsonReader);
            break;
          case "countryCode":
            countryCode = countryCodeAdapter.read(jsonReader);
            break;
          case "agencyContactInfo":
            // Parsing of the nested object is delegated to Gson's AgencyContactInfo adapter, which
            // consumes the whole nested value.
            agencyContactInfo = agencyContactInfoAdapter.read(jsonReader);
            break;
          case "profilePicture":
            profilePicture = profilePictureAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Argument order must mirror the constructor's, so any reorder here must also be made there.
      return new AutoValue_User(id, email, phoneNumber, givenName, surname, countryCode, agencyContactInfo, profilePicture);
    }
  }

}
