/*
 * Holds a topic, a message and labeled feedback as public mutable fields, built and parcelled
 * through the annotated constructor.
 */
package com.eldevan.mountainview.models.inbox;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class InboxMessage {
  public Topic topic;
  public Message message;
  public LabeledPossibleFeedback feedback;

  @ParcelConstructor
  public InboxMessage(final Topic topic, final Message message, final LabeledPossibleFeedback feedback) {
    this.topic = topic;
    this.message = message;
    this.feedback = feedback;
  }

  /**
   * True only when the topic state has a funnel that is not unknown and the status is neither
   * unknown nor deleted. A missing funnel gives false.
   */
  public boolean isDisplayable() {
    return topic.state().getFunnel().map(model -> model.asUnknown().isEmpty)
        .getOrElse(false) && topic.status().asUnknown().isEmpty
        && topic.status().asDeleted().isEmpty;
  }
}
