/*
 * Reads display fields from AccountModel values on behalf of a DocumentAccessor, each method
 * casting its argument to AccountModel and reading its AccountInfo. Whether an account is current
 * is decided by comparing its id with the id held in the supplied OptionalValue.
 */
package unnamed;

public final class AccountItemAdapter implements DocumentAccessor {
									private	final OptionalValue accountIdSupplier;

								public AccountItemAdapter(OptionalValue accountIdSupplier) {
														this.accountIdSupplier = accountIdSupplier;
										}

									@Override
									public final GaiaAccountData toAccountData(Object obj) {
														throw null;
										}

								 @Override
								 public final String getDisplayName(Object o) {
										AccountInfo account = ((AccountModel) o).account;
                    // When bit 0x20 of presenceBits is set the displayName field is used,
                    // otherwise the name field; for example presenceBits 0x21 picks displayName
                    // and 0x01 picks name.
                    return (account.presenceBits & 0x20) != 0 ? account.displayName : account.name;
                }

									@Override
									public final String getAccountName(Object o) {
														return ((AccountModel)o).account.accountName;
										}

										@Override
										public final String getLabel(Object o) {
														return ((AccountModel)o).account.label;
										}

										@Override
										public final boolean isCurrentAccount(Object o) {
														 // Assumes the supplier is a PresentOptional holding
														 // a String; an account whose id is null simply
														 // compares unequal and gives false.
														 if(((String)((PresentOptional)accountIdSupplier).value).equals(((AccountModel)o).account.accountId)) {
																			return true;
														 }
														 return false;
										}

											@Override
											public final void initialize() {
										}

											@Override
											public final String getSubtitle(Object o) {
														return null;
										}

											@Override
											public final String getDescription(Object o) {
																throw null;
											}
}
