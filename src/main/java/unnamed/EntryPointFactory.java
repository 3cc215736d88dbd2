package unnamed;

/**
 * The component entry point a crop view binder may be built with (the third constructor of
 * CropViewBinder, kept as its feedback handler). Nothing is called on it.
 */
public interface EntryPointFactory {}
