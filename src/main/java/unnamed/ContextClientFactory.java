package unnamed;

public final class ContextClientFactory implements Factory {
					private final DelegateProvider contextProvider;

											public ContextClientFactory(DelegateProvider contextProvider) {
																this.contextProvider = contextProvider;
											 }

								@Override
								public final bpd get() {
														return new bpd(((ContextProvider)contextProvider).get());
										}
}
