package unnamed;

/** The settings a capture session is opened with over a frame server (SessionCreator.config). */
public interface FrameserverSettings {}
