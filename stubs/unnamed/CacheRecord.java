// Stand-in for Firebase Analytics' cached measurement config of one app, fetched from Google's measurement servers; off-device none ever is.
package unnamed;

/** One app's measurement config in CacheStore. None is ever fetched, so none is ever made. */
public final class CacheRecord {
    public final String appId;

    public CacheRecord(String appId) {
        this.appId = appId;
    }
}
