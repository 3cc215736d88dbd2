/*
 * A single Guava Function whose behaviour is fixed by an opcode, with one shared constant for each
 * opcode from 0 to 20. apply switches on the opcode and casts its input to whatever type that
 * branch expects. Some branches transform the input: they unwrap fields, parse strings, decode
 * bitmaps or rebuild messages. Others validate it and either return it or throw, and some always
 * throw a mapped error. Every throwable raised inside a branch, checked or not, leaves through
 * sneakyThrow unchanged.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableCollection;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ValueConverter implements Function {

  /**
   * Opcode 20 has no case of its own and is handled by the default branch, as any other unlisted
   * opcode would be.
   */
  public static final ValueConverter COLLECT_MAP_VALUES	= new ValueConverter(20);

  public static final ValueConverter WRAP_ILLEGAL_ARGUMENT	= new ValueConverter(19);

  public static final ValueConverter RETURN_NULL	= new ValueConverter(18);

  public static final ValueConverter WRAP_LIST	= new ValueConverter(17);

  public static final ValueConverter OPTIONAL_LONG_VALUE	= new ValueConverter(16);

  public static final ValueConverter REQUIRE_SINGLE_ACCOUNT	= new ValueConverter(15);

  public static final ValueConverter REQUIRE_STATE_TWO	= new ValueConverter(13);

  public static final ValueConverter UPDATE_PROTO	= new ValueConverter(14);

  public static final ValueConverter UNWRAP_FIELD_B	= new ValueConverter(12);

  public static final ValueConverter INTENT_TO_RESULT	= new ValueConverter(11);

  public static final ValueConverter WRAP_EXCEPTION	= new ValueConverter(10);

  public static final ValueConverter DEFAULT_IF_NULL	= new ValueConverter(9);

  public static final ValueConverter THROW_ILLEGAL_ARGUMENT	= new ValueConverter(8);

  public static final ValueConverter REQUIRE_TRUE	= new ValueConverter(7);

  public static final ValueConverter CONVERT_ACCOUNT = new ValueConverter(6);

  public static final ValueConverter LOG_WARNING	= new ValueConverter(5);

  public static final ValueConverter PARSE_STRING	= new ValueConverter(4);

  public static final ValueConverter UNWRAP_VALUE	= new ValueConverter(3);

  public static final ValueConverter DECODE_BITMAP	= new ValueConverter(2);

  public static final ValueConverter CALL_START	= new ValueConverter(1);

  public static final ValueConverter EXTRACT_ACCOUNTS	= new ValueConverter(0);

  /**
   * Chooses the branch in apply; the constructor is private, so only the constants declared here
   * set it.
   */
  private final int opcode;

  @Override
  public final Object apply(Object value) {
    try {
      switch (opcode) {
        case 0:
          RequestsResult request = (RequestsResult) value;
          int constants = GoogleAccountProvider.STATE_IDLE;

          var requests = request.getRequests();
          var builder = new ArrayList();
          // Requests with an empty account are dropped, so the list can be shorter than the input.
          // Example: three requests, one with an empty account, give a two-element list.
          for (Request2 accounts : (Iterable<Request2>) requests) {
            if (!accounts.account.isEmpty()) {
              builder.add(
                DasherStatusParser.INSTANCE.apply(accounts)
              );
            }
          }
          // ImmutableList.copyOf throws NullPointerException if the parser returned null for any
          // kept request.
          return ImmutableList.copyOf(builder);
        case 1:
          return ((OwnerStore) value).reloadOwners();

        case 2:
          FileResult result = (FileResult) value;
          constants = GoogleAccountProvider.STATE_IDLE;

          ParcelFileDescriptor parcelFileDescriptor = result.getDescriptor();
          Bitmap bitmap = null;
          // A null descriptor gives a null result, and decodeStream also returns null when the
          // data is not a decodable image.
          if (parcelFileDescriptor != null) {
            // The auto-close stream closes the descriptor when the try block ends, so the
            // descriptor cannot be reused afterwards.
            try (ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);) {
              bitmap = BitmapFactory.decodeStream(autoCloseInputStream);
            } catch (IOException e) {
              throw new RuntimeException(e);
            }
          }
          return bitmap;
        case 3:
          return ((ValueHolder) value).value;
        case 4:
          return ByteBlob.copyFromUtf8((String) value);
        case 5:
          IOException exception = (IOException) value;
          // The result is the int that Log.w returns, boxed.
          return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", exception);
        case 6:
          return ConfigurationsConverter.convert((AccountRequest) value);
        case 7:
          Boolean bool = (Boolean) value;
          // A null Boolean fails on unboxing; false maps to ExpectedFailure, and true maps to the
          // default account.
          if (!bool) {
            throw new ExpectedFailure();
          }

          return Account2.defaultAccount();
        case 8:
          IllegalArgumentException illegalArgument = (IllegalArgumentException) value;
          // The incoming exception is discarded, so callers see only ExpectedFailure.
          throw new ExpectedFailure();
        case 9:
          Account2 account = (Account2) value;
          // Null becomes the default account; any other account passes through unchanged.
          if (account == null) {
            account = Account2.defaultAccount();
          }
          return account;
        case 10:
          Throwable ex = (Throwable) value;
          // Always throws, with the input as the cause.
          throw new WrappedError(ex);
        case 11:
          Intent intent = (Intent) value;

          // Only the intent is carried over; the other slots get null or the default key.
          return new AuthIntent(null, AuthConstants.DEFAULT_KEY, null, intent);
        case 12:
          AccountRecord record = (AccountRecord) value;
          return record.account;
        case 13:
          record = (AccountRecord) value;
          // Any state other than 2 throws IllegalArgumentException; otherwise the same record is
          // returned.
          Preconditions.checkArgument(record.state == 2);
          return record;
        case 14:
          // Builds a fresh message from a builder whose instance is replaced by a new mutable one.
          AccountInfo info = (AccountInfo) value;
          ProtoBuilder protoBuilder = (ProtoBuilder) info.K(5);
          protoBuilder.t(info);
          protoBuilder.instance = (GeneratedMessageLite) protoBuilder.instance.K(4);
          return (AccountInfo) protoBuilder.n();
        case 15:
          ImmutableCollection list = (ImmutableList) value;
          // Example: two accounts fail with a message reporting 2 account(s), while one account
          // returns the list as is. Input that is not an ImmutableList fails the cast first.
          Preconditions.checkArgument(
            list.size() == 1,
            "The AccountProvider in SingleAccountProvider app should "
              + "provide exactly one account, while %s account(s) found.",
            list.size()
          );
          return list;
        case 16:
          info = (AccountInfo) value;
          // Bit 0 marks value as set, and only a set, positive value is present. Example: bits 1
          // with value 30 gives OptionalValue of 30, while bits 2 with value 30, or bits 1 with
          // value 0, gives absent.
          if ((info.bits & 1) != 0) {
            long capacity = info.value;
            if (capacity > 0L) {
              return OptionalValue.of(capacity);
            }
          }

          return AbsentOptional.INSTANCE;
        case 17:
          List parcelable = (List) value;
          return OptionalValue.of(parcelable);
        case 18:
          WrappedError cause = (WrappedError) value;

          // The error is ignored and the result is null.
          return null;
        case 19:
          illegalArgument = (IllegalArgumentException) value;
          // Wraps the input like opcode 10, but non-IllegalArgumentException input fails with
          // ClassCastException first.
          throw new WrappedError(illegalArgument);
        default:
          CacheConfig cacheConfig = (CacheConfig) value;

          // ImmutableSet drops duplicates, so items that process to equal values give one element.
          ImmutableSet.Builder builder1 = ImmutableSet.builder();
          // Only the map's values are read; keys are ignored.
          for (var field : Collections.unmodifiableMap(cacheConfig.items).values()) {
            builder1.add(AccountProcessor.process(
              ((StatusProto) field).index,
              ExceptionMode.I_AM_THE_FRAMEWORK
            ));
          }

          return builder1.build();
      }
    } catch (Throwable exception) {
      // Cast failures from wrong input types also surface here unchanged.
      throw sneakyThrow(exception);
    }
  }

  private ValueConverter(int opcode) {
    this.opcode = opcode;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    // The cast to T is erased, so the original throwable propagates as is and the method never
    // returns normally.
    throw (T) e;
  }
}
