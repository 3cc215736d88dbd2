/*
 * Bundles many unrelated deferred jobs into one Runnable. Each constructor stores a task number
 * and up to three objects in the shared argument fields, and run() switches on that number,
 * casting the fields back to the types that constructor put there. The jobs include: delivering
 * future results to callbacks under a trace section, forwarding log calls, finishing broadcast
 * results after snapshot or proxy updates, animating the account menu's entry, and calling a
 * measurement service for instance ids, user properties, events and default parameters. The rest
 * handle install-referrer campaigns and constraint tracking of stored work. Which field holds
 * which object differs per constructor, so a task number must be paired with the constructor whose
 * layout its case reads; nothing checks that pairing at run time.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import com.google.common.util.concurrent.Futures;

import androidx.lifecycle.LifecycleOwner;

import androidx.work.impl.model.WorkSpec;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.DialogFragment;

import android.animation.ArgbEvaluator;

import com.google.area120.paperwork.android.R;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.libraries.onegoogle.expresssignin.ExpressSignInLayout;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;
import com.google.apps.tiktok.concurrent.futuresmixin.FuturesMixinViewModel;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Deferred task selected by {@code taskId}; what the three argument fields hold depends on the task.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the case in run() and is fixed at construction. Numbers 0 through 19 each have a case,
   * and any other value falls to the default, which delivers a Throwable to a futures-mixin
   * callback.
   */
  private final int taskId;
  /**
   * The roles of these three fields are not fixed. The log task keeps its format in thirdArg and
   * its arguments in secondArg, while the referrer task keeps its service connection in firstArg.
   * Read each field through the constructor that built the instance.
   */
  final Object firstArg;
  final Object secondArg;
  final Object thirdArg;

  /**
   * Layout read by case 18: the log site goes to firstArg, the format string to thirdArg and the
   * argument array to secondArg.
   */
  public TaskRunnable(Logger5 logSite, String format, Object[] args, int taskId) {
    this.taskId = taskId;
    this.firstArg = logSite;
    this.thirdArg = format;
    this.secondArg = args;
  }

  @Override
  public final void run() {
    int taskId = this.taskId;
    switch (taskId) {
      // Delivers a success value at most once. It proceeds only when d is true and removing the
      // record from c reports that it was present, so a second run for the same record does
      // nothing.
      case 19:
        FuturesMixinViewModel futuresMixinViewModel = (FuturesMixinViewModel) this.firstArg;
        if (futuresMixinViewModel.d && futuresMixinViewModel.c.remove(this.thirdArg)) {
          CallbackRecord callbackRecord = (CallbackRecord) this.thirdArg;
          // The callback is found in b by the record's id, and the record's parameter is passed
          // along with the result held in secondArg.
          FutureCallback mixinCallback = (FutureCallback) futuresMixinViewModel.b.get(callbackRecord.callbackId);
          TraceSection traceSection = Tracing.beginSection("onSuccess FuturesMixin", RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS, TraceCreator.DEFAULT);
          try {
            mixinCallback.onSuccess(callbackRecord.parameter, this.secondArg);
          } catch (Throwable error) {
            try {
              traceSection.close();
            } catch (Throwable closeError) {
              FutureOperations.addSuppressed(error, closeError);
            }
            throw error;
          }
          // Closes the section on the normal path; the catch above covers the throwing path.
          traceSection.close();
          return;
        } else {
          return;
        }
      case 18:
        // Casts back exactly the three fields stored by the first constructor and hands them to
        // the logger in the same roles.
        FutureLogger.log((Logger5) this.firstArg, (String) this.thirdArg, (Object[]) this.secondArg);
        return;
      case 17:
        // getDone does not wait: it expects the future to be complete already and returns its
        // value or throws its failure. An ExecutionException is logged as a failed snapshot
        // update, and the finally block finishes the broadcast's pending result on every outcome,
        // including other exceptions.
        try {
          try {
            Futures.getDone((Future) this.thirdArg);
            String snapshotName = (String) this.secondArg;
            // An empty name logs the bare prefix; otherwise the name is appended, so "cfg" gives
            // "Successfully updated snapshot for cfg".
            Log.i("PhenotypeBackgroundRecv", snapshotName.length() != 0 ? "Successfully updated snapshot for ".concat(snapshotName) : new String("Successfully updated snapshot for "));
          } catch (ExecutionException e) {
            String failedName = (String) this.secondArg;
            Log.w("PhenotypeBackgroundRecv", failedName.length() != 0 ? "Failed to update local snapshot for ".concat(failedName) : new String("Failed to update local snapshot for "), e);
          }
        } finally {
          ((BroadcastReceiver.PendingResult) this.firstArg).finish();
        }
        return;

      case 16:
        // Runs nothing on this thread. A new CameraTask for the stored session and capabilities is
        // submitted to the executor in secondArg, and the returned future is not kept.
        Futures.submit(new CameraTask((CameraSession) this.firstArg, (CameraCapabilities) this.thirdArg, 1), (Executor) this.secondArg);
        return;
      case 15:
        // thirdArg is the menu's root view. The switcher button is wired first, then a popover
        // animation anchored on the account anchor view is created and started before any entry
        // animation.
        View switcherButton = ((View) this.thirdArg).findViewById(R.id.open_account_switcher_button);
        View view = (View) this.thirdArg;
        AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.secondArg;
        switcherButton.setOnClickListener(new ClickRouter(accountMenuFragment, 12));
        View anchorView = view.findViewById(R.id.account_anchor_view);
        accountMenuFragment.popoverAnimator = new PopoverAnimator(accountMenuFragment.dialogView, PopoverAnimator.DEFAULT, anchorView);
        accountMenuFragment.popoverAnimator.start();
        // firstArg is the Bundle given to the constructor. The fade, scale and scrim animations
        // below run only when it is null; with a non-null bundle only the popover animator runs.
        if (this.firstArg == null) {
          ExpandableDialogView expandableDialogView = accountMenuFragment.dialogView;
          expandableDialogView.getClass();
          // Alpha is set to 0 before any animator starts, so the view begins invisible and the
          // fade supplies its first opacity.
          expandableDialogView.setAlpha(0.0f);
          // Fades in over 83 ms with a linear curve, while the scale animator grows both axes from
          // 80% to full size over 200 ms with fast-out-slow-in. Both are started together at the
          // end.
          ObjectAnimator fadeIn = ObjectAnimator.ofFloat(expandableDialogView, AccountMenuFragment.CONTENT_ALPHA, new float[]{0.0f, 1.0f});
          fadeIn.setDuration(83L);
          fadeIn.setInterpolator(new LinearInterpolator());
          ObjectAnimator scaleIn = ObjectAnimator.ofPropertyValuesHolder(expandableDialogView, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1.0f));
          scaleIn.setDuration(200L);
          scaleIn.setInterpolator(new FastOutSlowInInterpolator());
          expandableDialogView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(expandableDialogView, 0));
          DialogFragment dialogFragmentHost = (DialogFragment) this.secondArg;
          Dialog dialog = dialogFragmentHost.getDialog();
          // The scrim fade needs the dialog's window. When the fragment has no dialog or no
          // window, only the content fade and scale run.
          if (dialog != null && dialog.getWindow() != null) {
            int scrimColor = ContextCompat.getColor(dialogFragmentHost.requireContext(), R.color.account_menu_scrim);
            // Animates the decor view's scrim color from the same color at alpha 0 up to the full
            // resource color over 200 ms. For example, 0x80000000 starts from 0x00000000.
            ObjectAnimator scrimFade = ObjectAnimator.ofObject(dialogFragmentHost.getDialog().getWindow().getDecorView(), AccountMenuFragment.SCRIM_COLOR, new ArgbEvaluator(), new Integer[]{Integer.valueOf(ColorUtils.setAlphaComponent(scrimColor, 0)), Integer.valueOf(scrimColor)});
            scrimFade.setInterpolator(new LinearInterpolator());
            scrimFade.setDuration(200L);
            scrimFade.start();
          }
          fadeIn.start();
          scaleIn.start();
          return;
        }
        return;
      // Resolves the handler at run time through two lazy values, first the owner's accessor and
      // then that accessor's handler. It passes the two strings with thirdArg first and secondArg
      // second, matching the str/str2 constructor.
      case 14:
        ((PairHandler) ((LazyValue) ((Accessor) ((LazyValue) ((ComponentOwner) this.firstArg).accessorProvider).get()).handlerProvider).get()).handle(this.thirdArg, this.secondArg);
        return;
      // Passes the sign-in data and the extra object from the constructor, in that order, to the
      // layout's method e.
      case 13:
        ((ExpressSignInLayout) this.firstArg).e((SignInData) this.thirdArg, this.secondArg);
        return;
      // Registers a new ObserverCallback, built from the source in secondArg and 5, on the host's
      // observable, scoped to the lifecycle owner in firstArg.
      case 12:
        ((ObserverHost) this.thirdArg).observable.observe((LifecycleOwner) this.firstArg, new ObserverCallback((ObserverSource) this.secondArg, 5));
        return;
      case 11:
        ComponentHolder componentHolder = (ComponentHolder) this.thirdArg;
        String channelName = String.valueOf((SessionHandle) this.secondArg);
        int length = channelName.length();
        // The capacity is the name length plus 18, the combined length of "Shutdown " (9) and "
        // started." (9), so the builder does not grow. A 10-character name gives 28.
        StringBuilder sb = new StringBuilder(length + 18);
        sb.append("Shutdown ");
        sb.append(channelName);
        sb.append(" started.");
        String startMessage = sb.toString();
        // Logs the start message before closing the group and marks completion only after close
        // returns, so if close throws, no mark is made.
        componentHolder.log(startMessage);
        ((CloseableGroup) this.firstArg).close();
        String closedName = String.valueOf((SessionHandle) this.secondArg);
        closedName.length();
        componentHolder.mark("Shutdown ".concat(String.valueOf(closedName)));
        return;
      // Logs that the upload request was processed, then tells the job-service delegate held by
      // the Holder that the job with these parameters is finished.
      case 10:
        ((MeasurementLogger2) this.thirdArg).verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceDelegate) ((Holder) this.secondArg).value).onJobFinished((JobParameters) this.firstArg);
        return;
      // The object in secondArg is cast to both ConnectedService and ConfigProvider, so it must
      // implement both. Without a connected service, the parameters are dropped with an error log;
      // a RemoteException from the call is logged and not rethrown.
      case 9:
        CallbackReceiver paramsService = ((ConnectedService) this.secondArg).service;
        if (paramsService == null) {
          ((ConfigProvider) this.secondArg).getLog().error.log("Failed to send default event parameters to service");
          return;
        }
        try {
          paramsService.setDefaultEventParameters((Bundle) this.firstArg, (AppMetadata) this.thirdArg);
          return;
        } catch (RemoteException e) {
          ((ConfigProvider) this.secondArg).getLog().error.log("Failed to send default event parameters to service", e);
          return;
        }
      // The finally block sends instanceId to the callback in firstArg whatever happens. The
      // callback therefore gets null when consent is denied, the service is missing, the service
      // returns null, or a RemoteException occurs. secondArg must be a ConfigProvider, an
      // EventRecorder and a ConnectedService at once.
      case 8:
        String instanceId = null;
        try {
          // With analytics storage denied, both the in-memory identity and the stored preference
          // are cleared rather than left stale.
          if (!((ConfigProvider) this.secondArg).getPreferences().getConsentSettings().isAnalyticsStorageAllowed()) {
            ((ConfigProvider) this.secondArg).getLog().info.log("Analytics storage consent denied; will not get app instance id");
            ((EventRecorder) this.secondArg).getIdentity().setAppInstanceId(null);
            ((ConfigProvider) this.secondArg).getPreferences().appInstanceId.set(null);
          } else {
            CallbackReceiver idService = ((ConnectedService) this.secondArg).service;
            if (idService == null) {
              ((ConfigProvider) this.secondArg).getLog().error.log("Failed to get app instance id");
            } else {
              instanceId = idService.getAppInstanceId((AppMetadata) this.thirdArg);
              // Only a non-null id is written to identity and preferences. A null id leaves both
              // untouched, but the connection is still recorded as a success.
              if (instanceId != null) {
                ((EventRecorder) this.secondArg).getIdentity().setAppInstanceId(instanceId);
                ((ConfigProvider) this.secondArg).getPreferences().appInstanceId.set(instanceId);
              }
              ((ConnectedService) this.secondArg).recordSuccess();
            }
          }
        } catch (RemoteException e) {
          ((ConfigProvider) this.secondArg).getLog().error.log("Failed to get app instance id", e);
        } finally {
          ((ConfigProvider) this.secondArg).getResponder().sendString((StringResultCallback) this.firstArg, instanceId);
        }
        return;
      // Blocking variant of case 8 for a caller waiting on the AtomicReference in secondArg.
      // notify is called on that object on every exit, including the rethrow of unexpected errors,
      // so a thread in wait() on it is woken.
      case 7:
        // notify requires holding the same object's monitor, which is why the whole body runs
        // inside synchronized on the reference.
        synchronized (this.secondArg) {
          try {
            if (((ConfigProvider) this.thirdArg).getPreferences().getConsentSettings().isAnalyticsStorageAllowed()) {
              CallbackReceiver syncIdService = ((ConnectedService) this.thirdArg).service;
              // Without a service, the reference keeps whatever value it held before, and the
              // waiter is woken without a new result.
              if (syncIdService == null) {
                ((ConfigProvider) this.thirdArg).getLog().error.log("Failed to get app instance id");
                this.secondArg.notify();
                return;
              }
              ((AtomicReference) this.secondArg).set(syncIdService.getAppInstanceId((AppMetadata) this.firstArg));
              // Reads back the value just set, so identity and preferences get exactly what the
              // waiter will see.
              String storedId = (String) ((AtomicReference) this.secondArg).get();
              if (storedId != null) {
                ((EventRecorder) this.thirdArg).getIdentity().setAppInstanceId(storedId);
                ((ConfigProvider) this.thirdArg).getPreferences().appInstanceId.set(storedId);
              }
              ((ConnectedService) this.thirdArg).recordSuccess();
            } else {
              ((ConfigProvider) this.thirdArg).getLog().info.log("Analytics storage consent denied; will not get app instance id");
              ((EventRecorder) this.thirdArg).getIdentity().setAppInstanceId(null);
              ((ConfigProvider) this.thirdArg).getPreferences().appInstanceId.set(null);
              ((AtomicReference) this.secondArg).set(null);
            }
            this.secondArg.notify();
            return;
          } catch (RemoteException e) {
            ((ConfigProvider) this.thirdArg).getLog().error.log("Failed to get app instance id", e);
            this.secondArg.notify();
            return;
          } catch (Throwable t) {
            this.secondArg.notify();
            throw t;
          }
        }
      // The engine is started first. When the attribute's a() returns null the user property is
      // removed, otherwise it is set, with the metadata from firstArg in both cases.
      case 6:
        ((MeasurementSource) this.thirdArg).engine.ensureStarted();
        if (((UserAttributeParcel) this.secondArg).a() == null) {
          MeasurementEngine removingEngine = ((MeasurementSource) this.thirdArg).engine;
          UserAttributeParcel removedAttribute = (UserAttributeParcel) this.secondArg;
          AppMetadata removeMetadata = (AppMetadata) this.firstArg;
          removingEngine.removeUserProperty(removedAttribute, removeMetadata);
          return;
        }
        MeasurementEngine settingEngine = ((MeasurementSource) this.thirdArg).engine;
        UserAttributeParcel setAttribute = (UserAttributeParcel) this.secondArg;
        AppMetadata setMetadata = (AppMetadata) this.firstArg;
        settingEngine.setUserProperty(setAttribute, setMetadata);
        return;
      // Starts the engine if needed, then logs the event with the origin string from secondArg.
      case 5:
        ((MeasurementSource) this.thirdArg).engine.ensureStarted();
        MeasurementEngine eventEngine = ((MeasurementSource) this.thirdArg).engine;
        EventParcel eventParcel = (EventParcel) this.firstArg;
        String eventOrigin = (String) this.secondArg;
        eventEngine.logEvent(eventParcel, eventOrigin);
        return;
      // Same null test as case 6, but on the parcel's c field: null from c.a() removes the
      // conditional property, anything else sets it. Here the source is in secondArg and the
      // parcel in thirdArg, the reverse of case 6's layout.
      case 4:
        ((MeasurementSource) this.secondArg).engine.ensureStarted();
        if (((ConditionalUserPropertyParcel) this.thirdArg).c.a() == null) {
          MeasurementEngine conditionalRemoveEngine = ((MeasurementSource) this.secondArg).engine;
          ConditionalUserPropertyParcel removedProperty = (ConditionalUserPropertyParcel) this.thirdArg;
          AppMetadata removePropertyMetadata = (AppMetadata) this.firstArg;
          conditionalRemoveEngine.removeConditionalUserProperty(removedProperty, removePropertyMetadata);
          return;
        }
        MeasurementEngine conditionalSetEngine = ((MeasurementSource) this.secondArg).engine;
        ConditionalUserPropertyParcel setProperty = (ConditionalUserPropertyParcel) this.thirdArg;
        AppMetadata setPropertyMetadata = (AppMetadata) this.firstArg;
        conditionalSetEngine.setConditionalUserProperty(setProperty, setPropertyMetadata);
        return;
      // Persists default event parameters for appId. The bundle is wrapped in an EventParams named
      // "dep", serialized to protocol-buffer bytes and written as one row with app_id and
      // parameters columns.
      case 3:
        Bundle defaultParams = (Bundle) this.firstArg;
        String appId = (String) this.secondArg;
        DefaultParamsStore store = ((MeasurementSource) this.thirdArg).engine.getStore();
        // Both checks run before any serialization or database work, so a call off the worker
        // thread or before initialization stops here.
        store.checkOnWorkerThread();
        store.checkInitialized();
        EventParams eventParams = new EventParams(store.measurement, "", appId, "dep", 0L, 0L, defaultParams);
        byte[] paramBytes = store.getSerializer().toProto(eventParams).toByteArray();
        // Logs only the byte count, not the contents. A bundle serializing to 120 bytes logs 120.
        store.getLog().verbose.log("Saving default event parameters, appId, data size", store.getLogFormatter().formatAppId(appId), Integer.valueOf(paramBytes.length));
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", paramBytes);
        try {
          // Conflict value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that would violate a
          // table constraint is replaced instead of rejected. A -1 result is logged as a failure
          // and not retried.
          if (store.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
            store.getLog().error.log("Failed to insert default event parameters (got -1). appId", JobLogger.wrapAppId(appId));
            return;
          }
          return;
        } catch (SQLiteException e) {
          store.getLog().error.log("Error storing default event parameters. appId", JobLogger.wrapAppId(appId), e);
          return;
        }
      // Queries an install-referrer service over a raw binder transaction for packageName and
      // turns a usable reply into a _cmp campaign event. Both return points in this case unbind
      // the service connection held in firstArg first.
      case 2:
        Holder holder = ((ReferrerRequest) this.secondArg).holder;
        String packageName = ((ReferrerRequest) this.secondArg).packageName;
        ReferrerServiceProxy referrerServiceProxy = (ReferrerServiceProxy) this.thirdArg;
        ServiceConnection serviceConnection = (ServiceConnection) this.firstArg;
        ((MeasurementContext) holder.value).checkOnWorkerThread();
        Bundle request = new Bundle();
        request.putString("package_name", packageName);
        // Stays null on any failure or null reply, which skips the parsing below and goes straight
        // to the unbind.
        Bundle referrerResponse = null;
        try {
          Parcel data = referrerServiceProxy.obtainRequest();
          ParcelUtils.writeParcelable(data, request);
          // Sends transaction code 1 with the request bundle as the only parcelable; the reply is
          // recycled once the Bundle has been read from it.
          Parcel reply = referrerServiceProxy.transact(1, data);
          Bundle replyBundle = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
          reply.recycle();
          if (replyBundle == null) {
            ((MeasurementContext) holder.value).getLog().error.log("Install Referrer Service returned a null response");
          } else {
            referrerResponse = replyBundle;
          }
        } catch (Exception e) {
          ((MeasurementContext) holder.value).getLog().error.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        ((MeasurementContext) holder.value).checkOnWorkerThread();
        MeasurementContext.assertInitialized();
        if (referrerResponse != null) {
          // Converts seconds to milliseconds, so 1,700,000,000 becomes 1,700,000,000,000. A
          // missing key gives 0, which only produces a warning and no event.
          long installBegin = referrerResponse.getLong("install_begin_timestamp_seconds", 0L) * 1000;
          if (installBegin == 0) {
            ((MeasurementContext) holder.value).getLog().warning.log("Service response is missing Install Referrer install timestamp");
          } else {
            String referrer = referrerResponse.getString("install_referrer");
            if (referrer == null || referrer.isEmpty()) {
              ((MeasurementContext) holder.value).getLog().error.log("No referrer defined in Install Referrer response");
            } else {
              ((MeasurementContext) holder.value).getLog().verbose.log("InstallReferrer API result", referrer);
              PropertyListUtils utils = ((MeasurementContext) holder.value).getUtils();
              String referrerQuery = String.valueOf(referrer);
              // Prefixes "?" so the referrer parses as a URI query string. For example,
              // "utm_source=x&utm_medium=cpc" becomes "?utm_source=x&utm_medium=cpc".
              Uri referrerUri = Uri.parse(referrerQuery.length() != 0 ? "?".concat(referrerQuery) : new String("?"));
              // The flag snapshot is ensured before each flag read, and both flag values are
              // passed to the campaign-parameter parser.
              FlagSnapshot.ensureLoaded();
              boolean parsingEnabled = ((MeasurementContext) holder.value).config.isEnabled(ConfigFlags.CAMPAIGN_PARAM_PARSING);
              FlagSnapshot.ensureLoaded();
              Bundle campaignParams = utils.parseCampaignParams(referrerUri, parsingEnabled, ((MeasurementContext) holder.value).config.isEnabled(ConfigFlags.CAMPAIGN_PARAM_EXTENDED));
              if (campaignParams == null) {
                ((MeasurementContext) holder.value).getLog().error.log("No campaign params defined in Install Referrer result");
              } else {
                String medium = campaignParams.getString("medium");
                // A click timestamp is required only for a medium that is non-null and not "(not
                // set)" or "organic" in any case. For such a medium, a missing timestamp aborts
                // the event after unbinding; otherwise it is stored in milliseconds as
                // click_timestamp.
                if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
                  long clickTimestamp = referrerResponse.getLong("referrer_click_timestamp_seconds", 0L) * 1000;
                  if (clickTimestamp == 0) {
                    ((MeasurementContext) holder.value).getLog().error.log("Install Referrer is missing click timestamp for ad campaign");
                    ServiceBinding.getInstance().unbindService(((MeasurementContext) holder.value).context, serviceConnection);
                    return;
                  }
                  campaignParams.putLong("click_timestamp", clickTimestamp);
                }
                // A repeat of the stored install-begin time only adds a verbose note; the event is
                // still logged below.
                if (installBegin == ((MeasurementContext) holder.value).getPreferences().lastInstallBeginTimestamp.get()) {
                  ((MeasurementContext) holder.value).getLog().verbose.log("Logging Install Referrer campaign from module while it may have already been logged.");
                }
                // While measurement is disabled, neither the timestamp nor the event is recorded,
                // so the stored install-begin time keeps its old value.
                if (((MeasurementContext) holder.value).isMeasurementEnabled()) {
                  ((MeasurementContext) holder.value).getPreferences().lastInstallBeginTimestamp.set(installBegin);
                  ((MeasurementContext) holder.value).getLog().verbose.log("Logging Install Referrer campaign from gmscore with ", "referrer API v2");
                  campaignParams.putString("_cis", "referrer API v2");
                  ((MeasurementContext) holder.value).getEventLogger().logEvent("_cmp", campaignParams, packageName);
                }
              }
            }
          }
        }
        ServiceBinding.getInstance().unbindService(((MeasurementContext) holder.value).context, serviceConnection);
        return;
      // Applies four proxy flags from the intent, each false when absent, by enabling or disabling
      // the matching component in the stored Context. The pending broadcast result is finished in
      // finally, even if toggling throws.
      case 1:
        try {
          boolean batteryNotLow = ((Intent) this.secondArg).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
          boolean batteryCharging = ((Intent) this.secondArg).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
          boolean storageNotLow = ((Intent) this.secondArg).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
          boolean networkState = ((Intent) this.secondArg).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
          androidx.work.Logger logger = androidx.work.Logger.get();
          String tag = ProxyToggler.TAG;
          // 186 is only the initial capacity; the builder grows if the text exceeds it.
          StringBuilder message = new StringBuilder(186);
          message.append("Updating proxies: (BatteryNotLowProxy (");
          message.append(batteryNotLow);
          message.append("), BatteryChargingProxy (");
          message.append(batteryCharging);
          message.append("), StorageNotLowProxy (");
          message.append(storageNotLow);
          message.append("), NetworkStateProxy (");
          message.append(networkState);
          message.append("), ");
          logger.debug(tag, message.toString());
          ProxyToggler.setComponentEnabled((Context) this.thirdArg, ProxyToggler.BATTERY_NOT_LOW_PROXY, batteryNotLow);
          ProxyToggler.setComponentEnabled((Context) this.thirdArg, ProxyToggler.BATTERY_CHARGING_PROXY, batteryCharging);
          ProxyToggler.setComponentEnabled((Context) this.thirdArg, ProxyToggler.STORAGE_NOT_LOW_PROXY, storageNotLow);
          ProxyToggler.setComponentEnabled((Context) this.thirdArg, ProxyToggler.NETWORK_STATE_PROXY, networkState);
        } finally {
          ((BroadcastReceiver.PendingResult) this.firstArg).finish();
        }
        return;
      // Loads the work spec by id. Only a spec that exists and has constraints is registered;
      // anything else returns without touching the tracker.
      case 0:
        WorkSpec workSpec = ((WorkDatabase) this.firstArg).workSpecDao().getWorkSpec((String) this.secondArg);
        if (workSpec != null && workSpec.hasConstraints()) {
          // Map, set and tracker are updated together under one lock, so readers holding the same
          // lock never see a spec in one collection but not the other.
          synchronized (((ForegroundIntents) this.thirdArg).lock) {
            ((ForegroundIntents) this.thirdArg).workSpecsById.put(this.secondArg, workSpec);
            ((ForegroundIntents) this.thirdArg).trackedSpecs.add(workSpec);
            ForegroundIntents foregroundIntents = (ForegroundIntents) this.thirdArg;
            // Hands the tracker the whole tracked set, not just the new spec, while the lock is
            // still held.
            foregroundIntents.constraintsTracker.replace(foregroundIntents.trackedSpecs);
          }
          return;
        }
        return;
      // Failure counterpart of case 19. Any task id without its own case treats secondArg as a
      // Throwable and delivers it to onFailure under the same once-only and trace-closing rules.
      default:
        FuturesMixinViewModel failedViewModel = (FuturesMixinViewModel) this.firstArg;
        if (failedViewModel.d && failedViewModel.c.remove(this.thirdArg)) {
          CallbackRecord failedRecord = (CallbackRecord) this.thirdArg;
          FutureCallback failedCallback = (FutureCallback) failedViewModel.b.get(failedRecord.callbackId);
          TraceSection failureSection = Tracing.beginSection("onFailure FuturesMixin", RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS, TraceCreator.DEFAULT);
          try {
            failedCallback.onFailure(failedRecord.parameter, (Throwable) this.secondArg);
          } catch (Throwable error) {
            try {
              failureSection.close();
            } catch (Throwable closeError) {
              FutureOperations.addSuppressed(error, closeError);
            }
            throw error;
          }
          failureSection.close();
        }
        break;
    }
  }

  /**
   * Layout read by case 2: the request in secondArg, the proxy in thirdArg, and the connection in
   * firstArg so it can be unbound at the end.
   */
  public TaskRunnable(ReferrerRequest referrerRequest, ReferrerServiceProxy referrerService, ServiceConnection serviceConnection, int taskId) {
    this.taskId = taskId;
    this.secondArg = referrerRequest;
    this.thirdArg = referrerService;
    this.firstArg = serviceConnection;
  }

  /**
   * Layout read by case 10: the holder in secondArg, the logger in thirdArg, and the job
   * parameters in firstArg for onJobFinished.
   */
  public TaskRunnable(Holder holder, MeasurementLogger2 jobLogger, JobParameters jobParameters, int taskId, byte[] firstMarker, byte[] secondMarker) {
    this.taskId = taskId;
    this.secondArg = holder;
    this.thirdArg = jobLogger;
    this.firstArg = jobParameters;
  }

  /**
   * Layout read by case 0: the lock-owning intents object in thirdArg, the database in firstArg
   * and the spec id in secondArg.
   */
  public TaskRunnable(ForegroundIntents foregroundIntents, WorkDatabase workDatabase, String workSpecId, int taskId) {
    this.taskId = taskId;
    this.thirdArg = foregroundIntents;
    this.firstArg = workDatabase;
    this.secondArg = workSpecId;
  }

  /**
   * Layout read by case 11: the logging holder in thirdArg, the handle in secondArg for the
   * messages, and the group to close in firstArg.
   */
  public TaskRunnable(ComponentHolder componentHolder, SessionHandle channelHolder, CloseableGroup closeableGroup, int taskId, byte[] firstMarker, byte[] secondMarker, byte[] thirdMarker) {
    this.taskId = taskId;
    this.thirdArg = componentHolder;
    this.secondArg = channelHolder;
    this.firstArg = closeableGroup;
  }

  /**
   * Layout read by case 14: str is passed to the handler first and str2 second.
   */
  public TaskRunnable(ComponentOwner componentOwner, String str, String str2, int taskId, byte[] firstMarker, byte[] secondMarker) {
    this.taskId = taskId;
    this.firstArg = componentOwner;
    this.thirdArg = str;
    this.secondArg = str2;
  }

  /**
   * Layout read by case 17. The future must already be complete when the task runs, since it is
   * read with getDone.
   */
  public TaskRunnable(Future receiverHost, String str, BroadcastReceiver.PendingResult pendingResult, int taskId) {
    this.taskId = taskId;
    this.thirdArg = receiverHost;
    this.secondArg = str;
    this.firstArg = pendingResult;
  }

  /**
   * Layout read by case 9: the object in secondArg must also be a ConfigProvider.
   */
  public TaskRunnable(ConnectedService connectedService, AppMetadata appMetadata, Bundle bundle, int taskId) {
    this.taskId = taskId;
    this.secondArg = connectedService;
    this.thirdArg = appMetadata;
    this.firstArg = bundle;
  }

  /**
   * Layout read by case 5: the event in firstArg and its origin in secondArg.
   */
  public TaskRunnable(MeasurementSource measurementSource, EventParcel eventParcel, String str, int i) {
    this.taskId = i;
    this.thirdArg = measurementSource;
    this.firstArg = eventParcel;
    this.secondArg = str;
  }

  /**
   * Layout read by case 8: the callback in firstArg receives the id or null.
   */
  public TaskRunnable(ConnectedService connectedService, AppMetadata appMetadata, StringResultCallback resultCallback, int taskId) {
    this.taskId = taskId;
    this.secondArg = connectedService;
    this.thirdArg = appMetadata;
    this.firstArg = resultCallback;
  }

  /**
   * Layout read by case 6: the source in thirdArg, the attribute in secondArg and the metadata in
   * firstArg.
   */
  public TaskRunnable(MeasurementSource measurementSource, UserAttributeParcel userAttributeParcel, AppMetadata appMetadata, int i) {
    this.taskId = i;
    this.thirdArg = measurementSource;
    this.secondArg = userAttributeParcel;
    this.firstArg = appMetadata;
  }

  /**
   * Layout read by case 4. Unlike case 6, the source goes in secondArg and the parcel in thirdArg.
   */
  public TaskRunnable(MeasurementSource measurementSource, ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata, int i) {
    this.taskId = i;
    this.secondArg = measurementSource;
    this.thirdArg = conditionalUserPropertyParcel;
    this.firstArg = appMetadata;
  }

  /**
   * Layout read by case 3: appId in secondArg and the parameter bundle in firstArg.
   */
  public TaskRunnable(MeasurementSource measurementSource, String str, Bundle bundle, int i) {
    this.taskId = i;
    this.thirdArg = measurementSource;
    this.secondArg = str;
    this.firstArg = bundle;
  }

  /**
   * Layout read by case 16: the executor in secondArg receives the camera task.
   */
  public TaskRunnable(CameraSession cameraSession, CameraCapabilities cameraCapabilities, Executor executor, int i) {
    this.taskId = i;
    this.firstArg = cameraSession;
    this.thirdArg = cameraCapabilities;
    this.secondArg = executor;
  }

  /**
   * Layout read by case 1: the flags come from the intent, components are toggled through the
   * context, and the pending result is finished afterwards.
   */
  public TaskRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, int taskId) {
    this.taskId = taskId;
    this.secondArg = intent;
    this.thirdArg = context;
    this.firstArg = pendingResult;
  }

  /**
   * Layout read by case 15: a null bundle in firstArg turns on the entry animations.
   */
  public TaskRunnable(AccountMenuFragment accountMenuFragment, View view, Bundle bundle, int taskId) {
    this.taskId = taskId;
    this.secondArg = accountMenuFragment;
    this.thirdArg = view;
    this.firstArg = bundle;
  }

  /**
   * Layout read by case 12: the lifecycle owner in firstArg scopes the observation.
   */
  public TaskRunnable(ObserverSource observerSource, ObserverHost observerHost, LifecycleOwner lifecycleHost, int taskId) {
    this.taskId = taskId;
    this.secondArg = observerSource;
    this.thirdArg = observerHost;
    this.firstArg = lifecycleHost;
  }

  /**
   * Layout read by case 13: the layout in firstArg, the sign-in data in thirdArg and the extra
   * object in secondArg.
   */
  public TaskRunnable(ExpressSignInLayout expressSignInLayout, SignInData signInData, Object obj, int taskId) {
    this.taskId = taskId;
    this.firstArg = expressSignInLayout;
    this.thirdArg = signInData;
    this.secondArg = obj;
  }

  /**
   * Layout read by the default case. Java picks this overload over the Object one when the third
   * argument's static type is Throwable.
   */
  public TaskRunnable(FuturesMixinViewModel futuresMixinViewModel, CallbackRecord callbackRecord, Throwable throwable, int taskId) {
    this.taskId = taskId;
    this.firstArg = futuresMixinViewModel;
    this.thirdArg = callbackRecord;
    this.secondArg = throwable;
  }

  /**
   * Layout read by case 19: the success value goes in secondArg.
   */
  public TaskRunnable(FuturesMixinViewModel futuresMixinViewModel, CallbackRecord callbackRecord, Object obj, int taskId) {
    this.taskId = taskId;
    this.firstArg = futuresMixinViewModel;
    this.thirdArg = callbackRecord;
    this.secondArg = obj;
  }

  /**
   * Layout read by case 7: the caller waits on the AtomicReference in secondArg, which also serves
   * as the lock and notify target.
   */
  public TaskRunnable(ConnectedService connectedService, AtomicReference atomicReference, AppMetadata appMetadata, int taskId) {
    this.taskId = taskId;
    this.thirdArg = connectedService;
    this.secondArg = atomicReference;
    this.firstArg = appMetadata;
  }
}
