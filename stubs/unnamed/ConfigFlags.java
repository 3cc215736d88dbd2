// Stand-in for the Play services measurement configuration flags, which this build cannot read from the server; each flag keeps its built-in default.
package unnamed;

/** A measurement configuration flag and its built-in default. */
public enum ConfigFlags {
  /** How old a recorded install referrer may get before it is refreshed, in milliseconds. */
  REFERRER_REFRESH_INTERVAL(7L * 24 * 60 * 60 * 1000),
  CAMPAIGN_PARAM_PARSING(1L),
  CAMPAIGN_PARAM_EXTENDED(0L),
  SESSION_START_AIB(0L),
  SESSION_START_REFERRER(0L);

  public final long defaultValue;

  ConfigFlags(long defaultValue) {
    this.defaultValue = defaultValue;
  }
}
