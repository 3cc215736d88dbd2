package unnamed;

/** Gives access to a recognition model; ModelHolder is the one kind. */
public interface ModelLink {}
