/*
 * Extends the wrapped module's Glide registration: it first registers the AccountModel-to-Bitmap
 * loader through that module, then adds a loader from AccountModel to InputStream built by
 * GlideStreamFactory with mode 4.
 */
package unnamed;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;

import java.io.InputStream;

public final class AccountGlideModuleWrapper extends LibraryGlideModule {
									private	final AccountGlideModule module;

										public AccountGlideModuleWrapper(AccountGlideModule module) {
																	this.module = module;
										}

									@Override
									public final void registerComponents(Context context, Glide glide, Registry registry) {
														module.registerComponents(context, glide, registry);
														// Runs after the delegate call, so both loaders end
														// up registered, each under its own resource type.
														registry.append(AccountModel.class, InputStream.class, new GlideStreamFactory(4));
										}
}
