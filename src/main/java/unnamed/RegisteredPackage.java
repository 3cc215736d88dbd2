package unnamed;

import java.util.List;

/**
 * What the flag service last registered for a config package: the flag names it knows, the kind
 * of the stored value (2: value is the registered version), the value, and the payload sent with
 * the registration.
 */
public final class RegisteredPackage {
    public final List<String> flagNames;
    public final int kind;
    public final Object value;
    public final ByteBlob payload;

    public RegisteredPackage(List<String> flagNames, int kind, Object value, ByteBlob payload) {
        this.flagNames = flagNames;
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }
}
