package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The home screen's rating prompt: the store of its state (the account's "RatingInfo", a
 * StoredSettingsProto; bit 1 of count with enabled set once the prompt was answered), the
 * executor its reads and writes run on, and the Play review manager (a ReviewService) the in-app
 * review is asked of. Whichever way the user answers (a review, or feedback for a low rating),
 * the prompt is marked done so it is not offered again.
 */
public final class RatingPrompter {
  public final Object store;
  /** The documents, whose count decides whether the prompt is due. */
  public final Object documents;
  public final Object executor;
  public final Object reviewManager;

  public RatingPrompter(LocalDocumentStore documents, ListenerHolder store, Executor executor, ReviewService reviewManager) {
    this.documents = documents;
    this.store = store;
    this.executor = executor;
    this.reviewManager = reviewManager;
  }

  /** The in-app review ran (or could not): the prompt is done. */
  public ListenableFuture finishPrompt() {
    return markAnswered();
  }

  /** A low rating was given and feedback asked for: the prompt is done. */
  public ListenableFuture reset() {
    return markAnswered();
  }

  /** Marks the prompt answered; the home screen reads the prompt again once it is stored. */
  private ListenableFuture markAnswered() {
    ListenableFuture answered = ((ListenerHolder) store).updateData((Function) value -> {
      StoredSettingsProto current = (StoredSettingsProto) value;
      ProtoBuilder builder = current.toBuilder();
      StoredSettingsProto settings = (StoredSettingsProto) builder.instance;
      settings.count |= 1;
      settings.enabled = true;
      return builder.build();
    }, (Executor) executor);
    new StoreHolder(null).notifyChanged(answered, ((DataFunctions.CardCheck) PromptFunctions.RATING_PROMPT).key);
    return answered;
  }
}
