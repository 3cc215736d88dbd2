package unnamed;

import java.util.Map;

/**
 * The holder type returned by every SelectorFactory index.
 */
public interface ValueHolder2 {
    Object process(Object trait);
  
    Object current();
  
    void clear();
  
    boolean isReady();
  
    boolean matches(Map config, Object claims);
}
