/*
 * A protobuf-lite message that holds one process's health snapshot in public fields that callers
 * set directly. Readings are longs, ints and Measure messages, and the wakelock, sync, job and
 * sensor entries are repeated lists. The handler a() answers the message runtime: it gives the
 * default instance made when the class loads, new empty instances, builders, and a parser created
 * on the first request.
 */
package unnamed;

/**
 * A process's HealthStats snapshot, keyed by HealthStats field number: long and int readings, timer readings (Measure), and its wakelock, sync, job and sensor entries.
 */
public final class ProcessStats extends GeneratedMessageLite<ProcessStats, ProtoBuilder> implements MessageLiteOrBuilder {
  public static final ProcessStats DEFAULT_INSTANCE;
  private static volatile ParserType parser;
  public int bitField0;
  public int bitField1;
  public long stat10001;
  public long stat10002;
  public long stat10003;
  public long stat10004;
  public int stat10005;
  public int stat10006;
  public int stat10007;
  public int stat10008;
  public int stat10009;
  public int stat10010;
  public Measure stat10011;
  public int stat10012;
  public int stat10014;
  public int stat10015;
  public long stat10016;
  public long stat10017;
  public long stat10018;
  public long stat10019;
  public long stat10020;
  public long stat10021;
  public long stat10022;
  public long stat10023;
  public long stat10024;
  public long stat10025;
  public long stat10026;
  public long stat10027;
  public long stat10028;
  public long stat10029;
  public Measure stat10030;
  public long stat10031;
  public Measure stat10032;
  public Measure stat10033;
  public Measure stat10034;
  public Measure stat10035;
  public Measure stat10036;
  public Measure stat10037;
  public Measure stat10038;
  public Measure stat10039;
  public Measure stat10040;
  public Measure stat10041;
  public Measure stat10042;
  public Measure stat10043;
  public Measure stat10044;
  public long stat10045;
  public long stat10046;
  public long stat10047;
  public long stat10048;
  public long stat10049;
  public long stat10050;
  public long stat10051;
  public long stat10052;
  public long stat10053;
  public long stat10054;
  public long stat10055;
  public long stat10056;
  public long stat10057;
  public long stat10058;
  public long stat10059;
  public Measure stat10061;
  public long stat10062;
  public long stat10063;
  public long stat10064;
  public ProtobufList wakelockA;
  public ProtobufList wakelockB;
  public ProtobufList wakelockC;
  public ProtobufList wakelockD;
  public ProtobufList sync;
  public ProtobufList job;
  public ProtobufList sensor;

  static {
    ProcessStats instance = new ProcessStats();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ProcessStats.class, instance);
  }

  private ProcessStats() {
    // Each repeated field starts as an empty list, never null, so a fresh message or the default
    // one can be read without null checks.
    this.wakelockA = GeneratedMessageLite.emptyProtobufList();
    this.wakelockB = GeneratedMessageLite.emptyProtobufList();
    this.wakelockC = GeneratedMessageLite.emptyProtobufList();
    this.wakelockD = GeneratedMessageLite.emptyProtobufList();
    this.sync = GeneratedMessageLite.emptyProtobufList();
    this.job = GeneratedMessageLite.emptyProtobufList();
    this.sensor = GeneratedMessageLite.emptyProtobufList();
  }

  @Override
  protected final Object a(int method, Object argument) {
    // Requests arrive numbered from 1 and are shifted down to match the cases. Request 2, and any
    // number without a case, gets null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {});
      case 3:
        // A fresh message whose repeated fields are the constructor's empty lists.
        return new ProcessStats();
      case 4:
        // Each builder starts from the default instance.
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the volatile parser is read once, and the class lock is taken
        // only while it is still null. The re-read inside the lock makes sure only one LazyParser
        // is ever stored.
        ParserType result = parser;
        if (result == null) {
          synchronized (ProcessStats.class) {
            result = parser;
            if (result == null) {
              result = new LazyParser(DEFAULT_INSTANCE);
              parser = result;
            }
          }
        }
        return result;
      default:
        return null;
    }
  }
}
