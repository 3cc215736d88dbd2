/*
 * Wraps an AuthConstants proto as a digestible key whose equality and hash follow the proto.
 * updateDigest feeds the tag when flag bit 32 is set and the name otherwise, both encoded with
 * CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class MessageKey implements Digestible {
    public AuthConstants proto;

    public MessageKey() {
        this.proto = null;
    }

    public MessageKey(AuthConstants _override) {
        this.proto = _override;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        AuthConstants proto = this.proto;
        // Because flag 32 selects the tag over the name, two protos with the same name can produce
        // different digests.
        if ((proto.flags & 32) != 0) {
            messageDigest.update(proto.tag.getBytes(CHARSET));
            return;
        }
        messageDigest.update(proto.name.getBytes(CHARSET));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageKey)) {
            return false;
        }
        AuthConstants authConstants = this.proto;
        AuthConstants authConstants2 = ((MessageKey) obj).proto;
        // The proto must be set before equals, hashCode or updateDigest is called, since each of
        // them dereferences it.
        return authConstants.equals(authConstants2);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        GeneratedMessageLite message = this.proto;
        // The hash is computed once and cached on the message.
        int hash = message.memoizedHashCode;
        if (hash == 0) {
            hash = SchemaRegistry.INSTANCE.schemaFor(message).hashCodeOf(message);
            message.memoizedHashCode = hash;
        }
        // The cached proto hash is XORed with 1000003, so the key's hash differs from the
        // message's own hash.
        return hash ^ 1000003;
    }
}
