package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Which navigation destinations are top-level for an app bar: on those the toolbar shows no Up
 * button. (The role of androidx navigation-ui's AppBarConfiguration, which is not in this build.)
 */
public final class AppBarConfiguration {
  private final Set<Integer> topLevelDestinations;

  private AppBarConfiguration(Set<Integer> topLevelDestinations) {
    this.topLevelDestinations = topLevelDestinations;
  }

  /** The configuration whose top-level destinations are the given ids (copied). */
  public static AppBarConfiguration of(Set<Integer> topLevelDestinations) {
    return new AppBarConfiguration(new HashSet<>(topLevelDestinations));
  }

  public Set<Integer> getTopLevelDestinations() {
    return topLevelDestinations;
  }
}
