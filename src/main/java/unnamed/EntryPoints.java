/*
 * Fetches an entry point by casting the application's generated component to the requested
 * interface. It throws IllegalStateException when the application context has no generated
 * component or the component does not implement that interface. A second helper attaches a
 * suppressed exception through reflection.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/** Static helper methods for accessing {@link irn} entry points. */
public final class EntryPoints {

  /** Return the singleton hilt entry point. */
  public static Object getEntryPoint(Context context, Class entryPointInterface) {
    // Always resolves through the application context, so any context from the same application
    // reaches the same component.
    Context appContext = context.getApplicationContext();
    if (!(appContext instanceof ComponentGenerated)) {
      String valueOf = String.valueOf(appContext.getClass());
      throw new IllegalStateException(
          "Given application context does not implement GeneratedComponentManager: ".concat(valueOf));
    }
    Object componentManager = ((ComponentGenerated) appContext).generatedComponent();
    try {
      return entryPointInterface.cast(componentManager);
    } catch (ClassCastException e) {
      throw new IllegalStateException(
          "Failed to get an entry point. Did you mark your interface with @SingletonEntryPoint?", e);
    }
  }

  public static void addSuppressedSafely(
      Throwable addedTo, Throwable suppressed) {
    try {
      // Looks up addSuppressed by reflection and swallows any failure. A missing method or a
      // failed call leaves addedTo unchanged and throws nothing.
      Method addSuppressedMethod =
          Throwable.class.getDeclaredMethod(
              "addSuppressed", new Class[] {Throwable.class});
      addSuppressedMethod.invoke(addedTo, suppressed);
    } catch (Exception ignored) { // if anything fails, fail silently.
    }
  }
}
