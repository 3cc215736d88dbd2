package unnamed;

import com.google.common.base.Function;

/** The last step of the home screen's card reads (biometric introduction, survey): show the card or not. */
public final class DataFunctions {
  /** Whether to show the biometric introduction card; no answer counts as no. */
  public static final Function<Object, Boolean> INTRODUCTION_PROMPT = new CardCheck("BIOMETRIC_PROMO");
  /** Whether to show the survey card; no answer counts as no. */
  public static final Function<Object, Boolean> SURVEY_PROMPT = new CardCheck("SURVEY_DATA_SOURCE");

  /**
   * Shows a card on a true answer. key names the stored data the card's state is kept under: a
   * change announced under it reads the card again (ErrorUtils.transformAsync).
   */
  public static final class CardCheck implements Function<Object, Boolean> {
    public final String key;

    public CardCheck(String key) {
      this.key = key;
    }

    @Override
    public Boolean apply(Object answer) {
      return Boolean.TRUE.equals(answer);
    }
  }

  private DataFunctions() {}
}
