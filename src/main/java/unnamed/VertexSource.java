package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 *  Object which allows for querying data on focusable vertices.
 */
public interface VertexSource {

  /**
   * Returns the focusable vertex with the view ID {@code vertexId}, or null it
   * could not be found.
   */
  public FocusableVertex getVertexById(int vertexId);

  /**
   * Finds the vertex at the geometric location {@code point}, or null if it
   * could not be found.
   */
  public FocusableVertex findVertexAt(PointF point);

  /**
   * Returns a list of all vertices in the associated view.
   */
  public List getAllVertices();

}
