package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A value that can add its identifying bytes to a digest, e.g. for a cache key. */
public interface Digestible {
    /** The charset text is digested in. */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
