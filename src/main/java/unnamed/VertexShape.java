package unnamed;

import android.graphics.PointF;

/**
 * A describable geometric shape of a closed polygonal region defined by
 * interconnecting vertices.
 */
public interface VertexShape {
  /**
   * Returns an array of interconnected polygon vertices in the form of
   * interconnecting points of intersection of the edges or arcs. The first
   * vertex is assumed to be connected to the last one.
   */
  public PointF[] getVertices();
}
