/*
 * Registers each configured package through the RPC client and starts all registrations without
 * waiting for them. A package needs no call when it is already registered with every required
 * flag, has no override and registration is enabled. Otherwise an override runs and its result is
 * synced, or the RPC is invoked directly with the stored version and payload. Each future is then
 * chained into a follow-up step, logged on failure and joined with the others. The combined future
 * is attached to the trace section.
 */
package unnamed;

import com.google.common.util.concurrent.Callables;

import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PackageRegistrar implements Registrable {
  public final PackageConfig packageConfig;

  public final RpcClient phenotypeClient;

  @Override
  public final void register() {
    PackageConfig config = packageConfig;
    RpcClient client = phenotypeClient;
    WrapperHelper helper = new WrapperHelper(client);

    try (TraceSection section = Tracing.begin("Registering packages with phenotype")) {
      List<ListenableFuture> futures = new ArrayList<>();

      // The mapped name is used for the lookups and the RPC. The original name goes to the
      // follow-up step and the failure log.
      for (String name : (Set<String>) config.packageNames.keySet()) {
        String localeName = config.nameMapper.mapName(name);
        AsyncCallable override =
            (AsyncCallable) ((Map) config.overrideProvider.get()).get(localeName);
        RegisteredPackage pkg =
            (RegisteredPackage) ((Map) config.registeredProvider.get()).get(localeName);
        ListenableFuture task;
        // The skip needs all four conditions. A missing registration, any override, a disabled
        // setting or a missing required flag forces a call.
        if (pkg != null
            && override == null
            && (Boolean) config.enabledProvider.get()
            && ImmutableSet.copyOf(pkg.flagNames).containsAll(config.requiredFlags)) {
          task = Futures.immediateFuture(null);
        } else {
          // The override callable runs on the configured executor. The sync step then continues
          // directly on the thread that completes it.
          if (override != null) {
            task = Futures.transformAsync(
                Futures.submitAsync(
                    Propagation.wrapCallable(override), config.executor),
                Propagation.wrapAsyncFunction(
                    new PackageSyncFunction(
                        config,
                        helper,
                        localeName,
                        pkg,
                        3,
                        null,
                        null)),
                DirectExecutor.INSTANCE);
          } else {
            int version;
            // Only a registration of kind 2 supplies its value as the version, so kind 2 with
            // value 7 sends 7. Any other kind sends 0, and an unregistered package uses the
            // default version.
            if (pkg != null) {
              version = pkg.kind == 2
                  ? (int) pkg.value
                  : 0;
            } else {
              version = config.defaultVersion;
            }
            task = helper.invokeRpc(
                localeName,
                version,
                PackageConfig.flagsFor(config.requiredFlags, pkg),
                pkg != null
                    ? pkg.payload.toByteArray()
                    : null);
          }
        }
        // Every path, including the skipped one, passes through the follow-up step.
        task = Futures.transformAsync(
            task,
            Propagation.wrapAsyncFunction(
                new SwitchingAsyncFunction(config, name, 3)),
            DirectExecutor.INSTANCE);
        FutureLogger.log(task, "Failed to register for %s", name);
        futures.add(task);
      }
      // whenAllComplete waits for every future to succeed or fail, so one failed package does not
      // end the combined future early. The combined future yields null.
      section.attach(Futures.whenAllComplete((Iterable) futures)
          .call(Callables.returning(null), DirectExecutor.INSTANCE));
    }
  }

  public PackageRegistrar(
      PackageConfig packageConfig,
      RpcClient phenotypeClient) {
    this.packageConfig = packageConfig;
    this.phenotypeClient = phenotypeClient;
  }
}
