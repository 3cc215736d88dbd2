package unnamed;

/** How a section is created when no trace is current: DEFAULT starts it under the root trace. */
public enum TraceCreator {
  DEFAULT,
}
