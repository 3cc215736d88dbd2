/*
 * Reads two integer columns of the current row into an ImageSize builder and returns the builder
 * unbuilt.
 */
package unnamed;

import android.database.Cursor;

final class IntPairMapper {
    public static ProtoBuilder readIntPair(Cursor cursor, String firstColumn, String secondColumn) {
        ProtoBuilder builder = ImageSize.defaultInstance.createBuilder();
        int columnIndex = cursor.getColumnIndex(firstColumn);
        int firstValue = cursor.getInt(columnIndex);
        // Each write is preceded by the copyOnWrite guard that a builder needs once it has been
        // built.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ImageSize imageSize = (ImageSize) builder.instance;
        // Bit 1 of width marks height, which holds the first column, as set; bit 2 marks quality,
        // which holds the second.
        imageSize.width |= 1;
        imageSize.height = firstValue;
        int secondColumnIndex = cursor.getColumnIndex(secondColumn);
        int secondValue = cursor.getInt(secondColumnIndex);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ImageSize imageSize2 = (ImageSize) builder.instance;
        imageSize2.width |= 2;
        imageSize2.quality = secondValue;
        return builder;
    }
}
