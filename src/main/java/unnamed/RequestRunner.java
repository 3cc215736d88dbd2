package unnamed;

/** The binding of the client that creates the account's data stores; getClient() is get(). */
public interface RequestRunner extends InstanceProvider<AccountContentClient> {
    default AccountContentClient getClient() {
        return get();
    }
}
