/*
 * Declares one boolean check, matches, taking two ArrayList arguments.
 */
package unnamed;

import java.util.ArrayList;

interface ListMatcher {

  boolean matches(
      ArrayList previousDiscoveredValues1, ArrayList previousDiscoveredValues2);
}
