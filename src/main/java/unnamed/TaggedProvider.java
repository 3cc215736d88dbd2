package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A provider picked by kind: 12 gives the call modifier it holds (a ChannelHandle); 13 gives the
 * modifier list of a RoutingInterceptor in mode 2: the one modifier its provider gives, asked for
 * anew on every call.
 */
public final class TaggedProvider implements DelegateProvider {
    private final Object value;
    private final int kind;

    public TaggedProvider(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 12:
                return value;
            case 13:
                return ImmutableList.of(((javax.inject.Provider) value).get());
            default:
                throw new IllegalStateException("Unknown TaggedProvider kind " + kind);
        }
    }
}
