package unnamed;

/** What an activity is to be started for (ActivityOptionsProvider.load). */
public interface OptionsRequest {
}
