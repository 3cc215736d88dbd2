/*
 * Registers with Glide a loader that turns AccountModel values into Bitmaps, built by
 * GlideLoaderFactory from the held adapter with mode 9.
 */
package unnamed;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;
import android.graphics.Bitmap;

public final class AccountGlideModule extends LibraryGlideModule {
									private final AccountItemAdapter adapter;

								public AccountGlideModule(AccountItemAdapter adapter) {
													this.adapter = adapter;
								 }

								@Override
								public final void registerComponents(Context context, Glide glide, Registry registry) {
												// Registry.append adds this loader after any already
												// registered for the same model and resource types
												// instead of replacing them.
												registry.append(AccountModel.class, Bitmap.class, new GlideLoaderFactory(adapter, 9));
							  }
}
