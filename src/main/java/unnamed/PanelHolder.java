package unnamed;

import android.app.Application;

import androidx.work.Configuration;

import java.lang.reflect.Field;

/**
 * The generated base of the application: it owns the root of the dependency graph (a
 * ComponentRoot, built on first request with the application context bound) and, in onCreate,
 * injects it into the application's public {@code component} field.
 */
public abstract class PanelHolder extends Application implements ComponentGenerated, Configuration.Provider {
  private final Object lock = new Object();
  private volatile ComponentRoot root;

  @Override
  public final Object generatedComponent() {
    ComponentRoot result = root;
    if (result == null) {
      synchronized (lock) {
        result = root;
        if (result == null) {
          result = createComponentRoot();
          root = result;
        }
      }
    }
    return result;
  }

  /**
   * WorkManager's configuration, asked for when WorkManager is first used (its start-up
   * initializer is not declared): the default worker factory, which makes the app's
   * TikTokListenableWorker for each run.
   */
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }

  /** The root component of this process; subclasses may bind more before it is handed out. */
  protected ComponentRoot createComponentRoot() {
    ComponentRoot component = new ComponentRoot();
    component.applicationContext = MapProvider.of(this);
    AppGraph.bind(component, this);
    return component;
  }

  /**
   * Whether application start is traced (a root trace range opened through the component's
   * AppEntryPoint). Not in this build: start-up runs untraced.
   */
  public boolean isInstrumented() {
    return false;
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  /** Sets the application's {@code component} field, when it declares one, to the root component. */
  private void inject() {
    Object component = generatedComponent();
    for (Class<?> type = getClass(); type != null && type != PanelHolder.class; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField("component");
        if (field.getType().isInstance(component)) {
          field.setAccessible(true);
          field.set(this, component);
        }
        return;
      } catch (NoSuchFieldException e) {
        // Not declared here: look in the superclass.
      } catch (IllegalAccessException e) {
        throw new IllegalStateException("Cannot inject the application component", e);
      }
    }
  }
}
