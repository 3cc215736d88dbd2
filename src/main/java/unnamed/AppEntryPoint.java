package unnamed;

/**
 * The application component's entry point for process start: Paperwork_Application reads the
 * tracing helper through it (EntryPoints.getEntryPoint(app, AppEntryPoint.class)) to open the
 * trace range that covers application creation.
 */
public interface AppEntryPoint {
  /** The tracing helper; openRange(begin, end, permission) opens the start-up range. */
  AppHelper getHelper();
}
