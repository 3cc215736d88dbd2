/*
 * Holds the state of one captured page before it joins a document: file paths, scale, preview
 * bitmap, crop, rotation, source, enhancement, and flags for the user's edits. The eleven-argument
 * constructor rejects a null uuid, original path, crop or source, while the preview, the processed
 * path and the enhancement may be null. equals, hashCode and toString all use every one of the
 * eleven fields. toBuilder hands the values to DraftPageBuilder, whose build produces the concrete
 * CapturedImage subclass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcelable;

public abstract class DraftPage implements Parcelable {
    public String pageUuid;
    public String fullSizeOriginalFilePath;
    public float scale;
    public Bitmap previewImage;
    public String fullSizeImageFilePath;
    public CropQuad crop;
    public boolean userEditedCrop;
    public int rotation;
    public ParcelEnumFirst source;
    public EnhancementType colorEnhancement;
    public boolean userEditedEnhancement;

    /**
     * Leaves every field at its default, so the required fields stay null until assigned; equals,
     * hashCode and toString dereference them and throw while they are still null.
     */
    public DraftPage() {
    }

    public DraftPage(String pageUuid, String fullSizeOriginalFilePath, float scale, Bitmap previewImage, String fullSizeImageFilePath, CropQuad crop, boolean userEditedCrop, int rotation, ParcelEnumFirst source, EnhancementType colorEnhancement, boolean userEditedEnhancement) {
        if (pageUuid == null) {
            throw new NullPointerException("Null pageUuid");
        }
        this.pageUuid = pageUuid;
        if (fullSizeOriginalFilePath == null) {
            throw new NullPointerException("Null fullSizeOriginalFilePath");
        }
        this.fullSizeOriginalFilePath = fullSizeOriginalFilePath;
        this.scale = scale;
        this.previewImage = previewImage;
        this.fullSizeImageFilePath = fullSizeImageFilePath;
        if (crop == null) {
            throw new NullPointerException("Null crop");
        }
        this.crop = crop;
        this.userEditedCrop = userEditedCrop;
        this.rotation = rotation;
        if (source == null) {
            throw new NullPointerException("Null source");
        }
        this.source = source;
        this.colorEnhancement = colorEnhancement;
        this.userEditedEnhancement = userEditedEnhancement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DraftPage subclass is accepted, so instances of two different subclasses compare
        // equal when their fields match.
        if (!(obj instanceof DraftPage)) {
            return false;
        }
        DraftPage draftPage = (DraftPage) obj;
        // scale is compared by bit pattern, as Float.equals does, so NaN equals NaN while 0.0f and
        // -0.0f differ; the nullable fields count two nulls as equal.
        if (pageUuid.equals(draftPage.pageUuid) && fullSizeOriginalFilePath.equals(draftPage.fullSizeOriginalFilePath) && Float.floatToIntBits(scale) == Float.floatToIntBits(draftPage.scale) && (previewImage == null ? draftPage.previewImage == null : previewImage.equals(draftPage.previewImage)) && (fullSizeImageFilePath == null ? draftPage.fullSizeImageFilePath == null : fullSizeImageFilePath.equals(draftPage.fullSizeImageFilePath)) && crop.equals(draftPage.crop) && userEditedCrop == draftPage.userEditedCrop && rotation == draftPage.rotation && source.equals(draftPage.source) && (colorEnhancement == null ? draftPage.colorEnhancement == null : colorEnhancement.equals(draftPage.colorEnhancement)) && userEditedEnhancement == draftPage.userEditedEnhancement) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, in the same order that
        // equals compares them, so equal pages hash equally; a null field contributes 0. The
        // fields are public and mutable, so changing one after the page is used as a key in a
        // hashed collection leaves it in the wrong bucket.
        int hashCode = (((((pageUuid.hashCode() ^ 1000003) * 1000003) ^ fullSizeOriginalFilePath.hashCode()) * 1000003) ^ Float.floatToIntBits(scale)) * 1000003;
        int hashCode2 = previewImage == null ? 0 : previewImage.hashCode();
        int hashCode3 = fullSizeImageFilePath == null ? 0 : fullSizeImageFilePath.hashCode();
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // returns.
        int hashCode4 = (userEditedCrop ? 1231 : 1237) ^ (((((hashCode3 ^ ((hashCode2 ^ hashCode) * 1000003)) * 1000003) ^ crop.hashCode()) * 1000003));
        int hashCode5 = ((hashCode4 * 1000003) ^ rotation) * 1000003 ^ source.hashCode();
        int hashCode6 = colorEnhancement == null ? 0 : colorEnhancement.hashCode();
        return (userEditedEnhancement ? 1231 : 1237) ^ (((hashCode5 * 1000003) ^ hashCode6) * 1000003);
    }

    @Override
    public final String toString() {
        String uuid = pageUuid;
        String originalPath = fullSizeOriginalFilePath;
        float pageScale = scale;
        String previewString = String.valueOf(previewImage);
        String imagePath = fullSizeImageFilePath;
        String cropString = crop.toString();
        boolean editedCrop = userEditedCrop;
        int pageRotation = rotation;
        String sourceString = source.toString();
        String enhancementString = String.valueOf(colorEnhancement);
        boolean editedEnhancement = userEditedEnhancement;
        // The initial capacity is a fixed 217 plus the lengths of the string values; the numbers
        // and booleans are not counted, and the StringBuilder grows if the estimate falls short.
        return new StringBuilder(uuid.length() + 217 + originalPath.length() + String.valueOf(previewString).length() + String.valueOf(imagePath).length() + cropString.length() + sourceString.length() + enhancementString.length()).append("DraftPage{pageUuid=").append(uuid).append(", fullSizeOriginalFilePath=").append(originalPath).append(", scale=").append(pageScale).append(", previewImage=").append(previewString).append(", fullSizeImageFilePath=").append(imagePath).append(", crop=").append(cropString).append(", userEditedCrop=").append(editedCrop).append(", rotation=").append(pageRotation).append(", source=").append(sourceString).append(", colorEnhancement=").append(enhancementString).append(", userEditedEnhancement=").append(editedEnhancement).append("}").toString();
    }

    /**
     * Copies every current field into a builder that already marks all four primitives as set, so
     * build succeeds at once unless a required object field is null.
     */
    public final DraftPageBuilder toBuilder() {
        return new DraftPageBuilder(this);
    }
}
