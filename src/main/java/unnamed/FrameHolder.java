package unnamed;

/** Something that holds camera frames, wrapped by a WrapperHelper; nothing is called on it. */
public interface FrameHolder {}
