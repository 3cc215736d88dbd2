package unnamed;

import android.app.Application;
import android.content.Context;

/** The application-level instances the graph starts from; each has a provider of its own. */
public final class AppModule {
  public final Application application;
  public final Context context;
  public final FrameCallbackHandler frameHandler;
  public final CharacteristicsHolder characteristics;
  public final Integer counter;

  public AppModule(Application application, FrameCallbackHandler frameHandler,
      CharacteristicsHolder characteristics, Integer counter) {
    this.application = ComponentUtils.checkNotNull(application);
    this.context = application;
    this.frameHandler = frameHandler;
    this.characteristics = characteristics;
    this.counter = counter;
  }
}
