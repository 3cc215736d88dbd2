package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

/** One output of a camera session, as the session is configured with it. */
public interface OutputConfigurationSpec {
    /** The platform's OutputConfiguration. */
    OutputConfiguration unwrap();

    /** The output's surface, or null while it is deferred. */
    Surface getSurface();
}
