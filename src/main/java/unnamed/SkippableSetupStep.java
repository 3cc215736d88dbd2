/*
 * Setup step that starts sign-in and then refreshes accounts. start builds a sign-in request for
 * the host activity with allowSkip set to false, submits it on the sign-in helper's executor and
 * maps the result. The resulting Bundle is then handed to TaskDispatcher kind 3, which refreshes
 * accounts and yields the bundle's authAccount. isAvailable leaves the step out for demo users.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.concurrent.Executor;

					public final class SkippableSetupStep implements SetupStep {
											private final SetupState setupState;
											private final Activity activity;

													@Override
													public final ListenableFuture start() {
																	SetupState state = this.setupState;
																	Activity host = this.activity;
																	Bundle bundle = new Bundle();
																	bundle.putBoolean("allowSkip", false);
																	Object obj = state.second;
																	// Disk reads and writes are allowed only while the
																	// sign-in future is set up; the finally block
																	// restores the caller's policy even if that setup
																	// throws.
																	StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
																	StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder(threadPolicy);
																	builder.permitDiskReads();
																	builder.permitDiskWrites();
																	StrictMode.setThreadPolicy(builder.build());
																	ListenableFuture signIn;
																	try {
																							Object helper = ((SignInHelper)obj).state;
																							SignInRequest2 request = new SignInRequest2(bundle, host);
																							signIn = Futures.transform(Futures.submitAsync(Propagation.wrapCallable(new AsyncTask2((PlatformServices)helper, request, 8, null, null, null)), (Executor)(((PlatformServices)helper).executor)), Propagation.wrapMapper(new MultiFunction(18)), DirectExecutor.INSTANCE);
																	} finally {
																							StrictMode.setThreadPolicy(threadPolicy);
																	}
																	// Runs on DirectExecutor, so the account refresh
																	// starts on whichever thread completes the sign-in
																	// future.
																	return Futures.transformAsync(signIn, Propagation.wrapAsyncFunction(new TaskDispatcher(state, 3, null, null)), DirectExecutor.INSTANCE);
										 }

														public SkippableSetupStep(SetupState setupState, Activity activity, byte[] reserved, byte[] reserved2) {
																				this.setupState = setupState;
																				this.activity = activity;
														}

											@Override
											public final boolean isAvailable() {
																	SetupState state = this.setupState;
																	// isDemoUser exists only from API 25, so older
																	// versions always count as available; on newer ones
																	// a demo user makes the step unavailable.
																	return Build.VERSION.SDK_INT < 25 || !((Context)state.third).getSystemService(UserManager.class).isDemoUser();
											 }
}
