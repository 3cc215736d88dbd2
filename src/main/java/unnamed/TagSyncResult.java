/*
 * Schedules the upload of one page file. The label type's number selects a stored string from the
 * scan page's flags map, and that string goes to the upload manager with the account, the request
 * id and the pending future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

/** Schedules the upload of the page value stored for a label type. */
public final class TagSyncResult implements AsyncCallable {
  public final PageUploadManager pageUploadManager;
  public final String accountName;
  public final String requestId;
  public final ListenableFuture pendingResult;
  public final ImageType labelType;
  public final ScanPageProto scanPage;

  @Override
  public final ListenableFuture call() {
    PageUploadManager manager = this.pageUploadManager;
    String accountName = this.accountName;
    String requestId = this.requestId;
    ListenableFuture pendingResult = this.pendingResult;
    ImageType labelType = this.labelType;
    ScanPageProto scanPageProto = this.scanPage;
    int typeNumber = labelType.getNumber();
    Map pageValues = scanPageProto.flags;
    Integer key = typeNumber;
    // The number is looked up as an Integer key. A type with no entry throws
    // IllegalArgumentException before any upload is scheduled.
    if (!pageValues.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    // The stored value is cast to String, and the final argument is always false.
    return manager.scheduleUpload(accountName, requestId, pendingResult, labelType, (String) pageValues.get(key), false);
  }

  public TagSyncResult(PageUploadManager manager, String accountName, String requestId,
                       ListenableFuture pendingResult, ImageType labelType,
                       ScanPageProto scanPageProto) {
    this.pageUploadManager = manager;
    this.accountName = accountName;
    this.requestId = requestId;
    this.pendingResult = pendingResult;
    this.labelType = labelType;
    this.scanPage = scanPageProto;
  }
}
