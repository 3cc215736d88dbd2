package unnamed;

public interface DefaultAccountCache {
    ict loadAccount();

    ict getCachedAccount();

    ict clearAccount();
}
