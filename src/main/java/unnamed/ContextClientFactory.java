package unnamed;

public final class ContextClientFactory implements irt {
					private final jiu contextProvider;

											public ContextClientFactory(jiu contextProvider) {
																this.contextProvider = contextProvider;
											 }

								@Override
								public final bpd a() {
														return new bpd(((irl)contextProvider).a());
										}
}
