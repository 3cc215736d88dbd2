package unnamed;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

/**
 * The model of one dynamic card of the account menu: the card for the selected account
 * (OptionalValue, absent for none), rebuilt when the account changes, with its shown states
 * recorded in the background.
 */
public abstract class CardModel {
  public final AccountStore accountStore;
  /** Runs the card's storage work. */
  public final Executor backgroundExecutor;
  private final MutableLiveData<OptionalValue> card = new MutableLiveData<>(AbsentOptional.INSTANCE);

  protected CardModel(AccountStore accountStore, Executor backgroundExecutor) {
    this.accountStore = accountStore;
    this.backgroundExecutor = backgroundExecutor;
  }

  /** The card to show: present, or absent when no card is shown. */
  public final LiveData<OptionalValue> card() {
    return card;
  }

  /** Shows card (absent hides it); from any thread. */
  public final void setCard(OptionalValue card) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      this.card.setValue(card);
    } else {
      this.card.postValue(card);
    }
  }

  public final void update(OptionalValue card) {
    setCard(card);
  }

  /** The card was shown: records the state it showed. */
  public abstract void recordCardState();

  /** The selected account changed to accountId (null for none). */
  public abstract void onAccountChanged(Object accountId);
}
