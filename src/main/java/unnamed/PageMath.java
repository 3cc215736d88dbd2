package unnamed;

import android.graphics.PointF;

public final class PageMath {
    public static CompletedPage toNormalizedPage(DraftPage owner) {
        // Divides the crop coordinates by scaleFactor; for example, scaleFactor 2 maps (100, 60)
        // to (50, 30). A scaleFactor of 0 gives infinite or NaN coordinates, not an exception.
        return toPage(owner, scale(1.0f / owner.scaleFactor, owner.cropQuad));
    }

    /**
     * Builds new points; the points of the input quad are not modified.
     */
    public static CropQuad scale(float f, CropQuad crop) {
        return CropQuad.of(scalePoint(crop.corner1, f), scalePoint(crop.corner2, f), scalePoint(crop.corner3, f), scalePoint(crop.corner4, f));
    }

    public static CompletedPage toPage(DraftPage owner, CropQuad crop) {
        String pageUuid = owner.pageUuid;
        String originalImagePath = owner.originalImagePath;
        String fullSizeImagePath = owner.fullSizeImagePath;
        boolean userEditedCrop = owner.userEditedCrop;
        int rotation = owner.rotation;
        EnhancementType colorEnhancement = owner.colorEnhancement;
        NullChecks.checkNotNull(colorEnhancement);
        boolean userEditedEnhancement = owner.userEditedEnhancement;
        ParcelEnumFirst source = owner.source;
        return new CompletedPage(pageUuid, originalImagePath, fullSizeImagePath, crop, userEditedCrop, rotation, colorEnhancement, userEditedEnhancement, source);
    }

    private static PointF scalePoint(PointF pointF, float scale) {
        return new PointF(pointF.x * scale, pointF.y * scale);
    }

    /**
     * Any failure of the reflective call is swallowed, and throwable1 is then lost.
     */
    public static void addSuppressed(Throwable throwable0, Throwable throwable1) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable0, throwable1);
        } catch (Exception ignored) {}
    }
}
