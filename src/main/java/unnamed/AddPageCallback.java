/*
 * Handles completion of an add-page future. On success it builds a page-list proto named after the
 * request's document and passes it, with the page-list fragment id, to the logger bound to the
 * capture fragment. Failure is only logged and cancellation is ignored.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import com.google.area120.paperwork.android.capture.CaptureFragment;

class AddPageCallback implements FutureCallback<Void, Void> {

  final CaptureFragment fragment;
  final CaptureRequest2 request;
  final FlagManager snackbars;

  public AddPageCallback(FlagManager snackbars, CaptureFragment fragment, CaptureRequest2 request, byte[] unused, byte[] unused2) {
    this.snackbars = snackbars;
    this.fragment = fragment;
    this.request = request;
  }

  @Override
  public final void onCancelled(Void input) {}

  @Override
  public final void onFailure(Void input, Throwable error) {
    LogHelper.log(CaptureFragmentPeer.logger.f(), "Add page error", "com/google/area120/paperwork/android/capture/CaptureFragmentPeer$1", "onFailure", '~', "CaptureFragmentPeer.java", error);
  }

  @Override
  public final void onSuccess(Void input, Void result) {
    MetricsLogger fragmentLogger = snackbars.bindFragment(fragment);
    ProtoBuilder builder = PageListProto.DEFAULT_INSTANCE.s();
    String documentName = request.documentName;
    // If the builder was already built, q is called and isBuilt is cleared before the instance
    // below is written.
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }
    PageListProto pageListProto = (PageListProto) builder.instance;
    // getClass throws NullPointerException on a null document name before any proto field is set.
    documentName.getClass();
    // Bit 1 of bitField0 marks the name as present, alongside the value set next.
    pageListProto.bitField0 |= 1;
    pageListProto.name = documentName;
    PageListProto.markEnabled(pageListProto);
    fragmentLogger.log(R.id.paper_document_page_list_fragment, builder.n());
  }
}
