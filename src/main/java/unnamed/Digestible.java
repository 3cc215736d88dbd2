package unnamed;

import java.security.MessageDigest;

/** A value that can add its identifying bytes to a digest, e.g. for a cache key. */
public interface Digestible {
    void updateDigest(MessageDigest messageDigest);
}
