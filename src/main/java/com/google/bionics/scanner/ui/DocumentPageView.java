/*
 * Draws the current page of the session's scanned document centred in the view, with a page-number
 * label beneath it, and lets a two-finger twist rotate that page in 90-degree steps. onLayout
 * derives the page box from the view size, and onDraw uses that box for its offsets; the page
 * itself is drawn by a DeferredAction run through DiskIoHelper. Touch handling tracks the twist
 * angle in pendingRotation and redraws while it changes. When the gesture ends, commitRotation
 * snaps the angle onto the page's stored rotation and announces any change to accessibility
 * services.
 */
package com.google.bionics.scanner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import unnamed.AccessibilityRecordHelper;
import unnamed.AccessibilityUtils;
import unnamed.DeferredAction;
import unnamed.DiskIoHelper;
import unnamed.EditorActivity;
import unnamed.GeometryUtil;
import unnamed.ScanDocument;
import unnamed.ScanSession;
import unnamed.ScannedPage;

public class DocumentPageView extends View {
    /**
     * Holds the angle GeometryUtil.angleOfVector returned when the second pointer went down; later
     * moves measure pendingRotation against it.
     */
    private float initialPinchSpan;
    public int pageWidth;
    private int viewWidth;
    public int pageHeight;
    private int viewHeight;
    public final Paint backgroundPaint = new Paint();
    private final Paint dimPaint = new Paint();
    public final Paint outlinePaint = new Paint();
    private final Paint textPaint = new Paint();
    public final Matrix rotationMatrix = new Matrix();
    public int pageIndex = 0;
    /**
     * Twist in degrees since the gesture began that is not yet applied to the page; it is reset to
     * 0 when a gesture starts and after each commit.
     */
    public float pendingRotation = 0.0f;
    private final String emptyLabel;
    private final Rect textBounds = new Rect();
    /**
     * True from a second pointer going down until the gesture ends; commitRotation does nothing
     * while it is false.
     */
    private boolean rotating = false;

    public DocumentPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Matrix();
        this.backgroundPaint.setColor(-1);
        this.dimPaint.setColor(-10526881);
        this.outlinePaint.setColor(-16777216);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setAntiAlias(true);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        this.outlinePaint.setStrokeWidth(0.0f);
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize((float) getResources().getDimensionPixelSize(2131165401));
        this.emptyLabel = context.getResources().getString(2132082873);
    }

    public final ScanDocument getDocument() {
        // Looks the session up by the hosting activity's id, so the view must sit inside an
        // EditorActivity or this cast fails.
        long sessionId = ((EditorActivity) getContext()).session.activityId;
        return ((ScanSession) ScanSession.SESSIONS.get(sessionId)).document;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int pageCount = getDocument() == null ? 0 : getDocument().pageCount();
        canvas.save();
        // Centres the page horizontally and leaves 10 px above it; pageWidth and viewWidth come
        // from onLayout.
        canvas.translate((float) ((this.viewWidth - this.pageWidth) / 2), 10.0f);
        DiskIoHelper.runWithDiskAccess(new DeferredAction(this, canvas, 0));
        canvas.restore();
        setContentDescription(getResources().getString(2132082874, Integer.valueOf(this.pageIndex + 1), Integer.valueOf(pageCount)));
        canvas.save();
        // Moves the origin to the middle of the gap below the page, plus 5 px. Example: viewHeight
        // 1000 and pageHeight 900 give 1000 - 50 + 5 = 955.
        canvas.translate((float) (this.viewWidth / 2), (float) ((this.viewHeight - ((this.viewHeight - this.pageHeight) / 2)) + 5));
        String label = pageCount > 0 ? String.format("%d/%d", Integer.valueOf(this.pageIndex + 1), Integer.valueOf(getDocument().pageCount())) : this.emptyLabel;
        this.textPaint.getTextBounds(label, 0, label.length(), this.textBounds);
        // Offsetting by the text bounds' centre places the label's middle on the origin in both
        // directions; pageIndex 2 of 7 pages reads 3/7.
        canvas.drawText(label, -this.textBounds.centerX(), -this.textBounds.centerY(), this.textPaint);
        canvas.restore();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        // Example: a 1600x900 view gives pageHeight 810 and pageWidth 810 + 140 = 950; a view at
        // least as tall as it is wide uses 85% of the width and 90% of the height.
        if (this.viewWidth > this.viewHeight) {
            this.pageHeight = (int) (((float) this.viewHeight) * 0.9f);
            this.pageWidth = this.pageHeight + ((int) (((float) (this.viewWidth - this.viewHeight)) * 0.2f));
            return;
        }
        this.pageWidth = (int) (((float) this.viewWidth) * 0.85f);
        this.pageHeight = (int) (((float) this.viewHeight) * 0.9f);
    }

    private final void commitRotation() {
        ScannedPage page = getDocument().getPage(this.pageIndex);
        if (this.rotating) {
            // Snap the combined rotation to the nearest multiple of 90 degrees.
            float combined = (this.pendingRotation + page.rotation) % 360.0f;
            // Negative remainders are first moved into 0..360, then adding 45 before the integer
            // division rounds to the nearest step. Example: stored 90 plus pending 50 gives 140,
            // and (140 + 45) / 90 = 2, so 180; stored 0 plus pending -100 gives 260, so 270.
            int newRotation = ((int) (((combined < 0.0f ? combined + 360.0f : combined) + 45.0f) / 90.0f)) * 90 % 360;
            if (newRotation < 0) {
                newRotation += 360;
            }
            if (page.rotation != newRotation) {
                int delta = newRotation - page.rotation;
                // A change of 90 or -270 picks the first announcement string; any other change,
                // including 180, picks the second.
                boolean cw = delta == 90 || delta == -270;
                String announcement = getContext().getString(cw ? 2132082853 : 2132082854, Integer.valueOf(this.pageIndex + 1));
                Context context = getContext();
                View view = getRootView();
                AccessibilityManager manager = AccessibilityUtils.getAccessibilityManager(context);
                // The announcement is built and sent only while accessibility is enabled; 16384 is
                // AccessibilityEvent.TYPE_ANNOUNCEMENT.
                if (manager.isEnabled()) {
                    AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain(16384);
                    accessibilityEvent.getText().add(announcement);
                    accessibilityEvent.setEnabled(view.isEnabled());
                    accessibilityEvent.setClassName(view.getClass().getName());
                    accessibilityEvent.setPackageName(context.getPackageName());
                    AccessibilityRecordHelper.wrap(accessibilityEvent).setSource(view);
                    AccessibilityUtils.sendEvent(context, accessibilityEvent);
                }
            }
            // The snapped angle is stored even when unchanged, and clearing pendingRotation keeps
            // the committed twist from being counted again on a later commit.
            page.rotation = newRotation;
            this.pendingRotation = 0.0f;
            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty document leaves the gesture unconsumed, so the view gets no
        // further events from it.
        if (getDocument().pageCount() == 0) {
            return false;
        }
        // Masking with 255 (MotionEvent.ACTION_MASK) strips the pointer index; 2 is ACTION_MOVE
        // and 5 is ACTION_POINTER_DOWN.
        switch (event.getAction() & 255) {
            case 2:
                // If a move arrives with only one finger left, the twist is committed and rotation
                // tracking stops.
                if (event.getPointerCount() < 2) {
                    commitRotation();
                    this.rotating = false;
                    break;
                } else {
                    this.pendingRotation = GeometryUtil.angleOfVector(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - this.initialPinchSpan;
                    invalidate();
                    break;
                }
            case 5:
                this.rotating = true;
                this.initialPinchSpan = GeometryUtil.angleOfVector(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                this.pendingRotation = 0.0f;
                break;
            // Every other action, such as up, pointer up or cancel, commits; commitRotation
            // changes nothing unless a twist is in progress.
            default:
                commitRotation();
                this.rotating = false;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
