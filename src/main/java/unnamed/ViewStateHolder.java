package unnamed;

/**
 * Holds a view's saved state. It is one of the targets a WrapperHelper can be built around; no WrapperHelper method
 * reads this kind of target yet, so it declares nothing.
 */
public interface ViewStateHolder {
}
