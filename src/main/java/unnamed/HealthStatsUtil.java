/*
 * Turns an Android HealthStats snapshot into a ProcessStats proto wrapped in a StatsRecord, and
 * also holds smaller helpers: a ProcessInfo proto for the current process, a future adapter for a
 * timed call, a first-come name registry, a flagged-segment lookup, fixed int-to-name and
 * int-to-code maps, and a reflective addSuppressed. The proto code writes straight into
 * builder.instance and follows one rule every time: if isBuilt is set, it calls copyOnWrite and
 * clears the flag before any write. Each value it stores conditionally also ORs a presence bit
 * into bitField0 or bitField1. The class has no fields, so the static helpers share no state and
 * can be called in any order.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.os.health.HealthStats;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class HealthStatsUtil {


    /**
     * Works in two passes. The first copies scalar stats from healthStats into a fresh builder and
     * builds a proto. The second reopens a builder from that proto, rewrites every wakelock, sync,
     * job and sensor entry through the holder's describer, and builds again. The result is wrapped
     * with start, end, a fixed kind and a label-derived id. The input argument must not be null.
     * Its holder is cast and dereferenced when the second pass begins.
     */
    static StatsRecord buildStatsProto(Long start, Long end, HealthStats healthStats, CollectOptions options, StatsInput input) {
        StatsConfig holder = input.holder;
        // Starts from the default instance's builder, so any field this method does not set keeps
        // its default value and clear presence bit.
        ProtoBuilder builder = ProcessStats.DEFAULT_INSTANCE.newBuilder();

        // Zero is treated like absence here. A long stat of 0 leaves both the field and its
        // presence bit unset, so a real zero and an unread stat look the same in the proto.
        long stat10001 = HealthStatsReader.readLong(healthStats, 10001);
        if(stat10001 != 0) {
            // Copy-on-write guard. If the builder has already produced a message, copyOnWrite
            // detaches the instance first, so the write below cannot change that message. Clearing
            // isBuilt keeps later fields from copying again. The same guard is repeated before
            // every direct write in this file.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            // The presence bits follow the order of the conditional fields: 1, 2, 4 and 8 for the
            // first four longs, then 0x10 for the first measure. Each later long or measure takes
            // the next power of two.
            instance.bitField0 |= 1;
            instance.stat10001 = stat10001;
        }

        long stat10002 = HealthStatsReader.readLong(healthStats, 10002);
        if(stat10002 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 2;
            instance.stat10002 = stat10002;
        }

        long stat10003 = HealthStatsReader.readLong(healthStats, 10003);
        if(stat10003 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 4;
            instance.stat10003 = stat10003;
        }

        long stat10004 = HealthStatsReader.readLong(healthStats, 10004);
        if(stat10004 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 8;
            instance.stat10004 = stat10004;
        }

        // These int stats go through the builder's setters with no zero check. They are therefore
        // written even when the read value is 0, unlike the long and measure fields.
        builder.setStat10005(HealthStatsReader.readInt(healthStats, 10005));
        builder.setStat10006(HealthStatsReader.readInt(healthStats, 10006));
        builder.setStat10007(HealthStatsReader.readInt(healthStats, 10007));
        builder.setStat10008(HealthStatsReader.readInt(healthStats, 10008));
        builder.setStat10009(HealthStatsReader.readInt(healthStats, 10009));
        builder.setStat10010(HealthStatsReader.readInt(healthStats, 10010));

        // Measures are tested against null instead of zero. Here the field is assigned before its
        // bit is set, and both are plain writes to the detached instance.
        Measure stat10011 = HealthStatsReader.readMeasure(healthStats, 10011);
        if(stat10011 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10011 = stat10011;
            instance.bitField0 |= 0x10;
        }
        builder.setStat10012(HealthStatsReader.readInt(healthStats, 10012));

        // These two raw values are mapped through shared converter instances before they are set.
        // Like the int stats, they are stored without a presence test.
        builder.setStat10014(StatusConverter.INSTANCE.convert(HealthStatsReader.readValue(healthStats, 10014)));
        builder.setStat10015(ModeConverter.INSTANCE.convert(HealthStatsReader.readValue(healthStats, 10015)));

        long stat10016 = HealthStatsReader.readLong(healthStats, 10016);
        if(stat10016 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x20;
            instance.stat10016 = stat10016;
        }

        long stat10017 = HealthStatsReader.readLong(healthStats, 10017);
        if(stat10017 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x40;
            instance.stat10017 = stat10017;
        }

        long stat10018 = HealthStatsReader.readLong(healthStats, 10018);
        if(stat10018 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x80;
            instance.stat10018 = stat10018;
        }

        long stat10019 = HealthStatsReader.readLong(healthStats, 10019);
        if(stat10019 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x100;
            instance.stat10019 = stat10019;
        }

        long stat10020 = HealthStatsReader.readLong(healthStats, 10020);
        if(stat10020 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x200;
            instance.stat10020 = stat10020;
        }

        long stat10021 = HealthStatsReader.readLong(healthStats, 10021);
        if(stat10021 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x400;
            instance.stat10021 = stat10021;
        }

        long stat10022 = HealthStatsReader.readLong(healthStats, 10022);
        if(stat10022 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x800;
            instance.stat10022 = stat10022;
        }

        long stat10023 = HealthStatsReader.readLong(healthStats, 10023);
        if(stat10023 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x1000;
            instance.stat10023 = stat10023;
        }

        long stat10024 = HealthStatsReader.readLong(healthStats, 10024);
        if(stat10024 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x2000;
            instance.stat10024 = stat10024;
        }

        long stat10025 = HealthStatsReader.readLong(healthStats, 10025);
        if(stat10025 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x4000;
            instance.stat10025 = stat10025;
        }

        long stat10026 = HealthStatsReader.readLong(healthStats, 10026);
        if(stat10026 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x8000;
            instance.stat10026 = stat10026;
        }

        long stat10027 = HealthStatsReader.readLong(healthStats, 10027);
        if(stat10027 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x10000;
            instance.stat10027 = stat10027;
        }

        long stat10028 = HealthStatsReader.readLong(healthStats, 10028);
        if(stat10028 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x20000;
            instance.stat10028 = stat10028;
        }

        long stat10029 = HealthStatsReader.readLong(healthStats, 10029);
        if(stat10029 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x40000;
            instance.stat10029 = stat10029;
        }

        Measure stat10030 = HealthStatsReader.readMeasure(healthStats, 10030);
        if(stat10030 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10030 = stat10030;
            instance.bitField0 |= 0x80000;
        }

        long stat10031 = HealthStatsReader.readLong(healthStats, 10031);
        if(stat10031 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField0 |= 0x100000;
            instance.stat10031 = stat10031;
        }

        Measure stat10032 = HealthStatsReader.readMeasure(healthStats, 10032);
        if(stat10032 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10032 = stat10032;
            instance.bitField0 |= 0x200000;
        }

        Measure stat10033 = HealthStatsReader.readMeasure(healthStats, 10033);
        if(stat10033 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10033 = stat10033;
            instance.bitField0 |= 0x400000;
        }

        Measure stat10034 = HealthStatsReader.readMeasure(healthStats, 10034);
        if(stat10034 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10034 = stat10034;
            instance.bitField0 |= 0x800000;
        }

        Measure stat10035 = HealthStatsReader.readMeasure(healthStats, 10035);
        if(stat10035 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10035 = stat10035;
            instance.bitField0 |= 0x1000000;
        }

        Measure stat10036 = HealthStatsReader.readMeasure(healthStats, 10036);
        if(stat10036 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10036 = stat10036;
            instance.bitField0 |= 0x2000000;
        }

        Measure stat10037 = HealthStatsReader.readMeasure(healthStats, 10037);
        if(stat10037 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10037 = stat10037;
            instance.bitField0 |= 0x4000000;
        }

        Measure stat10038 = HealthStatsReader.readMeasure(healthStats, 10038);
        if(stat10038 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10038 = stat10038;
            instance.bitField0 |= 0x8000000;
        }

        Measure stat10039 = HealthStatsReader.readMeasure(healthStats, 10039);
        if(stat10039 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10039 = stat10039;
            instance.bitField0 |= 0x10000000;
        }

        Measure stat10040 = HealthStatsReader.readMeasure(healthStats, 10040);
        if(stat10040 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10040 = stat10040;
            instance.bitField0 |= 0x20000000;
        }

        Measure stat10041 = HealthStatsReader.readMeasure(healthStats, 10041);
        if(stat10041 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10041 = stat10041;
            instance.bitField0 |= 0x40000000;
        }

        Measure stat10042 = HealthStatsReader.readMeasure(healthStats, 10042);
        if(stat10042 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10042 = stat10042;
            // This is the 32nd and last presence bit in bitField0. From the next field on, the
            // bits go into bitField1, starting again at 1.
            instance.bitField0 |= 0x80000000;
        }

        Measure stat10043 = HealthStatsReader.readMeasure(healthStats, 10043);
        if(stat10043 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10043 = stat10043;
            // First bit of bitField1. The count continues here through 0x100000 for the last long
            // field.
            instance.bitField1 |= 1;
        }

        Measure stat10044 = HealthStatsReader.readMeasure(healthStats, 10044);
        if(stat10044 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10044 = stat10044;
            instance.bitField1 |= 2;
        }

        long stat10045 = HealthStatsReader.readLong(healthStats, 10045);
        if(stat10045 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 4;
            instance.stat10045 = stat10045;
        }

        long stat10046 = HealthStatsReader.readLong(healthStats, 10046);
        if(stat10046 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 8;
            instance.stat10046 = stat10046;
        }

        long stat10047 = HealthStatsReader.readLong(healthStats, 10047);
        if(stat10047 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x10;
            instance.stat10047 = stat10047;
        }

        long stat10048 = HealthStatsReader.readLong(healthStats, 10048);
        if(stat10048 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x20;
            instance.stat10048 = stat10048;
        }

        long stat10049 = HealthStatsReader.readLong(healthStats, 10049);
        if(stat10049 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x40;
            instance.stat10049 = stat10049;
        }

        long stat10050 = HealthStatsReader.readLong(healthStats, 10050);
        if(stat10050 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x80;
            instance.stat10050 = stat10050;
        }

        long stat10051 = HealthStatsReader.readLong(healthStats, 10051);
        if(stat10051 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x100;
            instance.stat10051 = stat10051;
        }

        long stat10052 = HealthStatsReader.readLong(healthStats, 10052);
        if(stat10052 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x200;
            instance.stat10052 = stat10052;
        }

        long stat10053 = HealthStatsReader.readLong(healthStats, 10053);
        if(stat10053 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x400;
            instance.stat10053 = stat10053;
        }

        long stat10054 = HealthStatsReader.readLong(healthStats, 10054);
        if(stat10054 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x800;
            instance.stat10054 = stat10054;
        }

        long stat10055 = HealthStatsReader.readLong(healthStats, 10055);
        if(stat10055 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x1000;
            instance.stat10055 = stat10055;
        }

        long stat10056 = HealthStatsReader.readLong(healthStats, 10056);
        if(stat10056 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x2000;
            instance.stat10056 = stat10056;
        }

        long stat10057 = HealthStatsReader.readLong(healthStats, 10057);
        if(stat10057 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x4000;
            instance.stat10057 = stat10057;
        }

        long stat10058 = HealthStatsReader.readLong(healthStats, 10058);
        if(stat10058 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x8000;
            instance.stat10058 = stat10058;
        }

        long stat10059 = HealthStatsReader.readLong(healthStats, 10059);
        if(stat10059 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x10000;
            instance.stat10059 = stat10059;
        }

        Measure stat10061 = HealthStatsReader.readMeasure(healthStats, 10061);
        if(stat10061 != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.stat10061 = stat10061;
            instance.bitField1 |= 0x20000;
        }

        long stat10062 = HealthStatsReader.readLong(healthStats, 10062);
        if(stat10062 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x40000;
            instance.stat10062 = stat10062;
        }

        long stat10063 = HealthStatsReader.readLong(healthStats, 10063);
        if(stat10063 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x80000;
            instance.stat10063 = stat10063;
        }

        long stat10064 = HealthStatsReader.readLong(healthStats, 10064);
        if(stat10064 != 0) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProcessStats instance = (ProcessStats) builder.instance;
            instance.bitField1 |= 0x100000;
            instance.stat10064 = stat10064;
        }

        // This build freezes the first-pass message. The call that follows obtains a new
        // ProtoBuilder from it, and mergeFrom copies all of proto's fields into that builder. The
        // list rewrites below then work on the new builder, while proto itself stays unchanged.
        ProcessStats proto = (ProcessStats) builder.build();
        builder = (ProtoBuilder) proto.invokeMethod(5);
        builder.mergeFrom(proto);

        // Replace every wakelock, sync, job and sensor entry with its described form.
        StatDescriber describer = (StatDescriber) holder.describer;

        Collections.unmodifiableList(((ProcessStats) builder.instance).wakelockA);
        // The bound is read again from builder.instance on every pass. Each set replaces entry i
        // in place and keeps the list length, so every original entry is visited exactly once. An
        // empty list runs zero passes.
        for (int i = 0; i < ((ProcessStats) builder.instance).wakelockA.size(); i++) {
            // Each entry is replaced by what describe returns for the WAKELOCK tag and the current
            // entry. All four wakelock lists use the same tag.
            builder.setWakelockA(i, describer.describe(StatType.WAKELOCK, builder.getWakelockA(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).wakelockB);
        for (int i = 0; i < ((ProcessStats) builder.instance).wakelockB.size(); i++) {
            builder.setWakelockB(i, describer.describe(StatType.WAKELOCK, builder.getWakelockB(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).wakelockC);
        for (int i = 0; i < ((ProcessStats) builder.instance).wakelockC.size(); i++) {
            builder.setWakelockC(i, describer.describe(StatType.WAKELOCK, builder.getWakelockC(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).wakelockD);
        for (int i = 0; i < ((ProcessStats) builder.instance).wakelockD.size(); i++) {
            builder.setWakelockD(i, describer.describe(StatType.WAKELOCK, builder.getWakelockD(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).sync);
        for (int i = 0; i < ((ProcessStats) builder.instance).sync.size(); i++) {
            // Sync, job and sensor lists are rewritten the same way, each with its own StatType
            // tag, in that fixed order after the wakelock lists.
            builder.setSync(i, describer.describe(StatType.SYNC, builder.getSync(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).job);
        for (int i = 0; i < ((ProcessStats) builder.instance).job.size(); i++) {
            builder.setJob(i, describer.describe(StatType.JOB, builder.getJob(i)));
        }

        Collections.unmodifiableList(((ProcessStats) builder.instance).sensor);
        for (int i = 0; i < ((ProcessStats) builder.instance).sensor.size(); i++) {
            builder.setSensor(i, describer.describe(StatType.SENSOR, builder.getSensor(i)));
        }

        // Builds the final proto, which contains the described list entries together with the
        // first-pass scalar fields.
        proto = (ProcessStats) builder.build();

        // Every record built here carries this same fixed kind value, whatever the input.
        Long kind = 428602832L;
        // The label's int hashCode is widened to long, so a hash of -5 becomes -5L, not an
        // unsigned value. A null label gives 0, which matches a label whose hash is 0.
        Long componentId = input.label != null ? (long) input.label.hashCode() : 0L;

        // The options are passed through untouched, and the last two record arguments are always
        // null from this method.
        return new StatsRecord(proto, start, end, kind, componentId, options, null, null);
    }

    /**
     * Records three process facts with presence bits 1, 2 and 4. All three are set on every call,
     * even when the value is 0 or false. After each guard, instance is fetched again, so a copy
     * made by copyOnWrite is the object that gets written.
     */
    public static ProcessInfo buildProcessInfo(Context ctx) {
        ProtoBuilder builder = ProcessInfo.DEFAULT_INSTANCE.newBuilder();

        // Android's getElapsedCpuTime gives the CPU time used by this process in milliseconds, and
        // the value is stored as is.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProcessInfo instance = (ProcessInfo) builder.instance;
        instance.bitField0 |= 1;
        instance.elapsedCpuTime = elapsedCpuTime;

        boolean active = ProcessNames.isActive(ctx);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        instance = (ProcessInfo) builder.instance;
        instance.bitField0 |= 2;
        instance.active = active;

        // Thread.activeCount is an estimate for the current thread's group, so the stored count
        // can differ from the exact number of live threads.
        int activeThreads = Thread.activeCount();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        instance = (ProcessInfo) builder.instance;
        instance.bitField0 |= 4;
        instance.threadCount = activeThreads;

        ProcessInfo proto = (ProcessInfo) builder.build();

        return proto;
    }

    /**
     * Creates an unset future, then gives delegateCall a StatusResultHandler built from that
     * future, the executor and the converter, with seconds as the time unit. It then registers a
     * CancelOnCancelRunnable holding both the future and the call. The caller receives the
     * settable future itself, not a copy or a wrapper.
     */
    public static ListenableFuture withTimeout(
            TimedCall delegateCall,
            Function converter,
            Executor executor) {
        SettableFuture sf = SettableFuture.create();
        delegateCall.addTimeout(
                new StatusResultHandler(sf, executor, converter), TimeUnit.SECONDS);
        // A Guava listener runs even if sf has already finished when it is added. DirectExecutor
        // runs it on the thread that completes or cancels sf. The runnable is first passed through
        // RunnableWrappers.logicOnlyRunnable.
        sf.addListener(RunnableWrappers.logicOnlyRunnable(new CancelOnCancelRunnable(sf, delegateCall)),
                DirectExecutor.INSTANCE);
        return sf;
    }



    /**
     * Keeps names and resultBuilders in step: a name is added to both only on its first
     * registration. For example, registering "a", "b", "a" leaves names as [a, b] and creates two
     * builders. This holds only while callers change the two collections through this method
     * alone.
     */
    public static void registerName(String name, List<String> names, Map<String, AccountBuilder> resultBuilders) {
        if(resultBuilders.containsKey(name)) return;

        names.add(name);

        // Each new name gets its own fresh builder with the name already set, stored under that
        // same key.
        AccountBuilder builder = ResultBuilders.create();
        builder.setName(name);

        resultBuilders.put(name, builder);
    }
    /**
     * Returns the entry of the first item whose segment has bit 0x800 set. When last is false, the
     * scan starts at index 1, so the first item is skipped. A null segment is read as
     * Segment.DEFAULT_INSTANCE, and a null entry on a matching segment gives
     * Sample.DEFAULT_INSTANCE. If nothing matches, including when the list is empty or has a
     * single item and last is false, the result is null.
     */
    public static Sample findDescriptor(ItemSource source, boolean last) {
        List<Item> items = source.getItems();

        for(int i = last ? 0 : 1; i < items.size(); i++) {
            Item item = items.get(i);
            if(((item.segment == null ? Segment.DEFAULT_INSTANCE : item.segment).bitField0 & 0x800) != 0) {
                // The segment is null-checked again each time it is read, so neither the flag test
                // nor the entry read can throw on a null segment.
                return (item.segment == null ? Segment.DEFAULT_INSTANCE : item.segment).entry == null ? Sample.DEFAULT_INSTANCE : (item.segment == null ? Segment.DEFAULT_INSTANCE : item.segment).entry;
            }
        }
        return null;
    }
    /**
     * Only 1 maps to "ALIGN_CENTER". Every other value, including 0 and negatives, returns the
     * four-character string "null", never a null reference.
     */
    public static String toAlignmentName(int value) {
        switch (value) {
            case 1:
                return "ALIGN_CENTER";
            default:
                return "null";
        }
    }
    /**
     * All four getters return the same shared AbsentOptional.INSTANCE.
     */
    public OptionalValue getEmptyRegistry() {
        return AbsentOptional.INSTANCE;
    }

    public OptionalValue getEmptyExtensions() {
        return AbsentOptional.INSTANCE;
    }

    public OptionalValue getEmptyUnknownFields() {
        return AbsentOptional.INSTANCE;
    }

    public OptionalValue getEmptyDescriptor() {
        return AbsentOptional.INSTANCE;
    }


    /**
     * Throws a {@link NullPointerException} if the value is zero.
     */
    public static void requireNonZero(int value) {
        if (value == 0) {
            // Throwing a null reference raises a NullPointerException with no message, as the
            // language requires.
            throw null;
        }
    }

    /**
     * Only tokens that implement Cancelable are cancelled. Any other token, and null, fails the
     * instanceof test and is left alone without error.
     */
    public static void releaseQuietly(AuthResult token) {
        if (token instanceof Cancelable) {
            ((Cancelable) token).cancel();
        }
    }
    /**
     * Only 1 maps to "MDI". Any other value returns "MENAGERIE".
     */
    public static String toModeName(int value) {
        switch (value) {
            case 1:
                return "MDI";
            default:
                return "MENAGERIE";
        }
    }
    /**
     * Zero is rejected first with a NullPointerException. Then 32 maps to 0, 48 to 1 and 120 to 3.
     * Any other nonzero value, such as 64, maps to 2.
     */
    public static int toStatusCode(int value) {
        if (value == 0) {
            throw null;
        }
        switch(value) {
            case 32: return 0;
            case 48: return 1;
            case 120: return 3;
            default: return 2;
        }
    }

    public static int getColorCompat(Context ctx, int resId) {
        // This uses the one-argument Resources.getColor, which resolves without a theme. An id
        // that is not found throws Resources.NotFoundException.
        return ctx.getResources().getColor(resId);
    }

    /**
     * Adds a suppressed exception to {@code thrown} through reflection, ignoring any failure.
     */
    public static void addSuppressedSafely(Throwable thrown, Throwable suppressed) {

        try {
            // The method is looked up by reflection on every call. Any exception from the lookup
            // or the invoke is swallowed, so the caller cannot tell whether the suppressed
            // exception was attached.
            Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(thrown, suppressed);
        } catch (Exception ignore) {
        }
    }

    public HealthStatsUtil() {
    }

    public HealthStatsUtil(byte[] bytes) {
    }
}
