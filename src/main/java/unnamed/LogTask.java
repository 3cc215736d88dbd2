package unnamed;

/** A logging task the metric recorder runs in the background (ExperimentsHelper.runInBackground). */
public interface LogTask extends Runnable {
}
