/*
 * A Guava Function whose branch is picked by a kind fixed at construction, using a stored index
 * and payload. Kinds 0 and 1 ask an OwnerStore for owner details or status. Kind 2 rebuilds a
 * CacheConfig with one StatusProto entry changed. Kind 3 and every other kind wrap a Bitmap into
 * an AutoEnhanceResult. The payload and input are cast without checks, so a kind paired with the
 * wrong constructor or input fails with ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;

public final class ResultTransform implements Function {
    /**
     * Chooses the branch in apply; no constructor checks it against the payload's type.
     */
    private final int kind;

    public final int index;
    public final Object payload;

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                Object payload = this.payload;
                int idx = this.index;
                return ((OwnerStore)input).fetchOwnerDetails((String) payload, idx);
            case 1:
                Object payloadStatus = this.payload;
                int idxStatus = this.index;
                return ((OwnerStore)input).fetchOwnerStatus((String) payloadStatus, idxStatus);
            case 2:
                Object payloadThird = this.payload;
                int idxThird = this.index;
                CacheConfig cfg = (CacheConfig) input;
                ProtoBuilder builder = (ProtoBuilder) cfg.K(5);
                builder.t(cfg);
                AccountProcessor processor = (AccountProcessor) payloadThird;
                int key = processor.key;
                Map map = Collections.unmodifiableMap(((CacheConfig) builder.instance).items);
                // The processor's key must already be present in the config's items, otherwise
                // IllegalArgumentException is thrown. An existing entry is updated here, never
                // added.
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                StatusProto st = (StatusProto) map.get(key);
                ProtoBuilder stBuilder = (ProtoBuilder) st.K(5);
                stBuilder.t(st);
                if (stBuilder.isBuilt) {
                    stBuilder.q();
                    stBuilder.isBuilt = false;
                }
                StatusProto st2 = (StatusProto) stBuilder.instance;
                StatusProto st3 = StatusProto.defaultInstance;
                // The stored flags value is the index minus one, so index 3 stores 2, and bit 4 is
                // set in count.
                idxThird -= 1;
                st2.flags = idxThird;
                st2.count |= 4;
                st3 = (StatusProto) stBuilder.n();
                // The rebuilt status replaces the entry under the same key, and a newly built
                // CacheConfig is returned.
                builder.putEntry(processor.key, st3);
                return (CacheConfig) builder.n();
            case 3:
                int idxResult = this.index;
                Object resultPayload = this.payload;
                // Kind 3 wraps the result in an OptionalValue, unlike the default branch.
                return OptionalValue.of(AutoEnhanceResult.create(
                        (Bitmap) input,
                        idxResult,
                        (EnhancementType) resultPayload
                ));
            // Any kind outside 0 to 3 lands here and returns the bare result.
            default:
                int idxDefault = this.index;
                Object defPayload = this.payload;
                return AutoEnhanceResult.create(
                        (Bitmap) input,
                        idxDefault,
                        (EnhancementType) defPayload
                );
        }
    }

    public ResultTransform(int index, EnhancementType type, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = type;
    }

    public ResultTransform(AccountProcessor processor, int index, int kind) {
        this.kind = kind;
        this.payload = processor;
        this.index = index;
    }

    public ResultTransform(String name, int index, int kind) {
        this.kind = kind;
        this.payload = name;
        this.index = index;
    }
}
