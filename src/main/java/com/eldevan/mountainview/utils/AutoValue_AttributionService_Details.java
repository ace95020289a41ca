/*
 * Immutable value holder for three optional attribution strings: media source, campaign and
 * channel. The constructor rejects null Option references, so an absent value has to be passed as
 * an empty Option. Equality and hashing use all three fields.
 */
package com.eldevan.mountainview.utils;

final class AutoValue_AttributionService_Details extends AttributionService.Details {

  private final Option<String> mediaSource;

  private final Option<String> campaign;

  private final Option<String> channel;

  AutoValue_AttributionService_Details(
      Option<String> mediaSource,
      Option<String> campaign,
      Option<String> channel) {
    // Each check runs before its field is assigned, so a null in any position throws before the
    // object can be used.
    if (mediaSource == null) {
      throw new NullPointerException("Null mediaSource");
    }
    this.mediaSource = mediaSource;
    if (campaign == null) {
      throw new NullPointerException("Null campaign");
    }
    this.campaign = campaign;
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
  }

  @Override
  public Option<String> mediaSource() {
    return mediaSource;
  }

  @Override
  public Option<String> campaign() {
    return campaign;
  }

  @Override
  public Option<String> channel() {
    return channel;
  }

  @Override
  public String toString() {
    return "Details{"
        + "mediaSource=" + mediaSource + ", "
        + "campaign=" + campaign + ", "
        + "channel=" + channel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through the accessors of any Details implementation, not only this class, so
    // two different subclasses with equal fields compare equal.
    if (o instanceof AttributionService.Details) {
      AttributionService.Details that = (AttributionService.Details) o;
      return (this.mediaSource.equals(that.mediaSource()))
           && (this.campaign.equals(that.campaign()))
           && (this.channel.equals(that.channel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value and then XORs in the next field's hash, so the field
    // order changes the result and equal objects always get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.mediaSource.hashCode();
    h *= 1000003;
    h ^= this.campaign.hashCode();
    h *= 1000003;
    h ^= this.channel.hashCode();
    return h;
  }

}
