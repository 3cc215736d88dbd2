/*
 * Holds one page under edit: its edit mode, the original bitmap, the processed page image, crop
 * quad, rotation and color enhancement. It defines equality, hashing and a readable dump over all
 * six fields. Changed copies are made through EditPageBuilder via toBuilder.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EditPage {
    public int editMode;
    public CropQuad crop;
    public EnhancementType colorEnhancement;
    public Bitmap original;
    public Bitmap pageImage;
    public int rotation;

    public EditPage() {}

    public EditPage(int editMode, Bitmap original, Bitmap pageImage, CropQuad crop, int rotation, EnhancementType colorEnhancement) {
        this.editMode = editMode;
        this.original = original;
        this.pageImage = pageImage;
        this.crop = crop;
        this.rotation = rotation;
        this.colorEnhancement = colorEnhancement;
    }

    public static EditPageBuilder newBuilder() {
        return new EditPageBuilder();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof EditPage) {
            EditPage other = (EditPage) o;
            int mode = this.editMode;
            int otherMode = other.editMode;
            // A zero editMode throws NullPointerException, so equality is only defined for pages
            // with a mode. All object fields must also be non-null because their equals is called
            // directly.
            if (mode == 0) throw null;
            return mode == otherMode && this.original.equals(other.original)
                    && this.pageImage.equals(other.pageImage)
                    && this.crop.equals(other.crop)
                    && this.rotation == other.rotation
                    && this.colorEnhancement.equals(other.colorEnhancement);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int mode = this.editMode;
        ProtoUtil.requireNonZero(mode);
        // Folds each field in with the 1000003 multiply-xor pattern, letting int overflow wrap.
        // For editMode 1 the first step gives 1 ^ 1000003 = 1000002. Fields are combined in the
        // same order equals compares them.
        return (((((mode ^ 1000003) * 1000003 ^ this.original.hashCode()) * 1000003
                ^ this.pageImage.hashCode()) * 1000003
                ^ this.crop.hashCode()) * 1000003
                ^ this.rotation) * 1000003
                ^ this.colorEnhancement.hashCode();
    }

    public final EditPageBuilder toBuilder() {
        return new EditPageBuilder(this);
    }

    @Override
    public final String toString() {
        int mode = this.editMode;
        String modeName;
        // A zero mode prints as null instead of going through ProtoUtil.
        if (mode != 0) {
            modeName = ProtoUtil.enumNumberName(mode);
        } else {
            modeName = "null";
        }
        String originalText = String.valueOf(this.original);
        String pageImageText = String.valueOf(this.pageImage);
        String cropText = String.valueOf(this.crop);
        int rotation = this.rotation;
        String enhancementText = String.valueOf(this.colorEnhancement);
        int originalLength = String.valueOf(originalText).length();
        int pageImageLength = String.valueOf(pageImageText).length();
        int cropLength = String.valueOf(cropText).length();
        int enhancementLength = String.valueOf(enhancementText).length();
        // The 90 extra capacity covers the 79 characters of fixed labels and braces plus the 11
        // characters of the longest int rotation, -2147483648.
        return new StringBuilder(modeName.length() + 90 + originalLength + pageImageLength + cropLength + enhancementLength).append("EditPage{editMode=").append(modeName).append(", original=").append(originalText).append(", pageImage=").append(pageImageText).append(", crop=").append(cropText).append(", rotation=").append(rotation).append(", colorEnhancement=").append(enhancementText).append("}").toString();
    }
}
