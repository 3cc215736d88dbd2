package unnamed;

/** What the survey card's source gives when surveys are off. */
public final class SurveyConstants {
  /** Surveys off: the card is not shown. */
  public static final Boolean DEFAULT_VALUE = Boolean.FALSE;

  private SurveyConstants() {}
}
