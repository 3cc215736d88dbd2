package unnamed;

/** The gestures a zoomable view tells apart. */
public enum GestureType {
    TOUCH,
    DOUBLE_TAP,
    DRAG,
    DRAG_X,
    DRAG_Y,
    FLING,
    ZOOM
}
