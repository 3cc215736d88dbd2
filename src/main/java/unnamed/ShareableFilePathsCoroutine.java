package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block DeleteDocumentsPeer.deleteDocuments launches in its scope: it runs the Kotlin
 * shareableFilePathsCoroutine (ShareableFilePathsCoroutine.kt) on the peer's ShareService (the
 * peer's args, set by its (CoroutineScope, Context, ShareService, ViewState, byte[]) constructor)
 * for the given document keys, and completes with the paths of the files to share.
 */
public final class ShareableFilePathsCoroutine
    implements Function2<CoroutineScope, Continuation<? super List<String>>, Object> {
  private final DeleteDocumentsPeer peer;
  private final List<String> keys;

  public ShareableFilePathsCoroutine(DeleteDocumentsPeer peer, List keys, Object unused, Object unused2) {
    this.peer = peer;
    this.keys = keys;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super List<String>> completion) {
    return ShareableFilePathsCoroutineKt.shareableFilePathsCoroutine((ShareService) peer.args, keys, completion);
  }
}
