/*
 * Documented annotation carrying one required string value.
 */
package unnamed;

import java.lang.annotation.Documented;

@Documented
public @interface Label {

  String value();
}
