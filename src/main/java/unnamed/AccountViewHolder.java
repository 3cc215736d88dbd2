/*
 * Holds an account row view together with its image loader and tracer, and caches the name, email
 * and avatar child views, which are looked up once when the holder is built.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.account.ui.modalselector.AccountView;

public final class AccountViewHolder {
    public static final AccountProto DEFAULT_INSTANCE = ((AccountProto) ((AccountProto) AccountProto.a().Q()).P());
    public final AccountView accountView;
    public final RequestManager imageLoader;
    public final Tracer dispatcher;
    public final TextView nameView;
    public final TextView emailView;
    public final ImageView avatarView;

    public AccountViewHolder(AccountView accountView2, RequestManager imageLoader2, Tracer dispatcher2, byte[] bArr, byte[] bArr2) {
        this.accountView = accountView2;
        this.imageLoader = imageLoader2;
        this.dispatcher = dispatcher2;
        // Each child is found by its resource id, so the layout must already contain it; if it
        // does not, findViewById returns null and the field stays null.
        this.nameView = (TextView) accountView2.findViewById(2131427386);
        this.emailView = (TextView) accountView2.findViewById(2131427385);
        this.avatarView = (ImageView) accountView2.findViewById(2131427384);
    }
}
