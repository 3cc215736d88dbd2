package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

/**
 * Registers one synclet with the sync engine: its name (name, or tag), the synclet itself
 * (setSynclet, or a provider of it) and when it runs (schedule or policy, as built by
 * ScheduleBuilder / PolicyBuilder). build() gives the registration.
 */
public final class SyncletBuilder {
    public String name;
    public String tag;
    public Provider provider;
    public Object schedule;
    public Object policy;
    private Object synclet;

    public static SyncletBuilder builder() {
        return new SyncletBuilder();
    }

    public static SyncletBuilder newBuilder() {
        return new SyncletBuilder();
    }

    public static SyncletBuilder create() {
        return new SyncletBuilder();
    }

    /** synclet is a Synclet or an OrphanCacheSynclet. */
    public SyncletBuilder setSynclet(Object synclet) {
        this.synclet = synclet;
        return this;
    }

    public Registration build() {
        String key = name != null ? name : tag;
        if (key == null) {
            throw new IllegalStateException("A synclet needs a name");
        }
        if (synclet == null && provider == null) {
            throw new IllegalStateException("Synclet " + key + " has neither a synclet nor a provider");
        }
        return new Registration(key, synclet, provider, schedule != null ? schedule : policy);
    }

    /** A registered synclet: its name, when it runs, and run() to do one run of it. */
    public static final class Registration {
        public final String name;
        public final Object schedule;
        private final Object synclet;
        private final Provider provider;

        Registration(String name, Object synclet, Provider provider, Object schedule) {
            this.name = name;
            this.synclet = synclet;
            this.provider = provider;
            this.schedule = schedule;
        }

        public ListenableFuture run() {
            Object target = synclet != null ? synclet : provider.get();
            if (target instanceof Synclet) {
                return ((Synclet) target).sync();
            }
            if (target instanceof OrphanCacheSynclet) {
                return ((OrphanCacheSynclet) target).syncAll();
            }
            return Futures.immediateFailedFuture(
                    new IllegalStateException("Synclet " + name + " cannot run: " + target));
        }

        @Override
        public String toString() {
            return "Synclet[" + name + "]";
        }
    }
}
