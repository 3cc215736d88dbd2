/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 draws a DocumentPageView's page into a
 * Canvas, and any other kind applies a RectifyPageTask result to the editor screen. The two
 * constructors store their objects in first and second with swapped roles, and execute casts them
 * according to kind. A kind that does not match the constructor used therefore fails with a
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.google.bionics.scanner.ui.DocumentPageView;

import java.io.File;

/**
 * Runs one of two deferred actions: drawing a document page onto a canvas, or
 * handling the result of rectifying pages in the editor.
 */
public final class DeferredAction implements IoBlock {

  private final int kind;

  public final Object first;

  public final Object second;

  public DeferredAction(DocumentPageView view, Canvas canvas, int kind) {
    this.kind = kind;
    this.first = view;
    this.second = canvas;
  }

  public DeferredAction(RectifyPageTask task, TaggedValue result, int kind, byte[] str,
      byte[] parts, byte[] restart) {
    this.kind = kind;
    this.second = task;
    this.first = result;
  }

  @Override
  public final void execute() {
    switch (this.kind) {
      case 0:
        Object viewObject = this.first;
        Object canvasObject = this.second;
        DocumentPageView pageView = (DocumentPageView) viewObject;

        ScanDocument document = pageView.getDocument();
        ScannedPage page = document.getPage(pageView.pageIndex);
        ImageCache imageCache = document.cache;
        String absolutePath = page.lowResFile.getAbsolutePath();
        BitmapWrapper bitmapHandle;
        // The cache is keyed by the low-res file's absolute path. On a miss the bitmap is loaded
        // and stored, so later draws of the same page hit the cache.
        if (imageCache.imageMap.containsKey(absolutePath)) {
          ImageCache.LOG.info("Image cache hit for: %s", absolutePath);
          bitmapHandle = (BitmapWrapper) imageCache.imageMap.get(absolutePath);
        } else {
          ImageCache.LOG.info("Loading image into cache from: %s", absolutePath);
          bitmapHandle = BitmapLoader.load(new File(absolutePath), 1);
          imageCache.imageMap.put(absolutePath, bitmapHandle);
        }
        Canvas canvas = (Canvas) canvasObject;
        // save and restore bracket the rotation concat so the rotation does not carry over into
        // later drawing on this canvas.
        canvas.save();
        float rotation = page.rotation + pageView.pendingRotation;
        // The pivot is the view centre in integer pixels. For example, a pageWidth of 101 and a
        // pageHeight of 200 rotate about (50, 100).
        pageView.rotationMatrix.setRotate(rotation, pageView.pageWidth / 2, pageView.pageHeight / 2);
        canvas.concat(pageView.rotationMatrix);
        // The fit rect uses the same combined rotation, so the page keeps its aspect ratio inside
        // the rotated view.
        Rect rect = GeometryUtil.computeRotatedFitRect(
            page.aspectRatio, rotation, pageView.pageWidth, pageView.pageHeight);

        Bitmap bitmap = bitmapHandle.getBitmap();
        // Without a bitmap, the rect is filled with the background paint as a placeholder. The
        // outline below is drawn in both cases.
        if (bitmap != null) {
          canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect,
              pageView.backgroundPaint);
        } else {
          canvas.drawRect(rect, pageView.backgroundPaint);
        }
        canvas.drawRect(rect, pageView.outlinePaint);
        canvas.restore();
        return;
      default:
        Object taskObject = this.second;
        Object resultObject = this.first;
        RectifyPageTask task = (RectifyPageTask) taskObject;
          RectifyListener listener = task.listener;
          TaggedValue result = (TaggedValue) resultObject;
          int kind = result.kind;

          // The listener must be an EditorActivity, or this cast throws.
          EditorActivity editorActivity = (EditorActivity) listener;
          // The progress bar is hidden for every result kind before the kind is checked.
          editorActivity.progressBar.setVisibility(View.GONE);

          // Kind 1 updates the editor. In edit state 1 it switches to mode 2, in state 2 it posts
          // an update for the pager's current page, and in any other state it does nothing.
          if (kind == 1) {
            int editState = editorActivity.editState;
            if (editState == 1) {
              editorActivity.switchMode(2);
              return;
            }
            if (editState == 2) {
              editorActivity.postPageUpdate(editorActivity.pager.getCurrentItem());
            }
            return;
          }
          // Storage error.
          String errorMessage;
          // Kind 2 logs a missing file, and every other kind except 1 logs a write error. Neither
          // case changes the UI beyond hiding the progress bar.
          switch (kind) {
            case 2:
              errorMessage = "STORAGE_FILE_NOT_FOUND";
              break;
            default:
              errorMessage = "STORAGE_WRITE_ERROR";
              break;
          }
          EditorActivity.logger.info("Storage issue: ".concat(errorMessage));
          return;
    }
  }

}
