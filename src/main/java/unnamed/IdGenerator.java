package unnamed;

import java.util.UUID;

/** Makes the ids of new traces: random UUIDs. */
public class IdGenerator {
    public UUID generate() {
        return UUID.randomUUID();
    }
}
