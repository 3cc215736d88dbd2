package unnamed;

import com.google.common.base.Function;

/** The last step of the home screen's card reads (biometric introduction, survey): show the card or not. */
public final class DataFunctions {
  /** Whether to show the biometric introduction card; no answer counts as no. */
  public static final Function<Object, Boolean> INTRODUCTION_PROMPT = Boolean.TRUE::equals;
  /** Whether to show the survey card; no answer counts as no. */
  public static final Function<Object, Boolean> SURVEY_PROMPT = Boolean.TRUE::equals;

  private DataFunctions() {}
}
