/*
 * Collects DraftPage fields and checks them before building a CapturedImage. An object field
 * counts as set when it is non-null. The four primitives cannot be null, so initBits tracks them
 * instead: 1 for scale, 2 for userEditedCrop, 4 for rotation and 8 for userEditedEnhancement. A
 * builder copied from an existing page has all four bits set. An empty builder needs its object
 * fields assigned and every bit set before build succeeds.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DraftPageBuilder {
    public String pageUuid;
    public String fullSizeOriginalFilePath;
    public float scale;
    public Bitmap previewImage;
    public String fullSizeImageFilePath;
    private CropQuad crop;
    private boolean userEditedCrop;
    private int rotation;
    public ParcelEnumFirst source;
    public EnhancementType colorEnhancement;
    private boolean userEditedEnhancement;
    /**
     * Public, so a caller that assigns scale through its field must also OR in bit 1 here.
     */
    public byte initBits;

    public DraftPageBuilder() {
    }

    public DraftPageBuilder(DraftPage draftPage) {
        this.pageUuid = draftPage.pageUuid;
        this.fullSizeOriginalFilePath = draftPage.fullSizeOriginalFilePath;
        this.scale = draftPage.scale;
        this.previewImage = draftPage.previewImage;
        this.fullSizeImageFilePath = draftPage.fullSizeImageFilePath;
        this.crop = draftPage.crop;
        this.userEditedCrop = draftPage.userEditedCrop;
        this.rotation = draftPage.rotation;
        this.source = draftPage.source;
        this.colorEnhancement = draftPage.colorEnhancement;
        this.userEditedEnhancement = draftPage.userEditedEnhancement;
        // 15 sets all four bits, because the copied primitives are real values.
        this.initBits = (byte) 15;
    }

    public final DraftPage build() {
        // This is the only path that returns a page; any other state falls through and reports
        // every missing field at once.
        if (this.initBits == 15 && this.pageUuid != null && this.fullSizeOriginalFilePath != null && this.crop != null && this.source != null) {
            return new CapturedImage(this.pageUuid, this.fullSizeOriginalFilePath, this.scale, this.previewImage, this.fullSizeImageFilePath, this.crop, this.userEditedCrop, this.rotation, this.source, this.colorEnhancement, this.userEditedEnhancement);
        }
        // Example: an empty builder given a uuid, an original path, a crop and a source, followed
        // by setRotation, setUserEditedCrop and setUserEditedEnhancement, has initBits 4|2|8 = 14,
        // so build throws with a message that lists only scale.
        StringBuilder builder = new StringBuilder();
        if (this.pageUuid == null) {
            builder.append(" pageUuid");
        }
        if (this.fullSizeOriginalFilePath == null) {
            builder.append(" fullSizeOriginalFilePath");
        }
        if ((this.initBits & 1) == 0) {
            builder.append(" scale");
        }
        if (this.crop == null) {
            builder.append(" crop");
        }
        if ((this.initBits & 2) == 0) {
            builder.append(" userEditedCrop");
        }
        if ((this.initBits & 4) == 0) {
            builder.append(" rotation");
        }
        if (this.source == null) {
            builder.append(" source");
        }
        if ((this.initBits & 8) == 0) {
            builder.append(" userEditedEnhancement");
        }
        throw new IllegalStateException(new StringBuilder(String.valueOf(builder.toString()).length() + 17).append("Missing required properties:").append(builder.toString()).toString());
    }

    /**
     * Unlike the other setters it sets no bit, because build checks crop for null directly.
     */
    public final void setCrop(CropQuad crop) {
        if(crop == null) {
            throw new NullPointerException("Null crop");
        } else {
            this.crop = crop;
        }
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
        byte bits = this.initBits;
        this.initBits = (byte)(bits | 4);
    }

    public final void setUserEditedCrop(boolean userEditedCrop) {
        this.userEditedCrop = userEditedCrop;
        byte bits = this.initBits;
        this.initBits = (byte)(bits | 2);
    }

    public final void setUserEditedEnhancement(boolean userEditedEnhancement) {
        this.userEditedEnhancement = userEditedEnhancement;
        byte bits = this.initBits;
        this.initBits = (byte)(bits | 8);
    }
}
