/*
 * Bundles an account object with its optional name fields, avatar URL and GaiaAccountData into one
 * value with field-by-field equality. equals and hashCode visit the same seven fields in the same
 * order, so equal snapshots hash alike, and toString prints all seven. The account field is
 * required, because all three of these methods call a method on it; every other field may be null.
 */
package unnamed;

public final class AccountSnapshot {
    /**
     * Must be non-null before equals, hashCode or toString runs. It is public and can be
     * reassigned after construction, which changes the snapshot's hash.
     */
    public Object account;
    private String accountName;
    private String displayName;
    private String givenName;
    private String familyName;
    private String avatarUrl;
    private GaiaAccountData gaiaAccountData;
    /**
     * Leaves every field null, including account, so account has to be set before the object is
     * hashed, compared or printed.
     */
    public AccountSnapshot() {}

    /**
     * Uses the XOR-then-multiply-by-1000003 pattern, and a null field contributes 0. Example: with
     * account hash h and every other field null, the result is (h ^ 1000003) multiplied by 1000003
     * six times, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.account.hashCode() ^ 1000003) * 1000003;

        String accountName_h = this.accountName;
        int hashCode2 = (hashCode ^ (accountName_h == null ? 0 : accountName_h.hashCode())) * 1000003;

        String displayName_h = this.displayName;
        int hashCode3 = (hashCode2 ^ (displayName_h == null ? 0 : displayName_h.hashCode())) * 1000003;

        String givenName_h = this.givenName;
        int hashCode4 = (hashCode3 ^ (givenName_h == null ? 0 : givenName_h.hashCode())) * 1000003;

        String familyName_h = this.familyName;
        int hashCode5 = (hashCode4 ^ (familyName_h == null ? 0 : familyName_h.hashCode())) * 1000003;

        String avatarUrl_h = this.avatarUrl;
        int hashCode6 = (hashCode5 ^ (avatarUrl_h == null ? 0 : avatarUrl_h.hashCode())) * 1000003;

        // The last field is XORed in without a further multiply. GaiaAccountData.hashCode throws
        // when its state is 0, so hashing a snapshot can fail here.
        GaiaAccountData gaiaAcctdt = this.gaiaAccountData;
        return hashCode6 ^ (gaiaAcctdt == null ? 0 : gaiaAcctdt.hashCode());
    }

    /**
     * Stores every reference as given with no null checks, so a null account is accepted here and
     * only fails later.
     */
    public AccountSnapshot(Object account, String accountName, String displayName, String givenName, String familyName, String avatarUrl, GaiaAccountData gaiaAccountData) {
        this.account=account ;
        this.accountName=accountName ;
        this.displayName=displayName ;
        this.givenName=givenName ;
        this.familyName=familyName ;
        this.avatarUrl=avatarUrl ;
        this.gaiaAccountData=gaiaAccountData ;
    }

    /**
     * Returns false at the first mismatch, checking fields in declaration order. account is
     * compared directly; the other fields use null-safe equality, where two nulls match.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this){
            return true;
        }
        if(!(other instanceof AccountSnapshot)){
            return false;
        }
        AccountSnapshot acctSS = (AccountSnapshot) other;
        if(!this.account.equals(acctSS.account)) {
            return false;
        }

        String accountName = this.accountName;
        String displName0 = this.displayName;
        String gvName0 = this.givenName;
        String ftname0 = this.familyName;
        String avturl0 = this.avatarUrl;
        GaiaAccountData gacdt0 = this.gaiaAccountData;

        boolean b0;
        if(accountName == null){
            b0 = acctSS.accountName == null;
        } else{
            b0 = accountName.equals(acctSS.accountName);
        }
        if(!b0) {
            return false;
        }

        if(displName0 == null){
            b0 = acctSS.displayName == null;
        }else{
            b0 = displName0.equals(acctSS.displayName);
        }
        if(!b0) {
            return false;
        }

        if(gvName0 == null) {
            b0 = acctSS.givenName == null;
        }else{
            b0 = gvName0.equals(acctSS.givenName);
        }
        if(!b0) {
            return false;
        }

        if(ftname0 == null) {
            b0 = acctSS.familyName == null;
        }else{
            b0 = ftname0.equals(acctSS.familyName);
        }
        if(!b0) {
            return false;
        }

        if(avturl0 == null) {
            b0 = acctSS.avatarUrl == null;
        }else{
            b0 = avturl0.equals(acctSS.avatarUrl);
        }
        if(!b0) {
            return false;
        }

        // GaiaAccountData.equals can throw when this side's state is 0 and the flags match, so the
        // comparison can fail here even after every earlier field matched.
        if(gacdt0 == null) {
            b0 = acctSS.gaiaAccountData == null;
        }else{
            b0 = gacdt0.equals(acctSS.gaiaAccountData);
        }
        return b0;
    }
    @Override
    public final String toString() {
        Object account = this.account;
        String str3 = account.toString();
        String accountName = this.accountName;
        String displayName = this.displayName;
        String givenName = this.givenName;
        String familyName = this.familyName;
        String avatarUrl = this.avatarUrl;
        GaiaAccountData gaiaAccountData = this.gaiaAccountData;
        String valueStr = String.valueOf(gaiaAccountData);
        int length = String.valueOf(accountName).length();
        int length2 = String.valueOf(displayName).length();
        int length3 = String.valueOf(givenName).length();
        int length4 = String.valueOf(familyName).length();
        int length5 = String.valueOf(avatarUrl).length();
        int length6 = valueStr.length();
        // 108 is the total length of the seven fixed labels and the closing brace
        // (24+14+14+12+13+12+18+1). A null field counts as 4, the length of "null", which is what
        // append writes for it, so the capacity equals the output length.
        int length7 = length + 108 +
                length2 +
                length3 +
                length4 +
                length5 +
                length6 +
                str3.length();
        StringBuilder stringBuilder = new StringBuilder(length7);
        String account_header = "AccountSnapshot{account=";
        stringBuilder = stringBuilder.append(account_header).append(str3);
        String accName_header = ", accountName=";
        stringBuilder = stringBuilder.append(accName_header).append(accountName);
        String displayName_header = ", displayName=";
        stringBuilder = stringBuilder.append(displayName_header).append(displayName);
        String givenName_header = ", givenName=";
        stringBuilder = stringBuilder.append(givenName_header).append(givenName);
        String familyName_header = ", familyName=";
        stringBuilder = stringBuilder.append(familyName_header).append(familyName);
        String avatarUrl_header = ", avatarUrl=";
        stringBuilder = stringBuilder.append(avatarUrl_header).append(avatarUrl);
        String gaiaAcctData_header = ", gaiaAccountData=";

        return stringBuilder.append(gaiaAcctData_header).append(valueStr).append("}").toString();
    }
}
