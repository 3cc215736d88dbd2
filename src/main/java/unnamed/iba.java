package unnamed;

/**
 * Work that starts a closing future chain (a FutureChain): a() begins it. Run by
 * FutureChain.submit on an executor.
 */
public interface iba {
    Object a() throws Exception;
}
