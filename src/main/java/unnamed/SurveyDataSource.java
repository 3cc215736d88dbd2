package unnamed;

import java.util.concurrent.Executor;

/**
 * Where the home screen's survey card reads from: whether surveys are on (a flag read when the
 * screen is made), the account's document store (the card shows only when it has documents), the
 * survey's state kept through storeHolder (SURVEY_OPENED / SURVEY_DISMISSED), the executor the
 * reads run on, and the analytics logger the card's actions are logged to. With surveys off the
 * screen reads nothing and uses SurveyConstants.DEFAULT_VALUE.
 */
public final class SurveyDataSource {
  public final ErrorUtils errorUtils;
  public final Executor executor;
  public final StoreHolder storeHolder;
  /** The survey state's holder, as the card's actions take it: processor records, sink announces. */
  public final StoreHolder processor;
  public final StoreHolder sink;
  /** The survey state's store, as the card's read takes it. */
  public final Object source;
  public final LocalDocumentStore store;
  public final AnalyticsLogger analyticsLogger;
  public final boolean enabled;

  /** The marker is never read. */
  public SurveyDataSource(ErrorUtils errorUtils, Executor executor, StoreHolder storeHolder,
      LocalDocumentStore store, AnalyticsLogger analyticsLogger, boolean enabled, byte[] unused) {
    this.errorUtils = errorUtils;
    this.executor = executor;
    this.storeHolder = storeHolder;
    this.processor = storeHolder;
    this.sink = storeHolder;
    this.source = storeHolder.store;
    this.store = store;
    this.analyticsLogger = analyticsLogger;
    this.enabled = enabled;
  }
}
