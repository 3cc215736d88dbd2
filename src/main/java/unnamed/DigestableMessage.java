/*
 * Base for messages that expose a proto through getProto; subclasses cannot override the final
 * updateDigest.
 */
package unnamed;

import java.security.MessageDigest;

public abstract class DigestableMessage implements Digestible {
    DigestableMessage() {
    }

    // Not supported: always throws a NullPointerException.
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        throw null;
    }

    public abstract AuthConstants getProto();
}
