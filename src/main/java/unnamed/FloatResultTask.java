package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * Reads a scale setting in the background and completes result with the converter's value of it
 * (of 0 when the setting is unset or cannot be read). The reading is TaskRunnable4 kind 14.
 */
public final class FloatResultTask {
    /** Gives the current ScaleSetting. */
    public interface SettingSource {
        Object a();
    }

    /** Turns the setting's value into the result. */
    public interface Converter {
        Object convert(float value);
    }

    public final SettingSource source;
    public final Converter converter;
    public final SettableFuture result = SettableFuture.create();

    public FloatResultTask(SettingSource source, Converter converter) {
        this.source = source;
        this.converter = converter;
    }

    /** Reads the setting on executor; the returned future is result. */
    public final ListenableFuture start(Executor executor) {
        executor.execute(new TaskRunnable4(this, 14));
        return result;
    }
}
