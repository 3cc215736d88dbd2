/*
 * Bundles the avatar loader, account converter, accounts model, account class, ring flag and event
 * logger that the account list needs; AccountListAdapter checks the object fields for null and
 * uses them. Instances are built through newBuilder or one of two constructors, and the second
 * constructor ignores its four trailing byte arrays. equals and hashCode cover all six fields.
 * hashCode throws NullPointerException when any object field is null, and equals does the same
 * when this instance's compared field is null.
 */
package unnamed;

/**
 * Holder class for ingredients needed to construct a UI to pick accounts.
 *
 * <p>Use {@link #newBuilder} to construct instances.
 */
public final class AccountManagementSpec
{

   public AvatarImageLoader avatarImageLoader;

   public AccountConverter accountConverter;

   /**
    * An implementation of {@link AccountsModel} that gives access to the list of accounts and
    * the current account.
    */
   public AccountsModel accountsModel;

   /**
    * The underlying account {@link Class}.
    */
   public Class accountClass;

   /**
    * AccountListAdapter passes this flag to every account row holder it creates.
    */
   public boolean allowRings;

   public OneGoogleEventLogger oneGoogleEventLogger;

   public AccountManagementSpec() {
   }

   /**
    * Stores only the first six arguments; the four byte arrays are ignored.
    */
   public AccountManagementSpec(
           AvatarImageLoader avatarImageLoader,
           AccountConverter accountConverter,
           AccountsModel accountsModel,
           Class accountClass,
           boolean allowRings,
           OneGoogleEventLogger oneGoogleEventLogger,
           byte[] ignoredForCompatibility1, byte[] ignoredForCompatibility2, byte[] ignoredForCompatibility3, byte[] ignoredForCompatibility4) {
      this.avatarImageLoader = avatarImageLoader;
      this.accountConverter = accountConverter;
      this.accountsModel = accountsModel;
      this.accountClass = accountClass;
      this.allowRings = allowRings;
      this.oneGoogleEventLogger = oneGoogleEventLogger;
   }

   public static AccountManagementSpecBuilder newBuilder() {
      return new AccountManagementSpecBuilder();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof AccountManagementSpec) {
         AccountManagementSpec that = (AccountManagementSpec) other;
         // Compares the object fields with equals and allowRings with ==. Once one comparison
         // fails, the later ones are skipped.
         return this.avatarImageLoader.equals(that.avatarImageLoader)
                 && this.accountConverter.equals(that.accountConverter)
                 && this.accountsModel.equals(that.accountsModel)
                 && this.accountClass.equals(that.accountClass)
                 && this.allowRings == that.allowRings
                 && this.oneGoogleEventLogger.equals(that.oneGoogleEventLogger);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash;
      // booleans use 1231 and 1237 as Boolean.hashCode does. The fields are the ones equals
      // compares, so equal specs hash alike.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= avatarImageLoader.hashCode();
      h$ *= 1000003;
      h$ ^= accountConverter.hashCode();
      h$ *= 1000003;
      h$ ^= accountsModel.hashCode();
      h$ *= 1000003;
      h$ ^= accountClass.hashCode();
      h$ *= 1000003;
      h$ ^= allowRings ? 1231 : 1237;
      h$ *= 1000003;
      h$ ^= oneGoogleEventLogger.hashCode();
      return h$;
   }

   @Override
   public final String toString() {
      return "AccountManagementSpec{"
              + "avatarImageLoader=" + avatarImageLoader + ", "
              + "accountConverter=" + accountConverter + ", "
              + "accountsModel=" + accountsModel + ", "
              + "accountClass=" + accountClass + ", "
              + "allowRings=" + allowRings + ", "
              + "oneGoogleEventLogger=" + oneGoogleEventLogger
              + "}";
   }
}
