/*
 * Value object for upload progress: total and remaining file counts, an optional drawable for the
 * uploaded item and a progress value, built through FlagsBuilder. equals compares all four fields,
 * the float by its bit pattern, while hashCode uses a constant in place of the drawable, so equal
 * objects still hash equal.
 */
package unnamed;

public final class UploadInfo {
    private int totalFilesToUpload;
    public int remainingFilesToUpload;
    public OptionalValue uploadedItemDrawable;
    public float progressPercentage;

    public UploadInfo() {
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Same multiply-by-1000003 and XOR mixing as StateInfo.
        result = (result * 1000003) ^ this.totalFilesToUpload;
        result = (result * 1000003) ^ this.remainingFilesToUpload;
        // the drawable always contributes the same fixed value
        result = (result * 1000003) ^ 0x79a31aac;
        // floatToIntBits makes NaN equal NaN and tells 0.0f from -0.0f, matching equals.
        result = (result * 1000003) ^ Float.floatToIntBits(this.progressPercentage);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof UploadInfo) {
            UploadInfo other = (UploadInfo) obj;
            // uploadedItemDrawable is compared with equals, so it must be non-null here.
            if (this.totalFilesToUpload == other.totalFilesToUpload && this.remainingFilesToUpload == other.remainingFilesToUpload && this.uploadedItemDrawable.equals(other.uploadedItemDrawable)) {
                float a = this.progressPercentage;
                float b = other.progressPercentage;
                if (Float.floatToIntBits(a) == Float.floatToIntBits(b)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final String toString() {
        int p1 = this.totalFilesToUpload;
        int p2 = this.remainingFilesToUpload;
        // The drawable goes through String.valueOf, so a null one prints as "null".
        String p3 = String.valueOf(this.uploadedItemDrawable);
        float p4 = this.progressPercentage;
        return new StringBuilder(String.valueOf(p3).length() + 137).append("UploadInfo{totalFilesToUpload=").append(p1).append(", remainingFilesToUpload=").append(p2).append(", uploadedItemDrawable=").append(p3).append(", progressPercentage=").append(p4).append("}").toString();
    }

    public UploadInfo(int totalFilesToUpload, int remainingFilesToUpload, OptionalValue uploadedItemDrawable, float progressPercentage) {
        this.totalFilesToUpload = totalFilesToUpload;
        this.remainingFilesToUpload = remainingFilesToUpload;
        this.uploadedItemDrawable = uploadedItemDrawable;
        this.progressPercentage = progressPercentage;
    }

    public static FlagsBuilder newBuilder() {
        return new FlagsBuilder((byte[]) null);
    }
}
