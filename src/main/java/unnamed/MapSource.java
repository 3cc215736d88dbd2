/*
 * Supplies a Map; ComponentFactory case 3 wraps one in a MapComponent.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
   Map getMap();
}
