// Stand-in for the camera library's provider of request processor options (a Dagger provider in the frame server's graph).
package unnamed;

/** Provides the ProcessorOptions of each capture session the frame server makes. */
public interface ProcessorSource extends InstanceProvider<ProcessorOptions> {
    @Override
    ProcessorOptions get();
}
