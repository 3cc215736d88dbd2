package unnamed;

import android.content.Context;

import java.io.InputStream;

public final class AccountGlideModuleWrapper extends bhi {
									private	final AccountGlideModule module;

										public AccountGlideModuleWrapper(AccountGlideModule module) {
																	this.module = module;
										}

									@Override
									public final void c(Context context, awe glide, awt registry) {
														module.c(context, glide, registry);
														registry.g(AccountModel.class, InputStream.class, new GlideStreamFactory(4));
										}
}
