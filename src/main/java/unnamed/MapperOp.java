/*
 * Guava Function whose behaviour is picked by an integer id fixed at construction, so one class
 * serves many mappings used as transform callbacks. The shared static instances cover ids 0 to 9
 * and 11 to 20. apply switches on the id, casts its argument to the type that branch expects, and
 * then either extracts a value, builds an immutable collection, performs a side effect or returns
 * a constant. Passing the wrong argument type for an id fails with ClassCastException.
 */
package unnamed;

import androidx.work.WorkInfo;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Function;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class MapperOp implements Function {
    public static final MapperOp MAPPER_0;
    public static final MapperOp MAPPER_1;
    public static final MapperOp MAPPER_2;
    public static final MapperOp MAPPER_3;
    public static final MapperOp MAPPER_4;
    public static final MapperOp MAPPER_5;
    public static final MapperOp MAPPER_6;
    public static final MapperOp MAPPER_7;
    public static final MapperOp MAPPER_8;
    public static final MapperOp MAPPER_9;
    public static final MapperOp MAPPER_11;
    public static final MapperOp MAPPER_12;
    public static final MapperOp MAPPER_13;
    public static final MapperOp MAPPER_14;
    public static final MapperOp MAPPER_15;
    public static final MapperOp MAPPER_16;
    public static final MapperOp MAPPER_17;
    public static final MapperOp MAPPER_18;
    public static final MapperOp MAPPER_19;
    public static final MapperOp MAPPER_20;
    /**
     * Selects the branch in apply and never changes after construction. Id 10 has no shared
     * constant and is reached only through new MapperOp(10); id 20 (MAPPER_20) and any unlisted id
     * fall through to the default branch.
     */
    private final int opId;

    static {
        MAPPER_0 = new MapperOp(0);
        MAPPER_1 = new MapperOp(1);
        MAPPER_2 = new MapperOp(2);
        MAPPER_3 = new MapperOp(3);
        MAPPER_4 = new MapperOp(4);
        MAPPER_5 = new MapperOp(5);
        MAPPER_6 = new MapperOp(6);
        MAPPER_7 = new MapperOp(7);
        MAPPER_8 = new MapperOp(8);
        MAPPER_9 = new MapperOp(9);
        MAPPER_11 = new MapperOp(11);
        MAPPER_12 = new MapperOp(12);
        MAPPER_13 = new MapperOp(13);
        MAPPER_14 = new MapperOp(14);
        MAPPER_15 = new MapperOp(15);
        MAPPER_16 = new MapperOp(16);
        MAPPER_17 = new MapperOp(17);
        MAPPER_18 = new MapperOp(18);
        MAPPER_19 = new MapperOp(19);
        MAPPER_20 = new MapperOp(20);
    }

    public MapperOp(int id) {
        this.opId = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.opId) {
            case 0:
                // Returns the key set of a read-only view of the config's items map, so callers
                // cannot remove entries through it.
                return Collections.unmodifiableMap(((CacheConfig) obj).items).keySet();
            case 1:
                CacheConfig report = (CacheConfig) obj;
                // Converts every status entry in map iteration order; Guava's builder throws
                // NullPointerException if any converted element is null.
                ImmutableList.Builder listBuilder = ImmutableList.builder();
                for (StatusProto p : Collections.unmodifiableMap(report.items).values()) {
                    listBuilder.add(ConfigHolder.fromStatus(p));
                }
                return listBuilder.build();
            case 2:
                CacheConfig report2 = (CacheConfig) obj;
                ImmutableSet.Builder setBuilder = ImmutableSet.builder();
                for (StatusProto coreSQLStoreUserSettingsEntry : Collections.unmodifiableMap(report2.items).values()) {
                    // Keeps only entries whose flags convert to 2 via BitmapHolder.fromNumber.
                    // Because the result is an ImmutableSet, equal account results collapse to one
                    // element, unlike the list that case 3 builds with the same filter.
                    if (BitmapHolder.fromNumber(coreSQLStoreUserSettingsEntry.flags) == 2) {
                        setBuilder.add(AccountProcessor.create(coreSQLStoreUserSettingsEntry.index, ExceptionMode.I_AM_THE_FRAMEWORK));
                    }
                }
                return setBuilder.build();
            case 3:
                CacheConfig report3 = (CacheConfig) obj;
                ImmutableList.Builder filteredBuilder = ImmutableList.builder();
                for (StatusProto coreSQLStoreUserSettingsEntry2 : Collections.unmodifiableMap(report3.items).values()) {
                    if (BitmapHolder.fromNumber(coreSQLStoreUserSettingsEntry2.flags) == 2) {
                        filteredBuilder.add(ConfigHolder.fromStatus(coreSQLStoreUserSettingsEntry2));
                    }
                }
                return filteredBuilder.build();
            case 4:
                return new FileDataHandle((FileDataProvider) obj);
            case 5:
                return ((File) obj).getAbsolutePath();
            case 6:
                // Ignores its input and yields an autoboxed Boolean.TRUE.
                return true;
            case 7:
                return null;
            case 8:
                // Unwraps an AccountRecord to its boxed status; any other value, including null,
                // passes through unchanged.
                return obj instanceof AccountRecord ? Integer.valueOf(((AccountRecord) obj).status) : obj;
            case 9:
                return null;
            case 10:
                ImmutableList.Builder workBuilder = ImmutableList.builder();
                for (WorkInfo info : (List<WorkInfo>) obj) {
                    // Keeps only work items that carry this exact tag, in list order; an empty
                    // input list yields an empty result.
                    if (info.getTags().contains("OutstandingUploadsNotificationWorker")) {
                        workBuilder.add(info);
                    }
                }
                return workBuilder.build();
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return null;
            // Cancels the held future with interruption allowed, then returns null like the other
            // side-effect branches.
            case 15:
                ((ListenableFuture) ((FutureHolder) obj).future).cancel(true);
                return null;
            // Releases the ProviderHolder it is given and returns null.
            case 16:
                ((ProviderHolder) obj).release();
                return null;
            case 17:
                return null;
            case 18:
                return ((GeneratedMessageLite) obj).o();
            case 19:
                // Reads the snapshot token from the holder's current Metadata value.
                return ((Metadata) ((ValueHolder2) obj).current()).snapshotToken;
            default:
                // Reached by id 20 and by any id not listed above, including negative ones; the
                // argument must be a MappedValue.
                return ((MappedValue) obj).f;
        }
    }
}
