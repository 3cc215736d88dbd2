package unnamed;

/** What a HealthStats snapshot is taken for: the component's holder and its label. */
public final class StatsInput {
  public final StatsConfig holder;
  /** The component's label; its hash identifies the component in the record. */
  public final String label;

  public StatsInput(StatsConfig holder, String label) {
    this.holder = holder;
    this.label = label;
  }
}
