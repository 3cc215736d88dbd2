/*
 * An empty marker type that implements Event and has no fields or methods.
 */
package unnamed;

public final class ImageLoadingComponent implements Event {}
