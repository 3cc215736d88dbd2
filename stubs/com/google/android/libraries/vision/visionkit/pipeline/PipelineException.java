// Stand-in for the native vision pipeline's checked exception (the visionkit pipeline is a native library that is not available here).
package com.google.android.libraries.vision.visionkit.pipeline;

/** Thrown when the native vision pipeline cannot be set up or fails while running. */
public class PipelineException extends Exception {
    public PipelineException(String message) {
        super(message);
    }

    public PipelineException(String message, Throwable cause) {
        super(message, cause);
    }
}
