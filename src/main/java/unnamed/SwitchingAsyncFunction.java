/*
 * Binds two operands and a case number at construction, then in apply() runs the async step that
 * number selects on the incoming value and returns a ListenableFuture. A constructor fixes only
 * the operand types, and the fields are plain Objects, so the number given with them must name a
 * case whose casts fit. Cases cover account data, auth tokens, broadcasts, page edits, file copies
 * and image enhancement, and any number outside 0 to 19 falls to the auto-rotation branch. Any
 * throwable raised inside apply(), checked or not, is rethrown unchanged.
 */
package unnamed;

import com.google.common.base.Functions;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SwitchingAsyncFunction implements AsyncFunction {
  /**
   * Their meaning depends on switchId. Each case casts them, so a mismatched pair throws a
   * ClassCastException only when apply() runs.
   */
  public final Object firstArg;
  public final Object secondArg;
  private final int switchId;

  /**
   * Fits case 14: the client writes a thumbnail for the account string.
   */
  public SwitchingAsyncFunction(AccountContentClient firstArg, String secondArg, int switchId, byte[] arrayByte1, byte[] arrayByte2, byte[] arrayByte3) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 1: loader plus account string.
   */
  public SwitchingAsyncFunction(AccountLoader firstArg, String secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Parameters are named by the field they fill; this one fits cases 4 and 6.
   */
  public SwitchingAsyncFunction(FlagLookup secondArg, AccountProcessor firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 2: store in secondArg, flag config in firstArg.
   */
  public SwitchingAsyncFunction(ConfigurationStore secondArg, FlagConfig2 firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 3: package config plus flag key.
   */
  public SwitchingAsyncFunction(PackageConfig firstArg, String secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 7: receiver in secondArg, intent in firstArg.
   */
  public SwitchingAsyncFunction(OrderedReceiver secondArg, Intent firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits cases 8 and 9, where firstArg appears only in the error message.
   */
  public SwitchingAsyncFunction(AuthTokenSource secondArg, AccountProcessor firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 10: token source plus account name.
   */
  public SwitchingAsyncFunction(AuthTokenSource firstArg, String secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 11.
   */
  public SwitchingAsyncFunction(SyncRegistry firstArg, MapFactory secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 12: the future is the trigger that case waits on.
   */
  public SwitchingAsyncFunction(SyncRegistry firstArg, ListenableFuture secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 13.
   */
  public SwitchingAsyncFunction(AutoImportProcessor firstArg, DraftPage secondArg, int switchId) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits case 15: capture source in secondArg, bitmap in firstArg.
   */
  public SwitchingAsyncFunction(DefaultCaptureDataSource secondArg, Bitmap firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 16: the Uri is opened through the image source's resolver.
   */
  public SwitchingAsyncFunction(ImageSource secondArg, Uri firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 0.
   */
  public SwitchingAsyncFunction(ExperimentsHelper firstArg, String secondArg, int switchId, byte[] arrayByte1, byte[] arrayByte2) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Fits cases 17 and 18.
   */
  public SwitchingAsyncFunction(EditPageRepository secondArg, ConfigHolder firstArg, int switchId, byte[] arrayByte) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 19.
   */
  public SwitchingAsyncFunction(EditPageRepository secondArg, EditPage firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits the default auto-rotation branch.
   */
  public SwitchingAsyncFunction(ImageEnhancer secondArg, Bitmap firstArg, int switchId) {
    this.secondArg = secondArg;
    this.firstArg = firstArg;
    this.switchId = switchId;
  }

  /**
   * Fits case 5.
   */
  public SwitchingAsyncFunction(BiometricClient firstArg, String secondArg, int switchId, byte[] arrayByte1, byte[] arrayByte2) {
    this.switchId = switchId;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final ListenableFuture apply(Object value) throws IOException {
    // The whole switch sits in one try, so any throwable, including checked ones apply() does not
    // declare, reaches rethrow() unchanged.
    try {
      int id = this.switchId;
      switch (id) {
        case 13: {
          DraftPage page2 = (DraftPage) secondArg;
          AutoImportProcessor processor = (AutoImportProcessor) firstArg;
          // Saves the completed document's bitmap first, then runs the page step on the
          // processor's executor once saving finishes.
          ListenableFuture loadedFuture = processor.imageLoader.saveBitmap((CompletedDocument) value, null, null);
          return FutureOperations.transform(loadedFuture,
              new ArgBoundFunction(processor, page2, 9), processor.executor);
        }

        case 5: {
          BiometricClient client = (BiometricClient) firstArg;
          String account = (String) secondArg;
          AccountRequest accountRequest = (AccountRequest) value;
          // Cases 5 and 0 share a pattern: open a trace section, route by the ConfigScope ordinal
          // stored for the key, attach the resulting future to the section, then close the
          // section.
          TraceSection ts = PermissionChecker.begin("ConsistencyTierState.setNewValues");
          ListenableFuture trackedFuture;
          try {
            // A key missing from the map gives null and a NullPointerException here, which the
            // catch below handles like any other failure.
            switch (((Map<String, ConfigScope>) client.eventLogger).get(account).ordinal()) {
              case 1:
                ListenableFuture futureStep = ((CameraSessionConfig) client.biometricStore).submitLog(account, accountRequest);
                trackedFuture = Futures.transform(futureStep, Propagation.wrapMapper(new SwitchFunction(1)), DirectExecutor.INSTANCE);
                ts.attach(trackedFuture);
                break;
              case 3:
                trackedFuture = ((CameraSessionConfig) client.pagerAdapter).submitLog(account, accountRequest);
                ts.attach(trackedFuture);
                break;
              default:
                // Only ordinals 1 and 3 are routed; any other scope fails synchronously.
                throw new UnsupportedOperationException();
            }
          } catch (Throwable t) {
            // Closes the section on failure and records a close error as suppressed on the
            // original, so the original throwable is the one rethrown.
            Throwable toMerge = t;
            try {
              ts.close();
            } catch (Throwable sup) {
              ProtoParser.addSuppressed(toMerge, sup);
            }
            throw toMerge;
          }
          ts.close();
          return trackedFuture;
        }

        case 16: {
          File file = (File) value;
          // The stream is closed on both the success and the failure path. The null checks skip
          // closing when no stream was returned, and a close error during failure is attached as
          // suppressed instead of replacing the write error.
          InputStream in = ((ImageSource) secondArg).resolver.openInputStream((Uri) firstArg);
          try {
            FileUtils.writeToFile(in, file.getPath());
          } catch (Throwable t2) {
            if (in != null) {
              try {
                in.close();
              } catch (Throwable sup2) {
                ImagePreprocessor.addSuppressed(t2, sup2);
              }
            }
            throw t2;
          }
          if (in != null) {
            in.close();
          }
          // The copy has already run on the calling thread, so the future completes at once with
          // the file path.
          return FutureHelpers.immediate(file.getPath());
        }

        case 11: {
          Void v = (Void) value;
          SyncRegistry controller = (SyncRegistry) firstArg;
          MapFactory factory = (MapFactory) secondArg;
          SyncTaskRunner worker = controller.worker;
          MapView mapResult = factory.view();
          // Ignores the Void input and submits a map task, tagged 3, to the worker's own executor.
          return worker.executor.submit(new MapTask(worker, mapResult, 3));
        }

        case 7: {
          OrderedReceiver holder = (OrderedReceiver) secondArg;
          BroadcastHandler receiver = holder.findReceiver(value);
          // A value with no matching receiver is logged as severe, and the future completes with
          // null instead of failing.
          if (receiver == null) {
            ((LogBuilder) ((LogBuilder) OrderedReceiver.LOG.atSevere())
               .withSource("com/google/apps/tiktok/receiver/IntentFilterAcledReceiver", "lambda$handleUnorderedBroadcast$2", 179, "IntentFilterAcledReceiver.java"))
               .log("Ordered receiver got unordered broadcast.");
            return FutureHelpers.immediate(null);
          }
          Intent intent = (Intent) firstArg;
          ListenableFuture f = receiver.onReceive(intent);
          // The future from onReceive is checked with this message before it is passed on.
          Checks.checkResult(f, "onReceive must return a ListenableFuture.");
          return f;
        }

        case 14: {
          CompletedPage page = (CompletedPage) value;
          String account = (String) secondArg;
          return ((LocalDocumentStore) ((AccountContentClient) firstArg).sequence).writeThumbnail(account, page);
        }

        case 19: {
          OptionalValue optional = (OptionalValue) value;
          EditPageRepository repo = (EditPageRepository) secondArg;
          EditPage editPage = (EditPage) firstArg;
          // A present document is rendered with the edit's image, crop, rotation and enhancement;
          // otherwise the stored draft page is rewritten in place.
          if (optional.isPresent()) {
            Document document = (Document) optional.get();
            LocalDocumentStore store = repo.pageMap;
            String label = repo.key;
            ListenableFuture r = store.renderPage(document, label, editPage.pageImage, editPage.crop,
                editPage.rotation, editPage.colorEnhancement);
            return r;
          } else {
            DraftPage basePage = repo.pageSource.findPage(repo.key);
            DraftPageBuilder builder = basePage.toBuilder();
            builder.previewImage = editPage.pageImage;
            builder.setCrop(editPage.crop);
            builder.setRotation(editPage.rotation);
            builder.colorEnhancement = editPage.colorEnhancement;
            builder.fullSizeImageFilePath = null;
            // The user-edited flags are only ever set here, never cleared. For example, an
            // unchanged crop with a new enhancement sets only the enhancement flag.
            if (editPage.crop.equals(basePage.crop) == false) {
              builder.setUserEditedCrop(true);
            }
            if (editPage.colorEnhancement != basePage.colorEnhancement) {
              builder.setUserEditedEnhancement(true);
            }
            DraftPage newPage = builder.build();
            // The update runs synchronously, so the returned future completes with null after it.
            repo.pageSource.updatePage(newPage);
            return FutureHelpers.immediate(null);
          }
        }

        case 0: {
          String experimentId = (String) secondArg;
          ExperimentsHelper storage = (ExperimentsHelper) firstArg;
          AccountRequest req = (AccountRequest) value;
          TraceSection ts2 = PermissionChecker.begin("ConsistencyTierState.setNewValues");
          ListenableFuture futureOut;
          try {
            // Same routing as case 5, but here ordinals 0 and 2 are handled, and the first path
            // maps its result with AccountLoadTransform.
            switch (((Map<String, ConfigScope>) storage.layoutParams).get(experimentId).ordinal()) {
              case 0:
                ListenableFuture intermediate = ((CameraSessionConfig) storage.textView).submitLog(experimentId, req);
                futureOut = Futures.transform(intermediate,
                    Propagation.wrapMapper(new AccountLoadTransform(storage, 20, null, null)),
                    DirectExecutor.INSTANCE);
                ts2.attach(futureOut);
                break;
              case 2:
                futureOut = ((CameraSessionConfig) storage.windowLocation).submitLog(experimentId, req);
                ts2.attach(futureOut);
                break;
              default:
                throw new UnsupportedOperationException();
            }
          } catch (Throwable t3) {
            Throwable suppressedHolder = t3;
            try {
              ts2.close();
            } catch (Throwable sup3) {
              ThrowableHelper.addSuppressed(suppressedHolder, sup3);
            }
            throw suppressedHolder;
          }
          ts2.close();
          return futureOut;
        }

        case 1: {
          List<?> requests = (List<?>) value;
          AccountLoader loader = (AccountLoader) firstArg;
          String accountX = (String) secondArg;
          int size = requests.size();
          // Loads each record's processor and constants for the bound account. allAsList keeps
          // input order, fails if any load fails, and turns an empty list into an empty result.
          List<ListenableFuture> futures = new ArrayList<>(size);
          for (AccountRecord next : (List<AccountRecord>) requests) {
            AccountProcessor ap = next.processor;
            AuthConstants ac = next.constants;
            futures.add(loader.load(accountX, ap, ac));
          }
          return Futures.allAsList((Iterable) futures);
        }

        case 3: {
          // The flag lookup is taken from the package config's provider on every call.
          FlagLookup provider = (FlagLookup) ((PackageConfig) firstArg).provider.get();
          return provider.getFlag((String) secondArg);
        }

        case 17: {
          ConfigHolder holder = (ConfigHolder) firstArg;
          // A missing file completes with the absent optional without opening anything.
          if (((File) value).exists() == false) {
            return FutureHelpers.immediate(AbsentOptional.INSTANCE);
          }
          Object valObj = FileChains.open((File) value);
          TokenMapper chainFunc = Propagation.wrapBiFunction(ImageLoader.BITMAP_OPTIONAL);
          EditPageRepository repo2 = (EditPageRepository) secondArg;
          Executor execPages = repo2.executor;
          return ((AsyncChain) valObj).then(chainFunc, execPages).build();
        }

        case 2: {
          ValueHolder2 otherHolder = (ValueHolder2) value;
          ConfigurationStore store = (ConfigurationStore) secondArg;
          FlagConfig2 flagCfg = (FlagConfig2) firstArg;
          ListenerHolder executorHolder = store.logger;
          // Both steps use the direct executor, so the second task function runs on the thread
          // that completes the first.
          ListenableFuture f2 = executorHolder.submitTask(new TaskFunction(flagCfg, 1), DirectExecutor.INSTANCE);
          f2 = Futures.transform(f2, new TaskFunction(otherHolder, 2), DirectExecutor.INSTANCE);
          return f2;
        }

        case 4: {
          AccountProcessor processor = (AccountProcessor) firstArg;
          FlagLookup holder = (FlagLookup) secondArg;
          String acc = (String) value;
          // Cases 4 and 6 do the same lookup, with the incoming value as the account.
          return holder.lookup(acc, processor);
        }

        case 10: {
          // The start time is taken before the token request and handed to the callback.
          long t = System.currentTimeMillis();
          AuthTokenSource authSource = (AuthTokenSource) firstArg;
          String acc = (String) secondArg;
          Account account = new Account(acc, "com.google");
          ListenableFuture tkn;
          try {
            // getToken blocks the calling thread. IO and auth errors become a failed task instead
            // of being thrown, while other throwables propagate through rethrow().
            String tokenString = GoogleAuthUtil.getToken((Context) authSource.holder.value,
                account, authSource.config.scope, null);
            tkn = CameraMath.toTask(tokenString);
          } catch (IOException | GoogleAuthException e) {
            tkn = CameraMath.failedTask(e);
          }
          return FutureOperations.transform(
              CameraMath.toFuture(tkn),
              new TokenCallback(t, 0),
              DirectExecutor.INSTANCE);
        }

        case 6: {
          AccountProcessor proc6 = (AccountProcessor) firstArg;
          FlagLookup flagLook6 = (FlagLookup) secondArg;
          String acc = (String) value;
          return flagLook6.lookup(acc, proc6);
        }

        case 8: {
          String accKey = (String) value;
          // Cases 8 and 9 differ only in fetchToken versus fetchFreshToken; a null account id
          // fails the future with an IllegalStateException naming firstArg.
          if (accKey != null) {
            return ((AuthTokenSource) secondArg).fetchToken(accKey);
          } else {
            String msg = "Cannot get auth token for account id: " + firstArg.toString();
            return FutureHelpers.failed(new IllegalStateException(msg));
          }
        }

        case 18: {
          File file2 = (File) value;
          ConfigHolder cfgHolder = (ConfigHolder) firstArg;
          ListenableFuture futureResult2 = ((EditPageRepository) secondArg).loadFrom(cfgHolder);
          // The identity transform gives a new future that completes with the same value as the
          // load.
          futureResult2 = FutureOperations.transform(futureResult2, Functions.identity(), DirectExecutor.INSTANCE);
          return futureResult2;
        }

        case 9: {
          String accId = (String) value;
          if (accId != null) {
            return ((AuthTokenSource) secondArg).fetchFreshToken(accId);
          } else {
            String msg2 = "Cannot get auth token for account id: " + firstArg.toString();
            return FutureHelpers.failed(new IllegalStateException(msg2));
          }
        }

        case 15: {
          CompletedDocument completedDoc = (CompletedDocument) value;
          DefaultCaptureDataSource captureSrc = (DefaultCaptureDataSource) secondArg;
          LocalDocumentStore docStore15 = captureSrc.eventLogger;
          ListenableFuture pageFuture15 = captureSrc.pageFuture;
          // The page future is passed only while it is still pending; when it is absent or already
          // done, null is passed.
          ListenableFuture pageUsed = (pageFuture15 == null || pageFuture15.isDone()) ? null : captureSrc.pageFuture;
          ListenableFuture finalFuture2 = docStore15.saveBitmap(completedDoc, (Bitmap) firstArg, pageUsed);
          return finalFuture2;
        }

        case 12: {
          Long timeout = (Long) value;
          SyncRegistry controller = (SyncRegistry) firstArg;
          ListenableFuture trigger = (ListenableFuture) secondArg;
          // Waits on the trigger, then runs the continuation with the timeout on the controller's
          // executor.
          ListenableFuture wait = controller.waitFor(trigger);
          wait = BitmapHolder.transformWithExecutor(wait,
              Propagation.wrapCallable(new ContinuationTask(controller, trigger, timeout, 6)), controller.executor);
          return wait;
        }

        default: {
          OptionalValue rotation = (OptionalValue) value;
          // Any id outside 0 to 19 reaches this branch, and a present value is the rotation angle.
          if (rotation.isPresent()) {
            int angle = (Integer) rotation.get();
            ImageEnhancer enhancer = (ImageEnhancer) secondArg;
            OptionalValue detector = enhancer.loader;
            Bitmap bitmap = (Bitmap) firstArg;
            // Falls back to BRIGHT when the transformed optional is empty.
            EnhancementType condition = (EnhancementType) detector.transform(new TaskFunction(bitmap, 19))
                .orDefault(EnhancementType.BRIGHT);
            Bitmap rotated = BitmapRotator.rotate(bitmap, angle);
            GeneratedMessageLite baseConfig = (EnhancementOptions) ImageEnhancer.enhancementOptions.get(condition);
            // Fails if no enhancement options are stored for the detected condition.
            Checks.checkNotNull(baseConfig);
            // Builds an editable copy of the shared base options; copyOnWrite detaches an already
            // built builder so the edits below do not reach the base instance held in the map.
            ProtoBuilder configBuilder = (ProtoBuilder) baseConfig.dynamicMethod(5);
            configBuilder.mergeFrom(baseConfig);
            if (configBuilder.isBuilt) {
              configBuilder.copyOnWrite();
              configBuilder.isBuilt = false;
            }
            // Marks the copied config as auto-rotated.
            EnhancementOptions config = (EnhancementOptions) configBuilder.instance;
            config.bitField0 |= 0x20;
            config.fixRotation = true;
            // ResultTransform tags the enhanced result with the angle and the condition.
            return FutureOperations.transform(enhancer.processBitmap(rotated, (EnhancementOptions) configBuilder.build()),
                new ResultTransform(angle, condition, 3), DirectExecutor.INSTANCE);
          }
          ((LogBuilder) ((LogBuilder) ImageEnhancer.logger.atWarning())
             .withSource("com/google/area120/paperwork/android/image/enhancement/CaptureImageProcessor", "lambda$createNewAutoRotatedImage$2", 146, "CaptureImageProcessor.java"))
             .log("No text found for auto rotation.");
          // A missing rotation is a normal outcome: a warning is logged and the future completes
          // with the absent optional.
          return FutureHelpers.immediate(AbsentOptional.INSTANCE);
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Relies on erasure: the cast to T is unchecked, so the throwable is thrown unchanged and
   * callers need not declare it. The RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
