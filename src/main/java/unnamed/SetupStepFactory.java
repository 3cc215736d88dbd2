package unnamed;

public final class SetupStepFactory implements irt {
					private final jiu contextProvider;
					private final jiu tokenProvider;
					private final jiu clientProvider;

										public SetupStepFactory(jiu contextProvider, jiu tokenProvider, jiu clientProvider) {
															this.contextProvider = contextProvider;
															this.tokenProvider = tokenProvider;
															this.clientProvider = clientProvider;
										 }

									@Override
									public final FlagManager a() {
														return new FlagManager(((irl)contextProvider).a(), ((SignInHelperFactory)tokenProvider).a(), (AccountRefresher)clientProvider.a(), null, null, null, null);
										}
}
