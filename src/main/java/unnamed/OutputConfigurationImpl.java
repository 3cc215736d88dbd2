/*
 * Wraps a camera2 OutputConfiguration as an OutputConfigurationSpec. unwrap() returns the same
 * instance that was passed in, and getSurface() forwards to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/** An OutputConfigurationSpec that is a platform OutputConfiguration. */
public final class OutputConfigurationImpl implements OutputConfigurationSpec {
    private final OutputConfiguration outputConfiguration;

    public OutputConfigurationImpl(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
    }

    @Override
    public final OutputConfiguration unwrap() {
        return outputConfiguration;
    }

    @Override
    public final Surface getSurface() {
        // Whatever the platform object returns is passed through unchanged, including null for a
        // deferred output.
        return outputConfiguration.getSurface();
    }

    @Override
    public final String toString() {
        return "OutputConfiguration<" + outputConfiguration + ">";
    }
}
