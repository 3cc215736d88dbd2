/*
 * Builds round letter avatars: getAvatar trims the name, takes its first code point in upper case,
 * picks a palette colour from the key's hash, and sizes the drawable to 24 dp in pixels.
 * LetterDrawable then fills a circle over its bounds and draws the letter centred on it in white.
 * Keys that are equal and hash alike always land on the same colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Makes the letter avatars of organizations that have no picture: the name's first letter in
 * white on a coloured circle. The colour is picked from a fixed palette by the key, so one
 * organization always gets the same colour.
 */
public final class AvatarLoader {
    private static final int[] COLORS = {
        0xFFDB4437, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF4285F4, 0xFF039BE5,
        0xFF0097A7, 0xFF009688, 0xFF0F9D58, 0xFF689F38, 0xFFEF6C00, 0xFFFF5722, 0xFF757575,
    };
    private static final int SIZE_DP = 24;

    private final Context context;

    public AvatarLoader(Context context) {
        this.context = context;
    }

    /** The avatar of name; key (the formatted name, or name when null) picks its colour. */
    public Drawable getAvatar(String name, Object key) {
        String text = name == null ? "" : name.trim();
        // offsetByCodePoints keeps a surrogate pair whole, so a first character outside the basic
        // plane is not cut in half; a null or blank name yields no letter, only the circle.
        String letter = text.isEmpty() ? "" : text.substring(0, text.offsetByCodePoints(0, 1)).toUpperCase();
        Object colorKey = key != null ? key : text;
        // floorMod keeps the index within 0 to 13 even for a negative hash, e.g. a hash of -3
        // gives index 11.
        int color = COLORS[Math.floorMod(colorKey.hashCode(), COLORS.length)];
        // Converts dp to pixels for the intrinsic size, e.g. a density of 2.0 gives 48 pixels.
        int size = Math.round(SIZE_DP * context.getResources().getDisplayMetrics().density);
        return new LetterDrawable(letter, color, size);
    }

    private static final class LetterDrawable extends Drawable {
        private final String letter;
        private final int size;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();

        LetterDrawable(String letter, int color, int size) {
            this.letter = letter;
            this.size = size;
            circle.setColor(color);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The circle fits the shorter side of the bounds, so non-square bounds still get a
            // round avatar.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
            if (!letter.isEmpty()) {
                text.setTextSize(radius);
                text.getTextBounds(letter, 0, letter.length(), textBounds);
                // Subtracting the glyph bounds' centre y moves the baseline so the letter's visual
                // centre, not its baseline, sits on the circle's centre.
                canvas.drawText(letter, bounds.exactCenterX(), bounds.exactCenterY() - textBounds.exactCenterY(), text);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            text.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
