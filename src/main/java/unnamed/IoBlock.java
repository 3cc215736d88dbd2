/*
 * One unit of work, run by DiskIoHelper.runWithDiskAccess.
 */
package unnamed;

public interface IoBlock {
    void execute();
}
