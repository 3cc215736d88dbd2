package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Gives the source's items in a random order, drawn from the given Random on each call. */
public final class Shuffler {
    private final Random random;
    private final ShuffleSource source;

    public Shuffler(Random random, ShuffleSource source) {
        this.random = random;
        this.source = source;
    }

    public List shuffled() {
        List items = new ArrayList(source.items());
        synchronized (random) {
            Collections.shuffle(items, random);
        }
        return items;
    }
}
