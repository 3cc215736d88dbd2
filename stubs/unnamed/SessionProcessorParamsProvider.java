// Stand-in for the camera library's provider of session processor parameters (a Dagger provider in the frame server's graph).
package unnamed;

/** Provides the SessionProcessorParams of each capture session. */
public interface SessionProcessorParamsProvider extends InstanceProvider<SessionProcessorParams> {
    @Override
    SessionProcessorParams get();
}
