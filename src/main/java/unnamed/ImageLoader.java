/*
 * Turns a value handed in by a caller into a result chosen by a kind fixed at construction. The
 * kinds read a cursor's display name, pair a value with a timestamp, or decode a file stream into
 * a bitmap. decode switches on the kind and never reads its store argument.
 */
package unnamed;

import com.google.common.base.Ascii;
import com.google.common.base.Strings;

import android.database.Cursor;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;

public final class ImageLoader implements ResultDecoder {
    public static final ImageLoader DISPLAY_NAME_READER = new ImageLoader(4);
    public static final ImageLoader AUTO_CROP_CHECK = new ImageLoader(3);
    public static final ImageLoader BITMAP_OPTIONAL = new ImageLoader(2);
    public static final ImageLoader STREAM_DECODER = new ImageLoader(0);
    private final int index;

    public ImageLoader(int i) {
        this.index = i;
    }

    @Override
    public final Object decode(SyncTokenStore store, Object obj) {
        switch (this.index) {
            case 0:
                Cursor cursor = (Cursor) obj;
                Checks.checkNotNull(cursor);
                // A cursor with no first row, or a null name, yields an empty string. Example:
                // "report.pdf" becomes "report"; the match is case-sensitive, so "REPORT.PDF" is
                // returned whole.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    String string = cursor.getString(columnIndex);
                    if (string != null) {
                        if (!string.endsWith(".pdf")) {
                            return string;
                        }
                        return string.substring(0, string.length() - 4);
                    }
                }
                return "";
            case 1:
                // Pairs the value with the current time in milliseconds since the epoch.
                return ResultFactory.create(obj, System.currentTimeMillis());
            case 2:
                // A stream that cannot be decoded gives an absent value.
                return OptionalValue.fromNullable(BitmapFactory.decodeStream((FileInputStream) obj));
            case 3:
                Cursor nameCursor = (Cursor) obj;
                Checks.checkNotNull(nameCursor);
                if (nameCursor.moveToFirst()) {
                    // The name is lowercased, with null turned into an empty string, before the
                    // checks below.
                    String normalizedName = Ascii.toLowerCase(Strings.nullToEmpty(nameCursor.getString(nameCursor.getColumnIndex("_display_name"))));
                    ((LogBuilder) ((LogBuilder) FrameBufferOutputAdapter.logger.atLevel()).withSite("com/google/area120/paperwork/android/machinelearning/FrameBufferOutputAdapter", "lambda$shouldAutoCropAndEnhanceImage$1", 291, "FrameBufferOutputAdapter.java")).log("File name: %s", normalizedName);
                    // Example: "Screenshot_1.JPG" and "scan.PNG" both give false, while
                    // "receipt.jpg" gives true, as does a cursor with no rows.
                    if (normalizedName.contains("screenshot") || normalizedName.endsWith("png")) {
                        return false;
                    }
                }
                return true;
            default:
                // Kind 4 and any other unlisted kind return the bitmap directly; BitmapFactory
                // returns null when the stream cannot be decoded.
                return BitmapFactory.decodeStream((FileInputStream) obj);
        }
    }
}
