package unnamed;

public class FrameCallbackHandler {
}
