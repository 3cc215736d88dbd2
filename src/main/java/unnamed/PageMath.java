/*
 * Turns a DraftPage into a CompletedPage, optionally dividing its crop corners by the draft's
 * scale first.
 */
package unnamed;

import android.graphics.PointF;

public final class PageMath {
    public static CompletedPage toNormalizedPage(DraftPage owner) {
        // Divides each crop coordinate by owner.scale; for example, with a scale of 2 a corner at
        // (100, 50) becomes (50, 25).
        return toPage(owner, scale(1.0f / owner.scale, owner.crop));
    }

    public static CropQuad scale(float f, CropQuad crop) {
        // The corners are scaled and passed in the order top-left, top-right, bottom-right,
        // bottom-left.
        return CropQuad.create(scalePoint(crop.topLeft, f), scalePoint(crop.topRight, f), scalePoint(crop.bottomRight, f), scalePoint(crop.bottomLeft, f));
    }

    public static CompletedPage toPage(DraftPage owner, CropQuad crop) {
        String pageUuid = owner.pageUuid;
        String originalImagePath = owner.fullSizeOriginalFilePath;
        String fullSizeImagePath = owner.fullSizeImageFilePath;
        boolean userEditedCrop = owner.userEditedCrop;
        int rotation = owner.rotation;
        EnhancementType colorEnhancement = owner.colorEnhancement;
        // colorEnhancement is checked here, before any field is passed on.
        NullChecks.checkNotNull(colorEnhancement);
        boolean userEditedEnhancement = owner.userEditedEnhancement;
        ParcelEnumFirst source = owner.source;
        return new CompletedPage(pageUuid, originalImagePath, fullSizeImagePath, crop, userEditedCrop, rotation, colorEnhancement, userEditedEnhancement, source);
    }

    private static PointF scalePoint(PointF pointF, float scale) {
        return new PointF(pointF.x * scale, pointF.y * scale);
    }

    public static void addSuppressed(Throwable throwable0, Throwable throwable1) {
        try {
            // Attaches throwable1 to throwable0 as a suppressed exception through reflection; any
            // exception from the lookup or the call is ignored.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable0, throwable1);
        } catch (Exception ignored) {}
    }
}
