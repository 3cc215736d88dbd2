/*
 * Generic contract for processing input into output and matching it against config.
 */
package unnamed;

import java.util.Map;

public interface ValueHolder2<I, O> {
    O process(I trait);
  
    O current();
  
    void clear();
  
    boolean isReady();
  
    boolean matches(Map<String, Outcome> config, I claims);
}
