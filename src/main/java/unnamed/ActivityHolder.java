package unnamed;

/** A holder that a WrapperHelper can be built around; no member of it is read yet. */
public final class ActivityHolder {
}
