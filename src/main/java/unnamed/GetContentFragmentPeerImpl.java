package unnamed;

import android.app.Activity;

/**
 * The peer of GetContentFragmentWrapper, the fragment hosting the get-content navigation: what its
 * view setup uses (the fragment, the activity with the toolbar, the feedback fragment's provider and
 * the listener tracing).
 */
public final class GetContentFragmentPeerImpl {
  public final FlagManager flags;
  public final Activity activity;
  public final DelegateProvider feedbackFragment;
  public final GetContentFragmentWrapper fragment;
  public final AppHelper traceCreation;

  public GetContentFragmentPeerImpl(FlagManager flags, Activity activity, DelegateProvider feedbackFragment, GetContentFragmentWrapper fragment, AppHelper traceCreation, byte[] unused1, byte[] unused2) {
    this.flags = flags;
    this.activity = activity;
    this.feedbackFragment = feedbackFragment;
    this.fragment = fragment;
    this.traceCreation = traceCreation;
  }
}
