/*
 * Writes a draft page's eleven fields to a Parcel in a fixed order, and the shared creator
 * rebuilds the page from that order, so the writer and the reader must change together: adding or
 * moving one field shifts every later read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable DraftPage: a captured or imported page before it is saved. It is written in the
 * order MultiParcelCreator kind 13 reads it back; each optional string is preceded by 0 when
 * present and 1 when absent.
 */
public final class CapturedImage extends DraftPage {
    /**
     * Android finds this creator through the static CREATOR field when it reads the page back from
     * a Parcel.
     */
    public static final Parcelable.Creator<CapturedImage> CREATOR = new MultiParcelCreator(13);

    public CapturedImage(String pageUuid, String fullSizeOriginalFilePath, float scale, Bitmap previewImage,
            String fullSizeImageFilePath, CropQuad crop, boolean userEditedCrop, int rotation, ParcelEnumFirst source,
            EnhancementType colorEnhancement, boolean userEditedEnhancement) {
        super(pageUuid, fullSizeOriginalFilePath, scale, previewImage, fullSizeImageFilePath, crop, userEditedCrop,
                rotation, source, colorEnhancement, userEditedEnhancement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageUuid);
        dest.writeString(fullSizeOriginalFilePath);
        dest.writeFloat(scale);
        // The preview bitmap is nested as its own Parcelable, and the flags are passed on to it.
        dest.writeParcelable(previewImage, flags);
        writeOptional(dest, fullSizeImageFilePath);
        dest.writeParcelable(crop, flags);
        // Booleans are written as the ints 1 and 0.
        dest.writeInt(userEditedCrop ? 1 : 0);
        dest.writeInt(rotation);
        // The source must not be null, because name() on null throws; the enhancement on the next
        // line is checked for null first.
        dest.writeString(source.name());
        // For example, a null enhancement writes only the int 1 and no string.
        writeOptional(dest, colorEnhancement == null ? null : colorEnhancement.name());
        dest.writeInt(userEditedEnhancement ? 1 : 0);
    }

    private static void writeOptional(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }
}
