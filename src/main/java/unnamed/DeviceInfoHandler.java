package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Hands the camera's request defaults (a DeviceInfo) to the requests it builds: the keys every
 * request sets and the entries registered so far.
 */
public final class DeviceInfoHandler {
    public final DeviceInfo info;

    public DeviceInfoHandler(DeviceInfo info, byte[] unused) {
        this.info = info;
    }

    public ImmutableSet globalKeys() {
        return info.globalKeys;
    }

    public java.util.List entries() {
        return info.entries;
    }
}
