package unnamed;

import java.util.UUID;

/**
 * A stand-in current trace for code run outside any real span (e.g. span listeners): it has a name,
 * a phase and a kind, no parent, and closing it does nothing.
 */
public final class TraceEvent implements Trace {
    public static final int START = 1;
    public static final int END = 2;

    private final String name;
    public final int phase;
    public final Object kind;
    private final UUID uuid = UUID.randomUUID();

    public TraceEvent(String name, int phase, Object kind) {
        this.name = name;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public Trace getParent() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public void close() {
    }
}
