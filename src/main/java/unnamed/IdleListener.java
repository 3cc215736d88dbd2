package unnamed;

/** Simple callback interface. */
public interface IdleListener
{
    /** Called when all pending work is done. */
    void onIdle();
}
