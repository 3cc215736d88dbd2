// Stand-in for Firebase Analytics' measurement service binder, through which the app's analytics calls reach the measurement engine (TaskRunnable kinds 3-6).
package unnamed;

/** The measurement service: the engine its calls are run on. */
public class MeasurementSource {
    public final MeasurementEngine engine;

    public MeasurementSource(MeasurementEngine engine) {
        this.engine = engine;
    }
}
