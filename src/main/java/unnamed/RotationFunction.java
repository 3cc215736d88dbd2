/*
 * Small functions around page rotation, chosen by kind. Kind 0 estimates a quarter-turn rotation
 * from the average angle of OCR text lines. Kind 1 caps a Long at the stored value. Any other kind
 * writes the stored value into a built copy of a stored-settings proto.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.OptionalDouble;
import java.util.stream.DoubleStream;
import java.util.stream.Stream;

public final class RotationFunction implements Function {

    public final int rotation;
    private final int kind;

    public RotationFunction(int rotation, int kind){
        this.kind = kind;
        this.rotation = rotation;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind){
            case 0:
                int rotation = this.rotation;
                OcrResult lineCollection = (OcrResult) t;
                // With fewer than two lines the estimate is absent rather than a guess.
                if (lineCollection.lines.size() < 2) {
                    ((LogBuilder) ((LogBuilder) ImageEnhancer.logger.d())
                            .i("com/google/area120/paperwork/android/image/enhancement/CaptureImageProcessor",
                                    "lambda$bestRotation$16", 279, "CaptureImageProcessor.java"))
                            .q("Less than 2 lines of text found");
                    return AbsentOptional.INSTANCE;
                }
                Stream lines = lineCollection.lines.stream();
                Stream angles = lines.map(OcrFunctions.LINE_ANGLE);
                DoubleStream doubles = angles.mapToDouble(FloatToDoubleMapper.INSTANCE);
                OptionalDouble average = doubles.average();

                if (!average.isPresent()) {
                    return OptionalValue.of(rotation);
                } else {
                    Double averageD = average.getAsDouble();
                    // Negative averages are moved into the 0 to 360 range. Angles of -30 and -50
                    // average -40, which becomes 320 and snaps to 0.
                    if (averageD < 0) {
                        averageD += 360;
                    }
                    // Snap the average text angle to the nearest quarter turn.
                    final int rotationFinal;
                    // Boundaries go to the later branch: exactly 45 gives 270 and exactly 315
                    // gives 90. An average of 100 also gives 270.
                    if (averageD < 45 || averageD > 315) {
                        rotationFinal = 0;
                    } else if (averageD < 135) {
                        rotationFinal = 270;
                    } else if (averageD < 225) {
                        rotationFinal = 180;
                    } else {
                        rotationFinal = 90;
                    }
                    return OptionalValue.of(rotationFinal);
                }
            case 1:
                int rotation2 = this.rotation;
                Long aLong = (Long) t;
                // intValue keeps only the low 32 bits, so a Long beyond the int range wraps before
                // the minimum is taken.
                return Math.min(aLong.intValue(), rotation2);
            default:
                int rotation3 = this.rotation;
                GeneratedMessageLite baseProto = (StoredSettingsProto) t;
                ProtoBuilder builder = (ProtoBuilder) baseProto.K(5);
                builder.t(baseProto);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                StoredSettingsProto storedSettings = (StoredSettingsProto) builder.instance;
                // Sets the 2 bit in count together with level. The built proto, with level equal
                // to the stored value, is returned.
                storedSettings.count |= 2;
                storedSettings.level = rotation3;
                return (StoredSettingsProto) builder.n();
        }

    }

}
