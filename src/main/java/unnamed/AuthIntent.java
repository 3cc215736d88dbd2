package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account as the account screens hand it on: its id, its info, its requirements state and,
 * when the user has to act first, the intent that asks them to. Any of the four may be null.
 */
public final class AuthIntent implements Parcelable {
    public static final Parcelable.Creator<AuthIntent> CREATOR = new MultiParcelCreator(9);

    public final AccountProcessor accountId;
    public final AuthConstants info;
    public final Account2 account;
    public final Intent intent;

    public AuthIntent(AccountProcessor accountId, AuthConstants info, Account2 account, Intent intent) {
        this.accountId = accountId;
        this.info = info;
        this.account = account;
        this.intent = intent;
    }

    /** Reads the fields in the order writeToParcel wrote them. */
    public AuthIntent(Parcel in) {
        this.accountId = in.readParcelable(AccountProcessor.class.getClassLoader());
        if (in.readInt() != 0) {
            this.info = AuthConstants.create(in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        } else {
            this.info = null;
        }
        this.account = (Account2) in.readParcelable(AuthIntent.class.getClassLoader());
        this.intent = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.accountId, flags);
        if (this.info != null) {
            dest.writeInt(1);
            dest.writeInt(this.info.flags);
            dest.writeString(this.info.type);
            dest.writeString(this.info.name);
            dest.writeString(this.info.accountName);
            dest.writeString(this.info.tag);
            dest.writeString(this.info.accountEmail);
            dest.writeString(this.info.givenName);
            dest.writeString(this.info.familyName);
            dest.writeString(this.info.avatarUrl);
        } else {
            dest.writeInt(0);
        }
        dest.writeParcelable((Parcelable) (Object) this.account, flags);
        dest.writeParcelable(this.intent, flags);
    }
}
