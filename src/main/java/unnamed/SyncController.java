/*
 * Gathers the sync collaborators and, when enabled, attaches a SyncCallback to the SyncTarget at
 * start. Later results then flow back into this controller's config and timer. The pipeline is
 * built from the device info, executor, capabilities and visual elements.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncController implements SyncLifecycle {
    private SyncTarget handler;
    private boolean enabled;
    public SyncStore store;
    public CameraCapabilities source;
    public SyncOptions timer;
    public SyncConfig config;
    public ExperimentsHelper pipeline;

    @Override
    public final void onStart() {
        if (enabled) {
            installListener();
        }
    }

    public SyncController(DeviceInfo deviceInfo, SyncTarget handler, SyncOptions options,
                          CameraCapabilities capabilities, SyncStore syncStore,
                          SyncConfig syncConfig, DelegateProvider visualElements,
                          Executor executor, OptionalValue enabledFlag) {
        // Runs the no-argument constructor first; it sets nothing itself.
        this();
        new AtomicReference(InitialState.INSTANCE);
        new ConcurrentHashMap();
        this.handler = handler;
        this.config = syncConfig;
        this.pipeline = deviceInfo.create(executor, capabilities, visualElements);
        this.timer = options;
        this.source = capabilities;
        this.store = syncStore;
        // An absent flag counts as disabled, so onStart then installs no listener.
        this.enabled = (Boolean) enabledFlag.orElse(Boolean.FALSE);
    }

    public SyncController() {}

    /**
     * Overwrites any callback already on the handler, and requires handler to be set, which the
     * no-argument constructor alone does not do.
     */
    public final void installListener() {
        this.handler.callback =
                new SyncCallback(this);
    }
}
