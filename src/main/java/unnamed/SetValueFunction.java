/*
 * Gives a copy of the input upload settings proto with its enabled flag set to the constructor's
 * value; which change apply makes is chosen by kind.
 */
package unnamed;

import com.google.common.base.Function;

/** Kind 3: the upload settings with uploads over mobile data allowed or not, as given. */
public final class SetValueFunction implements Function {
    private final boolean value;
    private final int kind;

    public SetValueFunction(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Only kind 3 is handled; any other kind fails when apply is called, not when the function
        // is built.
        switch (kind) {
            case 3: {
                ProtoBuilder builder = ((UploadSettingsProto) input).toBuilder();
                builder.copyOnWrite();
                ((UploadSettingsProto) builder.instance).enabled = value;
                return builder.build();
            }
            default:
                throw new IllegalArgumentException("Unknown SetValueFunction kind " + kind);
        }
    }
}
