package unnamed;

/**
 * One HealthStats snapshot ready to report: the process stats, the times it spans, its metric kind,
 * the component it belongs to and the options it was collected with.
 */
public final class StatsRecord {
  public final ProcessStats stats;
  public final Long start;
  public final Long end;
  public final Long kind;
  public final Long componentId;
  public final CollectOptions options;

  public StatsRecord(ProcessStats stats, Long start, Long end, Long kind, Long componentId, CollectOptions options, byte[] unused, byte[] unused2) {
    this.stats = stats;
    this.start = start;
    this.end = end;
    this.kind = kind;
    this.componentId = componentId;
    this.options = options;
  }
}
