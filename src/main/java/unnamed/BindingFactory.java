/*
 * Builds one object per binding, chosen by a switch id fixed at construction, from a single
 * provider that each case casts to the type it needs. The cases cover an availability check,
 * runnables and stores around a context, an account trace set, an optional activity, an auth
 * scope, a flag manager loaded from stored flags, and a wipeout synclet with its task and holder.
 * Most cases construct a new object; cases 16 to 18 return whatever the provider gives back.
 */
package unnamed;

import com.google.common.base.Strings;

import com.google.common.base.Preconditions;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BindingFactory implements Factory {
  private final int switchId;
  private final DelegateProvider provider;

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
        return AvailabilityChecker.INSTANCE.isAvailable(((ContextProvider) provider).get(), 12200000);
      case 1:
        return new MultiTaskRunnable(((SnapshotSource) provider.get()),
        0);
      case 2:
        return new ActivityLifecycleDispatcher(((ExperimentState) provider
        .get()),
        2);
      case 3:
        return new AccountContentClient(provider);
      case 4: {
        AccountProcessor account = (AccountProcessor) ((MapProvider) provider).instance;
        Set set;
        // With no account bound, the binding yields an empty set instead of null. Otherwise it
        // yields a one-element set holding the trace built from that account.
        if (account == null) {
          set = Collections.emptySet();
        } else {
          TraceBuilder builder = TraceBuilderImpl.create();
          AccountWriter.write(builder, account, ExceptionMode.I_AM_THE_FRAMEWORK);
          set = Collections.singleton(((TraceBuilderImpl) builder).build());
        }
        Preconditions.checkNotNull(set);
        return set;
      }
      case 5: {
        Object activity = (Activity) ((MapProvider) provider).instance;
        try {
          // A missing activity becomes the absent optional. An activity that is not a
          // FragmentActivity fails the cast and is rethrown as an IllegalStateException that names
          // it.
          return (activity == null) ? AbsentOptional.INSTANCE
              : OptionalValue.of((FragmentActivity) activity);
        } catch (ClassCastException e) {
          String valueOf = String.valueOf(activity);
          throw new IllegalStateException(
              valueOf.length() != 0 ? "Expected activity to be a FragmentActivity: ".concat(valueOf) : new String("Expected activity to be a FragmentActivity: "), e);
        }
      }
      case 6:
        return new SettingsHolder(
            ((SettingsSource)
                provider.get()));
      case 7:
        return new ContextBinder(
           ((ContextProvider) provider).get());
      case 8:
        return new SyncStore(provider,
        0);
      case 9: {
        String token = ((AuthTokenProvider) provider).resolve();
        AuthScope handler = new AuthScope(token);
        // The resolved token must be non-empty; otherwise get throws IllegalStateException.
        Preconditions.checkState(!Strings.isNullOrEmpty(handler.value));
        return handler;
      }
      case 10:
        return new MultiTaskRunnable(((ContextProvider) provider).get(),
        2);
      case 11:
        return new SyncStore(((ContextProvider) provider).get(),
        2);
      case 12: {
        Context context = ((ContextProvider) provider).get();
        // The thread check runs before the flag store for this context is read.
        SyncChecks.checkNotSynchNotMainThread();
        ImmutableList flags = ImmutableList.of(FlagStore.forContext(context).getAll());
        return new FlagManager(flags);
      }
      case 13:
        return new FileStore2(((ContextProvider) provider).get());
      case 14: {
        // The synclet uses the provider as its source and is scheduled every 3 days. It is
        // constrained to charging, with a minimum interval of 4 days.
        SyncletBuilder synclet = SyncletBuilder.builder();
        synclet.name = SyncletNames.of("WipeoutSynclet");
        synclet.provider = provider;
        ScheduleBuilder schedule = new ScheduleBuilder();
        schedule.setInterval(3L, TimeUnit.DAYS);
        ChargingPolicyBuilder constraints = new ChargingPolicyBuilder();
        constraints.condition = SyncConstraint.ON_CHARGER;
        constraints.setMinInterval(4L, TimeUnit.DAYS);
        schedule.setConstraints(constraints.build());
        synclet.schedule = schedule.build();
        return synclet.build();
      }
      case 15:
        return new WipeoutTask(((ContextProvider) provider).get());
      case 16: {
        // Cases 16 to 18 pass the provider's value through and throw NullPointerException if it is
        // null.
        WipeoutTask task = (WipeoutTask) provider.get();
        Preconditions.checkNotNull(task);
        return task;
      }
      case 17: {
        WipeoutSyncletHolder holder = (WipeoutSyncletHolder) provider.get();
        Preconditions.checkNotNull(holder);
        return holder;
      }
      case 18: {
        WipeoutSyncletHolder holder = (WipeoutSyncletHolder) provider.get();
        Preconditions.checkNotNull(holder);
        return holder;
      }
      case 19:
        return new BridgeFactory(((ServiceAdapter) provider.get()),
        3);
      // Any id not matched above, including ids above 19 or below 0, falls through to a
      // BridgeProvider.
      default:
        return new BridgeProvider(
           ((ServiceAdapter) provider.get()), 2);
    }
  }

  public BindingFactory(DelegateProvider provider,
      int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }
}
