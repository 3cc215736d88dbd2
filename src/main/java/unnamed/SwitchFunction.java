/*
 * One Function class whose behavior is picked by the caseId given at construction; apply switches
 * on it, casts its argument to the type that case expects and returns a mapped value. Static
 * shared instances exist for cases 0 and 2 through 20; any id not listed falls to the default
 * branch. Several cases edit a protobuf-lite message the same way: get a builder from the message,
 * merge the message into it, set one boolean with its presence bit, and return the built message.
 * Case 0 is the failure handler logBytes attaches to uploads.
 */
package unnamed;

import androidx.work.ListenableWorker;

import com.google.common.base.Function;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.util.HashSet;
import java.util.List;

public final class SwitchFunction implements Function {
    /**
     * Fixed at construction; apply reads it on every call.
     */
    private final int caseId;

    public static final SwitchFunction FUNCTION_20 = new SwitchFunction(20);
    public static final SwitchFunction FUNCTION_19 = new SwitchFunction(19);
    public static final SwitchFunction FUNCTION_18 = new SwitchFunction(18);
    public static final SwitchFunction FUNCTION_17 = new SwitchFunction(17);
    public static final SwitchFunction FUNCTION_16 = new SwitchFunction(16);
    public static final SwitchFunction FUNCTION_15 = new SwitchFunction(15);
    public static final SwitchFunction FUNCTION_14 = new SwitchFunction(14);
    public static final SwitchFunction FUNCTION_13 = new SwitchFunction(13);
    public static final SwitchFunction FUNCTION_12 = new SwitchFunction(12);
    public static final SwitchFunction FUNCTION_11 = new SwitchFunction(11);
    public static final SwitchFunction FUNCTION_10 = new SwitchFunction(10);
    public static final SwitchFunction FUNCTION_9 = new SwitchFunction(9);
    public static final SwitchFunction FUNCTION_8 = new SwitchFunction(8);
    public static final SwitchFunction FUNCTION_7 = new SwitchFunction(7);
    public static final SwitchFunction FUNCTION_6 = new SwitchFunction(6);
    public static final SwitchFunction FUNCTION_5 = new SwitchFunction(5);
    public static final SwitchFunction FUNCTION_4 = new SwitchFunction(4);
    public static final SwitchFunction FUNCTION_3 = new SwitchFunction(3);
    public static final SwitchFunction FUNCTION_2 = new SwitchFunction(2);
    public static final SwitchFunction HANDLER_0 = new SwitchFunction(0);

    public SwitchFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Receives the exception Futures.catching caught; returning null turns the failed
                // upload into a successful null result.
                Log.e("ClientLoggingReceiver", "Logging to Clearcut failed.", (Exception) obj);
                return null;
            }
            case 1: {
                // Returns its argument unchanged after the cast; a non-hhs argument throws
                // ClassCastException.
                hhs value = (hhs) obj;
                boolean flag = value.a;
                return value;
            }
            case 2: {
                List list = (List) obj;
                // Collects each processor whose account type is not the string incognito;
                // duplicates collapse in the set, and an empty list gives an empty set.
                HashSet set = new HashSet<>();
                for (AccountRecord account : (List<AccountRecord>) list) {
                    // equals is called on the type, so a null type throws NullPointerException.
                    if (!account.info.type.equals("incognito")) {
                        set.add(account.processor);
                    }
                }
                return set;
            }
            case 3:
                // Ignores its argument and reports success; case 8 does the same.
                return ListenableWorker.Result.success();
            case 4: {
                View view = (View) obj;
                // Ignores the view and returns CONSUMED.
                return HandlerResult.CONSUMED;
            }
            case 5:
                return ((UserRecoverableAuthException) obj).a();
            case 6: {
                // Logs a success message through the auth service logger and returns null, so the
                // result only signals completion.
                AuthToken token = (AuthToken) obj;
                ((LogBuilder) ((LogBuilder) AuthServiceDeps.AUTH_SERVICE_LOGGER.d())
                        .i("com/google/area120/paperwork/android/accounts/AuthTokenService",
                        "lambda$fetchAuthToken$1", 49, "AuthTokenService.java"))
                        .q("Successfully fetched auth token");
                return null;
            }
            case 7: {
                GeneratedMessageLite message = (OnboardingFlags) obj;
                ProtoBuilder builder = (ProtoBuilder) message.K(5);
                builder.t(message);
                // Writes go to builder.instance only after this check: a builder marked as built
                // has q called and the mark cleared first; every builder case repeats it.
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                OnboardingFlags flags = (OnboardingFlags) builder.instance;
                OnboardingFlags defaultInstance = OnboardingFlags.DEFAULT_INSTANCE;
                // Bit 4 goes with completed; for example a bitField0 of 1 becomes 5.
                flags.bitField0 |= 4;
                flags.completed = true;
                return (OnboardingFlags) builder.n();
            }
            case 8:
                return ListenableWorker.Result.success();
            case 9:
                return ((BiometricPromoData) obj).value;
            case 10: {
                GeneratedMessageLite message = (BiometricPromoData) obj;
                ProtoBuilder builder = (ProtoBuilder) message.K(5);
                builder.t(message);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                BiometricPromoData promoData = (BiometricPromoData) builder.instance;
                BiometricPromoData defaultInstance = BiometricPromoData.DEFAULT_INSTANCE;
                // Bit 2 goes with shown; a bitField0 of 0 becomes 2.
                promoData.bitField0 |= 2;
                promoData.shown = true;
                return (BiometricPromoData) builder.n();
            }
            case 11: {
                String key = (String) obj;
                // Ignores the key and returns a fixed data-source name; case 16 does the same with
                // another name.
                return "BIOMETRIC_PROMO";
            }
            case 12:
                return ((hfj) obj).a;
            case 13:
                return (Bitmap) ((OptionalValue) obj).get();
            case 14: {
                GeneratedMessageLite message = (SurveyData) obj;
                ProtoBuilder builder = (ProtoBuilder) message.K(5);
                builder.t(message);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                SurveyData surveyData = (SurveyData) builder.instance;
                SurveyData defaultInstance = SurveyData.DEFAULT_INSTANCE;
                // Case 14 sets completed with bit 2 and case 15 sets shown with bit 1, so after
                // both a bitField0 of 0 holds 3.
                surveyData.bitField0 |= 2;
                surveyData.completed = true;
                return (SurveyData) builder.n();
            }
            case 15: {
                GeneratedMessageLite message = (SurveyData) obj;
                ProtoBuilder builder = (ProtoBuilder) message.K(5);
                builder.t(message);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                SurveyData surveyData = (SurveyData) builder.instance;
                SurveyData defaultInstance = SurveyData.DEFAULT_INSTANCE;
                surveyData.bitField0 |= 1;
                surveyData.shown = true;
                return (SurveyData) builder.n();
            }
            case 16: {
                String key = (String) obj;
                return "SURVEY_DATA_SOURCE";
            }
            case 17: {
                OcrResult value = ((elc) obj).b;
                // A null b falls back to OcrResult.b.
                return value == null ? OcrResult.b : value;
            }
            case 18:
                // Applies case 17 to the value through transform and falls back to OcrResult.b
                // through or.
                return (OcrResult) ((OptionalValue) obj).transform(FUNCTION_17).or(OcrResult.b);
            case 19: {
                String source = (String) obj;
                // Starts from a fresh builder of ekh.e rather than copying the argument.
                ProtoBuilder builder = ekh.e.s();
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                ekh config = (ekh) builder.instance;
                // getClass throws NullPointerException for a null source before any field is
                // written.
                source.getClass();
                // Each write sets its presence bit, 1 for b, 0x2000 for d and 2 for c, so a gains
                // 0x2003 in all.
                config.a |= 1;
                config.b = source;
                config.a |= 0x2000;
                config.d = false;
                config.a |= 2;
                config.c = "latin_script_accurate_all_orientations_scriptid_tflite";
                return (ekh) builder.n();
            }
            case 20: {
                // The home screen asked for the photos permission: the account's auto-import
                // settings keep that it was asked (bit 4), so it is not asked again while auto import
                // is off.
                AutoImportSettings message = obj != null ? (AutoImportSettings) obj : AutoImportSettings.DEFAULT_INSTANCE;
                // toBuilder is used here where the other builder cases call K(5) and t.
                ProtoBuilder builder = message.toBuilder();
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                AutoImportSettings settings = (AutoImportSettings) builder.instance;
                // A bitField of 0 becomes 4; bits already set stay set.
                settings.bitField |= 4;
                settings.showPrompt = true;
                return (AutoImportSettings) builder.n();
            }
            default: {
                // Reached for any caseId not matched above, including negative values and ids
                // above 20.
                GeneratedMessageLite message = (ImportSettings) obj;
                ProtoBuilder builder = (ProtoBuilder) message.K(5);
                builder.t(message);
                if (builder.isBuilt) {
                    builder.q();
                    builder.isBuilt = false;
                }
                ImportSettings settings = (ImportSettings) builder.instance;
                ImportSettings defaultInstance = ImportSettings.DEFAULT_INSTANCE;
                // Bit 1 goes with enabled; for example a bitField0 of 6 becomes 7.
                settings.bitField0 |= 1;
                settings.enabled = true;
                return (ImportSettings) builder.n();
            }
        }
    }
}
