/*
 * Glide ModelLoader with two behaviours chosen by the mode passed at construction. With mode 0 it
 * wraps another loader: each AccountModel is turned into a BitmapRequest through the held
 * DocumentAccessor, and the wrapped loader decides whether to handle it and builds the load. With
 * any other mode it loads BitmapRequests itself, accepting only those whose ImageInfo has icons
 * enabled and a non-null icon. It then picks a square size bucket in dp and hands the work to a
 * BitmapLoadTask.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;

public final class AccountImageLoader implements ModelLoader {
					private final int mode;
					/**
					 * Either a Context or a ModelLoader, depending on the constructor; handles and
					 * buildLoadData cast it by mode, so the Context constructor must be paired
					 * with a nonzero mode and the ModelLoader one with mode 0.
					 */
					private final Object delegate;
					/**
					 * Either an OwnerStore or an AccountItemAdapter; only the mode-0 path reads
					 * it, casting it to DocumentAccessor.
					 */
					public final Object resourceModel;

								public AccountImageLoader(Context context, OwnerStore ownerStore, int mode) {
										this.mode = mode;
										delegate = context;
										resourceModel = ownerStore;
									 }

									
								public AccountImageLoader(ModelLoader loader, AccountItemAdapter adapter, int mode) {
													this.mode = mode;
													delegate = loader;
													resourceModel = adapter;
								}
					
								@Override
								public final boolean handles(Object obj) {
								    if(mode!=0) {
								        BitmapRequest bitmapRequest = (BitmapRequest) obj;
								        ImageInfo imageInfo =  bitmapRequest.info;
                        boolean isHasIcon =  imageInfo.iconEnabled;
        	                if (isHasIcon && imageInfo.icon != null) {
        	                    return true;
                          }
        	                return false;
								    }
								    else {
								        BitmapRequest request = BitmapRequest.from((AccountModel) obj, (DocumentAccessor) resourceModel);
                        return ((ModelLoader) delegate).handles(request);
								    }
								}

								@Override
								public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
												int size;
								        BitmapRequest request;
								        if(mode!=0) {
								             request = (BitmapRequest) obj;
                        				// Only square requests are accepted; unequal width and
                        				// height throw IllegalArgumentException.
                        				Preconditions.checkArgument(width == height, "Width and height must be the same");
                        				// Default bucket, kept when width is Integer.MIN_VALUE,
                        				// Glide's marker for original size.
                        				int bucket = 120;
                        				if (width != Integer.MIN_VALUE) {
                              if (width > 0) {
                                // Converts pixels to dp; for example 96 px at density 2.0 gives 48
                                // dp, which the loop maps to the 48 bucket, while 100 px gives 50
                                // dp and the 64 bucket.
                                float dipSize = width / ((Context) delegate).getResources().getDisplayMetrics().density;
                                int[] buckets = {32, 48, 64, 120};
                                int index = 0;
                                // Picks the smallest bucket that fits the requested size in dp.
                                while (true) {

                                  // After all four buckets are checked, a size above 120 dp keeps
                                  // the default 120.
                                  if (index >= 4) {
                                    break;
                                  }
                                  size = buckets[index];
                                  if (size == 0) {
                                    throw null;
                                  } else if (dipSize <= ((float) size)) {
                                    bucket = size;
                                    break;
                                  } else {
                                    index++;
                                  }
                                }
                              } else {
                                // A zero or negative width other than Integer.MIN_VALUE falls back
                                // to 64.
                                bucket = 64;
                              }
                            }
                        			// The task is given the chosen bucket, not the pixel width,
                        			// and the request itself serves as the LoadData's source key.
                        			BitmapLoadTask task = new BitmapLoadTask(this, request, bucket, null);
                        			return new ModelLoader.LoadData(request, task);
								        }
            								else {
            										// Mode 0 converts the AccountModel and lets the
            										// wrapped loader build the load with the original
            										// width, height and options.
            										request = BitmapRequest.from((AccountModel) obj, (DocumentAccessor) resourceModel);
            										return ((ModelLoader) this.delegate).buildLoadData(request, width, height, options);
                        }
                    }
}
