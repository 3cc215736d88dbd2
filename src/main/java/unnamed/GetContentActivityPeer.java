package unnamed;

import com.google.area120.paperwork.android.getcontent.GetContentActivity;

/**
 * The peer of GetContentActivity (not to be confused with GetContentPeer, the peer of the
 * all-documents picker fragment): the activity itself and the account component it registers with,
 * which takes the account from the launching intent.
 */
public final class GetContentActivityPeer {
  public final ComponentEntryPoint accountComponent;
  public final GetContentActivity activity;

  public GetContentActivityPeer(ComponentEntryPoint accountComponent, GetContentActivity activity) {
    this.accountComponent = accountComponent;
    this.activity = activity;
  }
}
