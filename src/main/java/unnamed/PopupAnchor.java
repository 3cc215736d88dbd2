package unnamed;

/** Where a popup window is shown from. */
public interface PopupAnchor {
}
