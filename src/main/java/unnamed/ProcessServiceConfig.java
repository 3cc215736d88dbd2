package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Which service class serves each of the app's processes (SwitchProvider kind 9 builds the intent
 * for the current one): serviceClasses maps "main_process_service_key", or the part of a process
 * name after ':', to a provider of the service class.
 */
public final class ProcessServiceConfig {
  public final Context context;
  public final ProcessInfo processInfo;
  public final Map<String, DelegateProvider> serviceClasses;

  public ProcessServiceConfig(Context context, Map<String, DelegateProvider> serviceClasses) {
    this.context = context;
    this.processInfo = new ProcessInfo(context);
    this.serviceClasses = serviceClasses;
  }

  /** Facts about the current process. */
  public static final class ProcessInfo {
    private final Context context;

    public ProcessInfo(Context context) {
      this.context = context;
    }

    /** Whether this is the app's main process (named after the application's process). */
    public boolean isMainProcess() {
      return context.getApplicationInfo().processName.equals(ProcessNames.currentProcessName(context));
    }
  }
}
