// Stand-in for the camera pipe library's component (its graph gives the camera metadata source; the camera device cannot be had in this build).
package unnamed;

/**
 * The camera pipe's component; CameraPipeProvider takes the pipe's EventBridge (camera metadata)
 * from its graph. The bridge knows no camera unless one is added to it.
 */
public final class CameraPipeComponent {
  /** The component's bindings. */
  public static final class Graph {
    public final DelegateProvider eventBridgeProvider;

    Graph(EventBridge bridge) {
      this.eventBridgeProvider = () -> bridge;
    }
  }

  public final Graph graph;

  public CameraPipeComponent() {
    this(new EventBridge());
  }

  public CameraPipeComponent(EventBridge bridge) {
    this.graph = new Graph(bridge);
  }
}
