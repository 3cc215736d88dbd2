/*
 * Supplies one object per integer type through the Provider get method, choosing by a switch on
 * the type fixed at construction. Types 15, 14 and 10 build a new object on each call, 11 and 2
 * return shared constants, 13 and 12 return immutable sets, 9 through 5 return fully qualified
 * class-name strings, and 4 returns Boolean true. Types 3, 1 and 0 throw NullPointerException, and
 * any other value, including negatives, falls to the default and yields StorageLocation.DEVICE.
 * Static helpers hand out fresh PointMath and OpenCvBitmapFilter instances and test Build.BRAND.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.os.Build;

public final class ObjectSupplier implements Provider{
  private final int type;
  
  /**
   * Case-sensitive substring test on Build.BRAND; the result is boxed into a Boolean on each call.
   */
  public static final Boolean isOnePlus() {

    return Build.BRAND.contains("OnePlus");
  }
  
  @Override public final java.lang.Object get() {
    switch (type) {
      case 15: {
        return (java.lang.Object) new DefaultComponent();
      }
      case 14: {
        FlagHolder holder;

        holder = new FlagHolder();
        // Copies the value of a freshly constructed holder into a new holder whose second argument
        // is true; the first holder is discarded.
        return (java.lang.Object) new FlagHolder(holder.value, true);
      }
      case 13: {
        // Passed through checkNotNull before returning, as in case 12 and the default.
        ImmutableSet defaults;

        defaults = ImmutableSet.of();
        Validation.checkNotNull(defaults);
        return (java.lang.Object) defaults;
      }
      case 12: {
        ImmutableSet endpoints;

        // A one-element set holding the endpoint settings of the shared descriptor instance.
        endpoints = ImmutableSet.of(PaperworkServiceDescriptor.INSTANCE.endpointSettings);
        Validation.checkNotNull(endpoints);
        return (java.lang.Object) endpoints;
      }
      case 11: {
        SnackbarManager snackbarManager;

        snackbarManager = SnackbarManager.INSTANCE;
        return (java.lang.Object) snackbarManager;
      }
      case 10: {
        UploadStateManager uploadStateManager;

        uploadStateManager = new UploadStateManager();
        return (java.lang.Object) uploadStateManager;
      }
      case 9: {
        java.lang.Object outstandingUploadsNotificationWorker;

        // Cases 9 through 5 hand out class-name strings rather than instances, so callers receive
        // a String typed as Object.
        outstandingUploadsNotificationWorker = "com.google.area120.paperwork.android.storage.upload.settings.OutstandingUploadsNotificationWorker";
        return (java.lang.Object) outstandingUploadsNotificationWorker;
      }
      case 8: {
        java.lang.Object uploadWork;
        
        uploadWork = "com.google.area120.paperwork.android.storage.upload.UploadWork";
        return (java.lang.Object) uploadWork;
      }
      case 7: {
        java.lang.Object uploadtPeriodicWorker;
        
        uploadtPeriodicWorker = "com.google.area120.paperwork.android.storage.upload.UploadtPeriodicWorker";
        return (java.lang.Object) uploadtPeriodicWorker;
      }
      case 6: {
        java.lang.Object updateWork;

        updateWork = "com.google.area120.paperwork.android.storage.upload.UpdateWork";
        return (java.lang.Object) updateWork;
      }
      case 5: {
        java.lang.Object deleteWork;

        deleteWork = "com.google.area120.paperwork.android.storage.upload.DeleteWork";
        return (java.lang.Object) deleteWork;
      }
      case 4: {
        return (java.lang.Object) true;
      }
      case 3: {
        // throw null raises NullPointerException, so requesting type 3, 1 or 0 always fails.
        throw null;
      }
      case 2: {
        PaperworkPolicy disabledPolicy;

        disabledPolicy = PaperworkPolicy.DISABLED;
        return (java.lang.Object) disabledPolicy;
      }
      case 1: {
        throw null;
      }
      case 0: {
        throw null;
      }
      // Reached for every type other than 0 through 15.
      default: {
        StorageLocation location;

        location = StorageLocation.DEVICE;
        Validation.checkNotNull(location);
        return (java.lang.Object) location;
      }
    }
  }
  
  public ObjectSupplier(int type) {
    this.type = type;
  }
  
  public static PointMath pointMath() {
    PointMath pointMath = new PointMath();
    return pointMath;
  }
  
  public static OpenCvBitmapFilter openCvBitmapFilter() {
    OpenCvBitmapFilter filter = new OpenCvBitmapFilter();
    return filter;
  }
}
