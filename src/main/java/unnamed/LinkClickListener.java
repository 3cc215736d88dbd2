package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

/** A link in a text (e.g. the terms of service): a tap opens its address in a browser. */
public final class LinkClickListener extends ClickableSpan {
  private static final String TAG = "LinkClickListener";
  private final String url;

  public LinkClickListener(String url) {
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    Context context = view.getContext();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w(TAG, "No app opens " + url, e);
    }
  }
}
