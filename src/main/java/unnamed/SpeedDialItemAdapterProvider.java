package unnamed;

public final class SpeedDialItemAdapterProvider implements irt {

  private final jiu eventLoggerProvider;

  @Override
  public SpeedDialItemAdapter a() {
    AppHelper eventHandler = (AppHelper) eventLoggerProvider.a();
    return new SpeedDialItemAdapter(eventHandler);
  }

  public SpeedDialItemAdapterProvider(jiu eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }
}
