/*
 * Answers AccountStore queries by reading fields from an AccountRecord's data. Names come straight
 * from the record, the account name is the account id turned into a string, and the avatar URL is
 * returned only when its flag bit is set. An account counts as present only if its data type
 * equals the string held in selectedAccountHolder; for such accounts getGaiaAccountData reads a
 * settings extension from the record's proto and turns its enabled flag and tri-state count into a
 * GaiaAccountData, while other accounts get null.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Maps {@link AccountRecord}s to the values an {@link AccountStore} provides. */
public final class GoogleAccountDataMapper implements AccountStore {

  /**
   * Must be a PresentOptional holding a String; isSelectedAccount casts to both and fails on
   * anything else.
   */
  private final OptionalValue selectedAccountHolder;

  /**
   * Constructs a mapper instance.
   *
   * @param selectedAccountHolder holder for the account type that counts as a Google account
   */
  public GoogleAccountDataMapper(OptionalValue selectedAccountHolder) {
    this.selectedAccountHolder = selectedAccountHolder;
  }

  public static final String getAccountIdString(AccountRecord account) {
    // Example: an id of 42 gives the string "42".
    return String.valueOf(account.accountId.id);
  }

  @Override
  public final String getAccountName(Object account) {
    return getAccountIdString((AccountRecord) account);
  }

  @Override
  public final String getDisplayName(Object account) {
    return ((AccountRecord) account).data.name;
  }

  @Override
  public final String getGivenName(Object account) {
    return ((AccountRecord) account).data.givenName;
  }

  @Override
  public final String getFamilyName(Object account) {
    return ((AccountRecord) account).data.familyName;
  }

  @Override
  public final String getAvatarUrl(Object account) {
    AuthConstants data = ((AccountRecord) account).data;
    // The avatar URL is only set when its presence bit is on.
    if ((data.flags & 4) != 0) {
      return data.avatarUrl;
    }
    return null;
  }

  @Override
  public final boolean hasAccount(Object account) {
    // Presence here is only the type match, not a lookup in any account list.
    return isSelectedAccount((AccountRecord) account);
  }

  @Override
  public final GaiaAccountData getGaiaAccountData(Object account) {
    AccountRecord gaiaAccount = (AccountRecord) account;
    GaiaAccountData accountData;
    // Accounts of any other type get no Gaia data.
    if (!isSelectedAccount(gaiaAccount)) {
      accountData = null;
    } else {
      ExtendableProto schema = gaiaAccount.data;
      ProtoExtension extension = AccountExtensions.googleAccountData;
      schema.verifyExtension(extension);
      Object value = schema.extensions.getField((ExtensionDescriptor) extension.descriptor);
      // An unset extension falls back to the extension's default value; a set one is passed
      // through convert first.
      if (value == null) {
        value = extension.defaultValue;
      } else {
        extension.convert(value);
      }
      SettingsProto settingsProto = (SettingsProto) value;
      boolean isG1User = settingsProto.enabled;
      // Count numbers with no matching constant become UNKNOWN, so the null check below cannot
      // fail.
      UnicornTriState triState = UnicornTriState.forNumber(settingsProto.count);
      if (triState == null) {
        triState = UnicornTriState.UNKNOWN;
      }
      Preconditions.checkNotNull(triState);
      int unicornState;
      // Ordinals 0, 1 and 2 map to unicornState 1, 2 and 3; for example the constant at ordinal 1
      // yields 2. Any other ordinal throws.
      switch (triState.ordinal()) {
        case 0:
          unicornState = 1;
          break;
        case 1:
          unicornState = 2;
          break;
        case 2:
          unicornState = 3;
          break;
        default: {
          throw new IllegalStateException(
              "Should never reach here. The unicornTriState argument should always be one of the values defined"
                  + " in the GoogleAccountData.UnicornTriState enum");
        }
      }
      GaiaAccountDataBuilder builder = new GaiaAccountDataBuilder();
      // The builder is first filled with defaults, not a G1 user and state 1, and then overwritten
      // with the values read above.
      builder.setG1User(false);
      builder.unicornState = 1;
      builder.setG1User(isG1User);
      builder.unicornState = unicornState;
      // A setFlags value other than 1 is treated as incomplete, and the message lists each
      // property whose marker is still zero.
      if (builder.setFlags != 1) {
        StringBuilder missing = new StringBuilder();
        if (builder.setFlags == 0) {
          missing.append(" isG1User");
        }
        if (builder.unicornState == 0) {
          missing.append(" isUnicornUser");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      accountData = new GaiaAccountData(builder.g1User, unicornState);
    }
    return accountData;
  }

  @Override
  public final void reset() {
    // reset does nothing.
  }

  public final boolean isSelectedAccount(AccountRecord account) {
    // String.equals returns false for a null record type, but a null value in the holder throws a
    // NullPointerException.
    return ((String) ((PresentOptional) selectedAccountHolder).value).equals(account.data.type);
  }
}
