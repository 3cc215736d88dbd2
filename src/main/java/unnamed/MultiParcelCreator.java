/*
 * Builds Parcelable objects of twenty-one types from a Parcel, with a kind number chosen at
 * construction deciding which type one instance creates and which array type newArray returns.
 * Kinds 0 to 3 read a field-tagged layout: an end position is read first, then each field starts
 * with a header int whose id picks the field, and unknown ids are skipped. The other kinds either
 * hand the Parcel to the type's own constructor or read values positionally, so their read order
 * must mirror the order the writer used. Any kind outside 0 to 19 creates a ScannedPage.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.bionics.scanner.rectifier.Line;
import com.google.bionics.scanner.rectifier.Quadrilateral;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Picks both the type createFromParcel builds and the array type newArray returns. The two
     * switches use the same numbering, so kind 13 gives a CapturedImage and a CapturedImage[].
     */
    private final int kind;

    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = null;
                String str = null;
                // Fields missing from the parcel keep their defaults: null here, and 0 for the int
                // fields in kinds 1 to 3. Fields may arrive in any order because each is matched
                // by its id.
                int consentEnd = Checks.readObjectEnd(parcel);
                while (parcel.dataPosition() < consentEnd) {
                    int consentHeader = parcel.readInt();
                    switch (Checks.getFieldId(consentHeader)) {
                        case 1:
                            arrayList = Checks.readList(parcel, consentHeader);
                            break;
                        case 2:
                            str = Checks.readString(parcel, consentHeader);
                            break;
                        default:
                            // Unknown field ids are skipped rather than rejected, so extra fields
                            // do not stop reading.
                            Checks.skipField(parcel, consentHeader);
                            break;
                    }
                }
                // Runs once the loop has reached consentEnd, before the response is built.
                Checks.ensureAtEnd(parcel, consentEnd);
                return new RecordConsentByConsentResultResponse(arrayList, str);
            case 1:
                int i = 0;
                int i2 = 0;
                Intent intent = null;
                int authEnd = Checks.readObjectEnd(parcel);
                while (parcel.dataPosition() < authEnd) {
                    int authHeader = parcel.readInt();
                    switch (Checks.getFieldId(authHeader)) {
                        // Kind 1 uses the same tagged layout: ids 1 and 2 are ints defaulting to
                        // 0, and id 3 is an Intent read through Intent.CREATOR.
                        case 1:
                            i = Checks.readInt(parcel, authHeader);
                            break;
                        case 2:
                            i2 = Checks.readInt(parcel, authHeader);
                            break;
                        case 3:
                            intent = (Intent) Checks.readParcelable(parcel, authHeader, Intent.CREATOR);
                            break;
                        default:
                            Checks.skipField(parcel, authHeader);
                            break;
                    }
                }
                Checks.ensureAtEnd(parcel, authEnd);
                return new AuthAccountResult(i, i2, intent);
            case 2:
                ResolveAccountRequest resolveAccountRequest = null;
                // Kind 2 pairs an int (id 1) with a nested ResolveAccountRequest (id 2), read
                // through that type's CREATOR.
                int requestEnd = Checks.readObjectEnd(parcel);
                int i3 = 0;
                while (parcel.dataPosition() < requestEnd) {
                    int requestHeader = parcel.readInt();
                    switch (Checks.getFieldId(requestHeader)) {
                        case 1:
                            i3 = Checks.readInt(parcel, requestHeader);
                            break;
                        case 2:
                            resolveAccountRequest = (ResolveAccountRequest) Checks.readParcelable(parcel, requestHeader, ResolveAccountRequest.CREATOR);
                            break;
                        default:
                            Checks.skipField(parcel, requestHeader);
                            break;
                    }
                }
                Checks.ensureAtEnd(parcel, requestEnd);
                return new SignInRequest(i3, resolveAccountRequest);
            case 3:
                ConnectionResult connectionResult = null;
                ResolveAccountResponse resolveAccountResponse = null;
                // Kind 3 reads an int and two nested parcelables; a missing ConnectionResult or
                // ResolveAccountResponse is passed to SignInResponse as null.
                int responseEnd = Checks.readObjectEnd(parcel);
                int i4 = 0;
                while (parcel.dataPosition() < responseEnd) {
                    int responseHeader = parcel.readInt();
                    switch (Checks.getFieldId(responseHeader)) {
                        case 1:
                            i4 = Checks.readInt(parcel, responseHeader);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) Checks.readParcelable(parcel, responseHeader, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            resolveAccountResponse = (ResolveAccountResponse) Checks.readParcelable(parcel, responseHeader, ResolveAccountResponse.CREATOR);
                            break;
                        default:
                            Checks.skipField(parcel, responseHeader);
                            break;
                    }
                }
                Checks.ensureAtEnd(parcel, responseEnd);
                return new SignInResponse(i4, connectionResult, resolveAccountResponse);
            case 4:
                // Kinds 4, 6, 9, 11, 15, 19 and the default hand the Parcel to constructors that
                // read it themselves.
                return new ParcelledState(parcel);
            case 5:
                // Kind 5 reads an int flag first, true only for exactly 1, then a parcelable using
                // FlaggedParcelOwner's class loader. Java evaluates arguments left to right, so
                // the argument order is the read order.
                return new ParcelableFlagged(parcel.readInt() == 1, parcel.readParcelable(FlaggedParcelOwner.class.getClassLoader()));
            case 6:
                return new ParcelledEntry(parcel);
            case 7:
                // Kind 7 reads the other way round: the PendingIntent first, then an int where any
                // non-zero value means true.
                return PendingIntentHolder.create((PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader()), parcel.readInt() != 0);
            case 8:
                // Kind 8 reads one int and passes it on with ExceptionMode.I_AM_THE_FRAMEWORK.
                return AccountProcessor.create(parcel.readInt(), ExceptionMode.I_AM_THE_FRAMEWORK);
            case 9:
                return new AuthIntent(parcel);
            case 10:
                // Kind 10 reads two flags, each true only for 1, then an Intent using this
                // creator's own class loader.
                return new Account2(parcel.readInt() == 1, parcel.readInt() == 1, (Intent) parcel.readParcelable(getClass().getClassLoader()));
            case 11:
                return new ParcelledRecord(parcel);
            case 12:
                // Kind 12 reads an int, a typed list of Intents and a string, in that order.
                return new IntentListResult(parcel.readInt(), parcel.createTypedArrayList(Intent.CREATOR), parcel.readString());
            case 13:
                // Kind 13 reads eleven values in argument order. Each of the two optional values
                // is preceded by an int where 0 means present; any other value gives null and
                // nothing more is read for that value. The enum names must match a constant
                // exactly or Enum.valueOf throws IllegalArgumentException.
                CapturedImage capturedImage = new CapturedImage(parcel.readString(), parcel.readString(), parcel.readFloat(), (Bitmap) parcel.readParcelable(DraftPage.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, (CropQuad) parcel.readParcelable(DraftPage.class.getClassLoader()), parcel.readInt() == 1, parcel.readInt(), Enum.valueOf(ParcelEnumFirst.class, parcel.readString()), parcel.readInt() == 0 ? Enum.valueOf(EnhancementType.class, parcel.readString()) : null, parcel.readInt() == 1);
                return capturedImage;
            case 14:
                // Kind 14 reads a crop quad, then an int.
                return new QuadSelection((CropQuad) parcel.readParcelable(CropResult.class.getClassLoader()), parcel.readInt());
            case 15:
                return new Quadrilateral2(parcel);
            case 16:
                // Kind 16 reads four PointF corners in sequence; the argument order decides which
                // corner each read fills.
                return new ParcelablePointQuad((PointF) parcel.readParcelable(CropQuad.class.getClassLoader()), (PointF) parcel.readParcelable(CropQuad.class.getClassLoader()), (PointF) parcel.readParcelable(CropQuad.class.getClassLoader()), (PointF) parcel.readParcelable(CropQuad.class.getClassLoader()));
            case 17:
                // Kinds 17 and 18 pass the Parcel, with null as the second argument, to the
                // rectifier Line and Quadrilateral constructors.
                return new Line(parcel, null);
            case 18:
                return new Quadrilateral(parcel, null);
            case 19:
                return new ScanDocument(parcel);
            default:
                return new ScannedPage(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new RecordConsentByConsentResultResponse[i];
            case 1:
                return new AuthAccountResult[i];
            case 2:
                return new SignInRequest[i];
            case 3:
                return new SignInResponse[i];
            case 4:
                return new ParcelledState[i];
            case 5:
                return new ParcelableFlagged[i];
            case 6:
                return new ParcelledEntry[i];
            case 7:
                return new PendingIntentHolder[i];
            case 8:
                return new AccountProcessor[i];
            case 9:
                return new AuthIntent[i];
            case 10:
                return new Account2[i];
            case 11:
                return new ParcelledRecord[i];
            case 12:
                return new IntentListResult[i];
            case 13:
                return new CapturedImage[i];
            case 14:
                return new QuadSelection[i];
            case 15:
                return new Quadrilateral2[i];
            case 16:
                return new ParcelablePointQuad[i];
            case 17:
                return new Line[i];
            case 18:
                return new Quadrilateral[i];
            case 19:
                return new ScanDocument[i];
            default:
                return new ScannedPage[i];
        }
    }
}
