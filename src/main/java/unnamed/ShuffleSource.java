package unnamed;

import java.util.List;

/** The items a Shuffler hands out in random order. */
public interface ShuffleSource {
    List items();
}
