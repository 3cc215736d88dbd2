/*
 * Draws a circular progress indicator in two modes chosen by currentTime. When currentTime is 0,
 * set by start, a TimeAnimator feeds elapsedTime through SpinnerTimeListener and draw renders a
 * filled arc with rounded ends plus a ring of dots rotating around the unfilled part. Any other
 * currentTime selects a frame of a finish sequence: the track ring thins over the first 300 time
 * units while a fill ring grows, holds, then shrinks toward ROTATION_DURATION_MS. stop jumps
 * straight to that end value, where nothing is drawn.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.TimeUnit;

final class SpinnerDrawable extends Drawable implements Animatable {
    /**
     * Fraction of the circle to fill; ProgressLayerDrawable clamps it to 0..1 before setting it.
     */
    public float progress;
    private static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Total animator running time in ms, written by SpinnerTimeListener and used only to rotate
     * the dot ring.
     */
    public long elapsedTime;

    /**
     * 0 means take the diameter from the bounds width minus 2.
     */
    private final int diameter;
    /**
     * 0 means use one tenth of the diameter.
     */
    private final int strokeWidth;
    private final TimeAnimator timeAnimator;
    private final Paint trackPaint = new Paint();
    private final Paint dotPaint = new Paint();
    private final Paint fillPaint = new Paint();
    private final Path path = new Path();
    /**
     * Starts at the end value, so a new drawable draws nothing until start is called.
     */
    private long currentTime = ROTATION_DURATION_MS;
    public static final long ROTATION_DURATION_MS = TimeUnit.SECONDS.toMillis(4L);

    public SpinnerDrawable(Context context, int diameter, int strokeWidth) {
        this.diameter = diameter;
        this.strokeWidth = strokeWidth;
        this.timeAnimator = new TimeAnimator();
        // The listener invalidates on every tick, which drives redraws while running.
        this.timeAnimator.setTimeListener(new SpinnerTimeListener(this));
        OneGoogleColorResolver resolver = OneGoogleColorResolver.fromContext(context);
        this.trackPaint.setStyle(Paint.Style.FILL);
        this.trackPaint.setColor(resolver.getColor2(ThemeColorAttr.COLOR_PRIMARY_GOOGLE));
        this.trackPaint.setAntiAlias(true);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(resolver.getColor2(ThemeColorAttr.COLOR_PRIMARY_GOOGLE));
        this.dotPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAntiAlias(true);
        // The fill ring uses a different palette color from the track and dots.
        int fillColor = resolver.getGoogleColor(AccountColorPalette.GREEN);
        this.fillPaint.setColor(fillColor);
    }

    /**
     * 0 starts the animator if it is idle; any other value ends a running animator, freezing
     * elapsedTime. Each call redraws.
     */
    final void setTime(long time) {
        this.currentTime = time;
        TimeAnimator animator = this.timeAnimator;
        if (animator == null) {
            return;
        }
        if (time == 0) {
            if (!animator.isRunning()) {
                this.timeAnimator.start();
            }
        } else if (animator.isRunning()) {
            this.timeAnimator.end();
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        int diameter = this.diameter;
        // E.g. diameter 0 with bounds width 50 gives radius 24; diameter 40 gives radius 20.
        float radius = (diameter == 0 ? bounds.width() - 2 : diameter) * 0.5f;
        float strokeWidth = this.strokeWidth;
        if (this.strokeWidth == 0) {
            // E.g. radius 20 gives strokeWidth 4.
            strokeWidth = (2.0f * radius) / 10.0f;
        }
        if (this.currentTime == 0) {
            // The arc sweeps at most 355 degrees, while arcRad is progress times 2π, e.g. progress
            // 0.5 sweeps 177.5 degrees with arcRad π.
            float progressDegrees = this.progress * 355.0f;
            double arcRad = (double) progressDegrees * 6.283185307179586d / 355.0d;
            // contentRadius is the middle of the stroke and dotRadius half its width: radius 20
            // and stroke 4 give 18 and 2.
            float contentRadius = (radius + (radius - strokeWidth)) * 0.5f;
            float dotRadius = strokeWidth * 0.5f;
            double contentRadiusD = (double) contentRadius;
            double strokeWidthD = (double) strokeWidth;
            // Dots spaced roughly one stroke width apart around half the ring, at least 2:
            // round(π·18/4) = 14.
            int dotCount = (int) Math.max(2L, Math.round((3.141592653589793d * contentRadiusD) / strokeWidthD));
            // Time for the ring to move by one dot spacing, using integer division: 360000/(20·14)
            // = 1285 ms.
            long ringDuration = 360000 / (20 * ((long) dotCount));
            int n = dotCount;
            double angleStep = 6.283185307179586d / ((double) n);
            float drawingDotRadius = 0.95f * dotRadius;
            // startAngle grows from 0 to one angleStep over each ringDuration, then wraps, so the
            // ring appears to rotate steadily.
            double startAngle = (double) ((float) (this.elapsedTime % ringDuration)) * angleStep / (double) ringDuration;
            // Only dots from the end of the filled arc up to 2π are drawn; e.g. arcRad π,
            // startAngle 0 and 14 dots give dots 7 through 14.
            int startDot = (int) Math.ceil((arcRad - startAngle) / angleStep);
            int endDot = (int) Math.floor((6.283185307179586d - startAngle) / angleStep);
            for (int i = startDot; i <= endDot; i++) {
                double dotAngle = ((double) i) * angleStep + startAngle;
                // Sine for x and cosine subtracted for y put angle 0 at the top and make angles
                // increase clockwise.
                float dotCenterX = (float) Math.sin(dotAngle);
                float dotCenterY = (float) Math.cos(dotAngle);
                float dotTrackCenterX = (contentRadius * dotCenterX) + centerX;
                float dotTrackCenterY = centerY - (dotCenterY * contentRadius);
                canvas.drawCircle(dotTrackCenterX, dotTrackCenterY, drawingDotRadius, this.dotPaint);
            }
            // The path runs the outer arc clockwise, a half-circle cap at the arc's end, the inner
            // arc back, and a cap at the top; at progress 0 the arcs are skipped and the two caps
            // form one dot.
            if (progressDegrees > 0.0f) {
                this.path.arcTo(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), -90.0f, progressDegrees, false);
            }
            float endX = (contentRadius * ((float) Math.sin(arcRad))) + centerX;
            float endY = centerY - (contentRadius * ((float) Math.cos(arcRad)));
            this.path.arcTo(new RectF(endX - dotRadius, endY - dotRadius, endX + dotRadius, endY + dotRadius), -90.0f + progressDegrees, 180.0f, false);
            float innerRadius = radius - strokeWidth;
            if (progressDegrees > 0.0f) {
                this.path.arcTo(new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius), -90.0f + progressDegrees, -progressDegrees, false);
            }
            this.path.arcTo(new RectF(centerX - dotRadius, centerY - contentRadius - dotRadius, centerX + dotRadius, (centerY - contentRadius) + dotRadius), 90.0f, 180.0f, false);
            this.path.close();
            canvas.drawPath(this.path, this.trackPaint);
            // Rewinding empties the shared path so the next draw starts fresh.
            this.path.rewind();
            return;
        }
        // percent = currentTime / 300, clamped to 0..1; e.g. currentTime 150 gives 0.5.
        float percent = Math.max(0.0f, Math.min(1.0f, ((float) this.currentTime) / 300.0f));
        if (percent < 1.0f) {
            float mappedPercent = interpolator.getInterpolation(percent);
            // The counter-clockwise inner circle cuts a hole, so the ring spans from radius −
            // strokeWidth out to radius − eased·strokeWidth, thinning to nothing as percent
            // reaches 1.
            float innerRadius2 = radius - (mappedPercent * strokeWidth);
            this.path.addCircle(centerX, centerY, innerRadius2, Path.Direction.CW);
            this.path.addCircle(centerX, centerY, radius - strokeWidth, Path.Direction.CCW);
            canvas.drawPath(this.path, this.trackPaint);
            this.path.rewind();
        }
        // strokePercent is 0 below 300, eases 0→1 from 300 to 600, stays 1 until 3700, then eases
        // 1→0 up to 4000; e.g. 450 gives the eased value of 0.5.
        float strokePercent = 0.0f;
        if (this.currentTime >= 300) {
            if (this.currentTime < 600) {
                strokePercent = interpolator.getInterpolation((this.currentTime + -300L) / 300.0f);
            } else if (this.currentTime < ROTATION_DURATION_MS - 300) {
                strokePercent = 1.0f;
            } else {
                strokePercent = 1.0f - interpolator.getInterpolation((this.currentTime - ROTATION_DURATION_MS + 300L) / 300.0f);
            }
        }
        float strokeOutterRadius = strokeWidth * strokePercent;
        if (strokeOutterRadius > 0.0f) {
            // The fill ring grows outward from the track's inner edge by
            // strokeWidth·strokePercent.
            float strokeRadius = (radius - strokeWidth) + strokeOutterRadius;
            float innerRadius3 = radius - strokeWidth;
            this.path.addCircle(centerX, centerY, strokeRadius, Path.Direction.CW);
            this.path.addCircle(centerX, centerY, innerRadius3, Path.Direction.CCW);
            canvas.drawPath(this.path, this.fillPaint);
            this.path.rewind();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.dotPaint.setAlpha(alpha);
        this.trackPaint.setAlpha(alpha);
        this.fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.dotPaint.setColorFilter(colorFilter);
        this.trackPaint.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isRunning() {
        return this.timeAnimator != null && this.timeAnimator.isRunning();
    }

    @Override
    public final void start() {
        // start and stop only switch currentTime through setTime.
        setTime(0L);
    }

    @Override
    public final void stop() {
        setTime(ROTATION_DURATION_MS);
    }
}
