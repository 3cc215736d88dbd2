package unnamed;

/** Told the result of each sync: errorCode 0 is success; errorMessage says what failed. */
public interface SyncListener {
    void onResult(int errorCode, String errorMessage);
}
