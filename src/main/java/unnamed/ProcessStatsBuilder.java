package unnamed;

/**
 * Builder of a ProcessStats: setters for its int readings and in-place access to its wakelock,
 * sync, job and sensor entries. Int readings carry no presence bit.
 */
public final class ProcessStatsBuilder extends ProtoBuilder<ProcessStats, ProcessStatsBuilder> {

    public ProcessStatsBuilder() {
        super(ProcessStats.DEFAULT_INSTANCE);
    }

    /** The message to write to, copied first when it has been handed out. */
    private ProcessStats writable() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        return instance;
    }

    public ProcessStatsBuilder setStat10005(int value) {
        writable().stat10005 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10006(int value) {
        writable().stat10006 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10007(int value) {
        writable().stat10007 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10008(int value) {
        writable().stat10008 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10009(int value) {
        writable().stat10009 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10010(int value) {
        writable().stat10010 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10012(int value) {
        writable().stat10012 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10014(int value) {
        writable().stat10014 = value;
        return this;
    }

    public ProcessStatsBuilder setStat10015(int value) {
        writable().stat10015 = value;
        return this;
    }

    public Object getWakelockA(int index) {
        return instance.wakelockA.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setWakelockA(int index, Object value) {
        ProcessStats message = writable();
        if (!message.wakelockA.isModifiable()) {
            message.wakelockA = GeneratedMessageLite.mutableCopy(message.wakelockA);
        }
        message.wakelockA.set(index, value);
        return this;
    }

    public Object getWakelockB(int index) {
        return instance.wakelockB.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setWakelockB(int index, Object value) {
        ProcessStats message = writable();
        if (!message.wakelockB.isModifiable()) {
            message.wakelockB = GeneratedMessageLite.mutableCopy(message.wakelockB);
        }
        message.wakelockB.set(index, value);
        return this;
    }

    public Object getWakelockC(int index) {
        return instance.wakelockC.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setWakelockC(int index, Object value) {
        ProcessStats message = writable();
        if (!message.wakelockC.isModifiable()) {
            message.wakelockC = GeneratedMessageLite.mutableCopy(message.wakelockC);
        }
        message.wakelockC.set(index, value);
        return this;
    }

    public Object getWakelockD(int index) {
        return instance.wakelockD.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setWakelockD(int index, Object value) {
        ProcessStats message = writable();
        if (!message.wakelockD.isModifiable()) {
            message.wakelockD = GeneratedMessageLite.mutableCopy(message.wakelockD);
        }
        message.wakelockD.set(index, value);
        return this;
    }

    public Object getSync(int index) {
        return instance.sync.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setSync(int index, Object value) {
        ProcessStats message = writable();
        if (!message.sync.isModifiable()) {
            message.sync = GeneratedMessageLite.mutableCopy(message.sync);
        }
        message.sync.set(index, value);
        return this;
    }

    public Object getJob(int index) {
        return instance.job.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setJob(int index, Object value) {
        ProcessStats message = writable();
        if (!message.job.isModifiable()) {
            message.job = GeneratedMessageLite.mutableCopy(message.job);
        }
        message.job.set(index, value);
        return this;
    }

    public Object getSensor(int index) {
        return instance.sensor.get(index);
    }

    /** Replaces the entry at index. */
    @SuppressWarnings("unchecked")
    public ProcessStatsBuilder setSensor(int index, Object value) {
        ProcessStats message = writable();
        if (!message.sensor.isModifiable()) {
            message.sensor = GeneratedMessageLite.mutableCopy(message.sensor);
        }
        message.sensor.set(index, value);
        return this;
    }
}
