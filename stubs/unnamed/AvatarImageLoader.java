// Stand-in for OneGoogle's AvatarImageLoader (loads an account's profile picture); here every account gets the generic avatar.
package unnamed;

import android.widget.ImageView;

/** Puts an account's avatar into an image view. */
public interface AvatarImageLoader {
  default void loadAvatar(Object account, ImageView view) {
    view.setImageResource(android.R.drawable.sym_def_app_icon);
  }
}
