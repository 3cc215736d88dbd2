package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * A subclass of {@link acq} for a {@link View}
 * that implements {@link VertexSource}.
 */
public final class FocusableVertexAccessHelper extends acq {

  /** Logger. */
  private static final Logger4 LOGGER =
      new Logger4(FocusableVertexAccessHelper.class.getSimpleName(), "");

  /** Vertex source is the instance of the view. */
  private final VertexSource vertexSource;

  /**
   * The view must implement VertexSource or this cast throws.
   */
  public FocusableVertexAccessHelper(View view) {
    super(view);
    vertexSource = (VertexSource) view;
  }

  @Override
  protected int j(float x, float y) {
    FocusableVertex vertex = vertexSource.findVertexAt(new PointF(x, y));
    // -1 when no vertex lies at the point.
    return vertex == null ? -1 : vertex.viewId;
  }

  @Override
  protected void m(List virtualViewIds) {
    // Ids are reported in the order the source lists them.
    for (FocusableVertex vertex : (List<FocusableVertex>) vertexSource.getAllVertices()) {
      virtualViewIds.add(vertex.viewId);
    }
  }

  @Override
  protected void q(int virtualViewId, abi node) {
    FocusableVertex vertex = vertexSource.getVertexById(virtualViewId);
    // An unknown id is logged and the node is left unfilled.
    if (vertex == null) {
      LOGGER.warn(
          "Could not find FocusableVertex for view with ID %d", virtualViewId);
      return;
    }
    node.y(vertex.textualDescription);
    s(node, vertex.boundsInParent);
  }

  @Override
  protected void o(int virtualViewId, AccessibilityEvent event) {
    FocusableVertex vertex = vertexSource.getVertexById(virtualViewId);
    if (vertex == null) {
      LOGGER.warn(
          "Could not find FocusableVertex for view with ID %d", virtualViewId);
      return;
    }
    event.setContentDescription(vertex.textualDescription);
    // Reports the class of the source view.
    event.setClassName(vertexSource.getClass().getName());
  }

  @Override
  protected boolean y(int virtualViewId, int action) {
    // No actions are handled for any vertex.
    return false;
  }
}
