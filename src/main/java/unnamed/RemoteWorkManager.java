package unnamed;

/**
 * The WorkManager of another process (androidx.work.multiprocess.RemoteWorkManager). The
 * work-multiprocess library is not in the build, so its client is looked up by name and is absent:
 * no instance of this type is ever made here.
 */
public abstract class RemoteWorkManager {
}
