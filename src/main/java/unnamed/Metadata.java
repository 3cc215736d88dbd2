/*
 * Value object for a flag snapshot's server token, snapshot token, experiment token and last
 * update time. equals and hashCode compare all four fields, null-tolerant, and fromProto fills
 * them from a FlagConfig2.
 */
package unnamed;

public final class Metadata {
    private long lastUpdateEpochMillis;
    private ByteBlob experimentToken;
    private String serverToken;
    /**
     * Public and mutable; changing it alters hashCode, so an instance used as a map key must not
     * be changed.
     */
    public String snapshotToken;

    /**
     * Leaves all tokens null and the time 0.
     */
    public Metadata() {}

    public Metadata(String serverToken, String snapshotToken, ByteBlob experimentToken, long lastUpdateEpochMillis) {
        this.serverToken = serverToken;
        this.snapshotToken = snapshotToken;
        this.experimentToken = experimentToken;
        this.lastUpdateEpochMillis = lastUpdateEpochMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        String str = this.serverToken;
        if (str == null ? metadata.serverToken == null : str.equals(metadata.serverToken)) {
            String snapshot = this.snapshotToken;
            if (snapshot == null ? metadata.snapshotToken == null : snapshot.equals(metadata.snapshotToken)) {
                ByteBlob byteBlob = this.experimentToken;
                if ((byteBlob == null ? metadata.experimentToken == null : byteBlob.equals(metadata.experimentToken)) && this.lastUpdateEpochMillis == metadata.lastUpdateEpochMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.serverToken;
        String snapshot = this.snapshotToken;
        // Each field is folded in by multiplying by 1000003 and XORing, with null counting as 0;
        // the long is folded by XORing its high and low halves, so 2^32+1 contributes (2^32+1)^1 =
        // 2^32, which casts to int 0.
        int hashCode = (((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (snapshot == null ? 0 : snapshot.hashCode());
        ByteBlob byteBlob = this.experimentToken;
        long millis = this.lastUpdateEpochMillis;
        return (((hashCode * 1000003) ^ (byteBlob != null ? byteBlob.hashCode() : 0)) * 1000003) ^ ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.serverToken;
        String snapshot = this.snapshotToken;
        String valueOf = String.valueOf(this.experimentToken);
        long millis = this.lastUpdateEpochMillis;
        int length = String.valueOf(str).length();
        int snapshotLength = String.valueOf(snapshot).length();
        int tokenLength = valueOf.length();
        // Sizes the buffer from the three string lengths plus 100 for the fixed labels and the
        // number; a null token is printed and counted as "null", four characters.
        StringBuilder sb = new StringBuilder(length + 100 + snapshotLength + tokenLength);
        sb.append("Metadata{serverToken=");
        sb.append(str);
        sb.append(", snapshotToken=");
        sb.append(snapshot);
        sb.append(", experimentToken=");
        sb.append(valueOf);
        sb.append(", lastUpdateEpochMillis=");
        sb.append(millis);
        sb.append("}");
        return sb.toString();
    }

    public static Metadata fromProto(FlagConfig2 flagConfig2) {
        String str = flagConfig2.serverToken;
        String snapshot = flagConfig2.snapshotToken;
        // The experiment token is taken only when presence bit 4 is set in bitField0; otherwise it
        // is null whatever the field holds.
        ByteBlob byteBlob = !((flagConfig2.bitField0 & 4) != 0) ? null : flagConfig2.experimentToken;
        long millis = flagConfig2.timestamp;
        return new Metadata(str, snapshot, byteBlob, millis);
    }
}
