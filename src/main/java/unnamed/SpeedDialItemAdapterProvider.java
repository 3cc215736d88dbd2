/*
 * Factory that builds a new SpeedDialItemAdapter on every get() call, taking the AppHelper from
 * the wrapped provider at that moment.
 */
package unnamed;

public final class SpeedDialItemAdapterProvider implements Factory {

  private final DelegateProvider eventLoggerProvider;

  @Override
  public SpeedDialItemAdapter get() {
    AppHelper eventHandler = (AppHelper) eventLoggerProvider.get();
    return new SpeedDialItemAdapter(eventHandler);
  }

  public SpeedDialItemAdapterProvider(DelegateProvider eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }
}
