package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Steps of the chains that read page images. READER decodes the page's full-size image file into
 * the Bitmap its cropped and enhanced image is made from again (ContinuationTask kind 9); a file
 * that is missing or cannot be decoded fails the chain.
 */
public final class PageMappers {
    public static final TokenMapper READER = (closer, file) -> {
        File imageFile = (File) file;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
        if (bitmap == null) {
            throw new IllegalStateException(new FileNotFoundException("Cannot decode page image " + imageFile));
        }
        return bitmap;
    };

    private PageMappers() {}
}
