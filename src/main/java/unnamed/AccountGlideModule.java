package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class AccountGlideModule extends bhi {
									private final AccountItemAdapter adapter;

								public AccountGlideModule(AccountItemAdapter adapter) {
													this.adapter = adapter;
								 }

								@Override
								public final void c(Context context, awe glide, awt registry) {
												registry.g(AccountModel.class, Bitmap.class, new GlideLoaderFactory(adapter, 9));
							  }
}
