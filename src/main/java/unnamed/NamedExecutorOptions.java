/*
 * A value object that describes a named thread pool: thread count, name, whether errors propagate,
 * and a thread body decorator. builder starts with the default decorator and propagateErrors set
 * to true. equals and hashCode use exactly the four stored fields, so instances that are equal
 * also hash alike. toString prints those fields plus a constant androidThreadPriority.
 */
package unnamed;

public final class NamedExecutorOptions {
  /**
   * The decorator that builder presets.
   */
  private static final ThreadBodyDecorator defaultDecorator = ThreadBodyDecorator.DEFAULT;

  public int threadCount;

  public String name;

  public boolean propagateErrors;

  private ThreadBodyDecorator threadBodyDecorator;

  public NamedExecutorOptions() {}

  public NamedExecutorOptions(int threadCount, String name, boolean propagateErrors,
          ThreadBodyDecorator threadBodyDecorator) {
    this.threadCount = threadCount;
    this.name = name;
    this.propagateErrors = propagateErrors;
    this.threadBodyDecorator = threadBodyDecorator;
  }

  public static NamedExecutorOptionsBuilder builder() {
    NamedExecutorOptionsBuilder builder = new NamedExecutorOptionsBuilder();
    builder.threadBodyDecorator = defaultDecorator;
    byte setBits = builder.setBits;
    builder.propagateErrors = true;
    // Marks the defaulted properties as already set.
    builder.setBits = (byte) (setBits | 6);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    // name and threadBodyDecorator are compared with equals; threadCount and propagateErrors are
    // compared by value.
    if (o == this) {
      return true;
    }
    if (o instanceof NamedExecutorOptions) {
      NamedExecutorOptions that = (NamedExecutorOptions) o;
      if (threadCount == that.threadCount
              && name.equals(that.name)
              && propagateErrors == that.propagateErrors
              && threadBodyDecorator.equals(that.threadBodyDecorator)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The middle factor is 1000003 squared, folding in androidThreadPriority, which is always 0.
    return (((threadCount ^ 0xf4243) * 1000003 ^ name.hashCode()) * -721379959
            ^ (propagateErrors ? 1231 : 1237)) * 1000003
            ^ threadBodyDecorator.hashCode();
  }

  @Override
  public final String toString() {
    // androidThreadPriority is printed as a fixed 0 because the class stores no such field.
    return "NamedExecutorOptions{threadCount=" + threadCount
            + ", name=" + name
            + ", androidThreadPriority=0, propagateErrors=" + propagateErrors
            + ", threadBodyDecorator=" + threadBodyDecorator + "}";
  }
}
