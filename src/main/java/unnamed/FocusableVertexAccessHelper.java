/*
 * Exposes the vertices a view reports through VertexSource to accessibility services as virtual
 * views, built on ExploreByTouchHelper. Hit testing, the list of visible ids, and the text and
 * bounds of nodes and events are all read from the view. Each vertex's viewId serves as its
 * virtual view id, so ids must be distinct for the lookups to work. Actions on virtual views are
 * not handled.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.customview.widget.ExploreByTouchHelper;

import android.graphics.PointF;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * A subclass of {@link acq} for a {@link View}
 * that implements {@link VertexSource}.
 */
public final class FocusableVertexAccessHelper extends ExploreByTouchHelper {

  /** Logger. */
  private static final Logger4 LOGGER =
      new Logger4(FocusableVertexAccessHelper.class.getSimpleName(), "");

  /** Vertex source is the instance of the view. */
  private final VertexSource vertexSource;

  public FocusableVertexAccessHelper(View view) {
    super(view);
    // The view must also implement VertexSource, or this cast throws a ClassCastException.
    vertexSource = (VertexSource) view;
  }

  @Override
  protected int getVirtualViewAt(float x, float y) {
    FocusableVertex vertex = vertexSource.findVertexAt(new PointF(x, y));
    // -1 is the id ExploreByTouchHelper treats as the host view, so a touch that hits no vertex
    // goes to the view itself.
    return vertex == null ? -1 : vertex.viewId;
  }

  @Override
  protected void getVisibleVirtualViews(List virtualViewIds) {
    for (FocusableVertex vertex : (List<FocusableVertex>) vertexSource.getAllVertices()) {
      virtualViewIds.add(vertex.viewId);
    }
  }

  @Override
  protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
    FocusableVertex vertex = vertexSource.getVertexById(virtualViewId);
    // A vertex can disappear between listing and lookup. The warning is logged and the node or
    // event is left unfilled.
    if (vertex == null) {
      LOGGER.warn(
          "Could not find FocusableVertex for view with ID %d", virtualViewId);
      return;
    }
    node.setContentDescription(vertex.textualDescription);
    node.setBoundsInParent(vertex.boundsInParent);
  }

  @Override
  protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
    FocusableVertex vertex = vertexSource.getVertexById(virtualViewId);
    if (vertex == null) {
      LOGGER.warn(
          "Could not find FocusableVertex for view with ID %d", virtualViewId);
      return;
    }
    event.setContentDescription(vertex.textualDescription);
    // The class name reported is that of the VertexSource implementation, which is the host view.
    event.setClassName(vertexSource.getClass().getName());
  }

  @Override
  protected boolean onPerformActionForVirtualView(int virtualViewId, int action, android.os.Bundle arguments) {
    // No virtual-view action is ever reported as handled.
    return false;
  }
}
