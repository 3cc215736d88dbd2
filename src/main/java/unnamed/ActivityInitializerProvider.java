package unnamed;

/**
 * The entry point an activity reads before super.onCreate: the activity component's initializer,
 * which runs the set-up the app's modules contribute for each new activity (MainActivity calls
 * activityInitializer().initialize() once per creation).
 */
public interface ActivityInitializerProvider {
  Initializable activityInitializer();
}
