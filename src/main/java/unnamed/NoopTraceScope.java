package unnamed;

/** A scope that traces nothing: closing it does nothing. */
public enum NoopTraceScope implements TraceScope {
  INSTANCE;

  @Override
  public void close() {}
}
