package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * A fixed list of classes, in the order given: MainActivity names its sign-in launchers this way
 * (ClassList.of(ExpressSignInLauncher.class)), and the activity peer makes one of the first to
 * start sign-in.
 */
public final class ClassList implements Iterable<Class<?>> {
  public final ImmutableList<Class<?>> classes;

  private ClassList(ImmutableList<Class<?>> classes) {
    this.classes = classes;
  }

  public static ClassList of(Class<?>... classes) {
    return new ClassList(ImmutableList.copyOf(classes));
  }

  public int size() {
    return classes.size();
  }

  public boolean isEmpty() {
    return classes.isEmpty();
  }

  public Class<?> get(int index) {
    return classes.get(index);
  }

  public boolean contains(Class<?> type) {
    return classes.contains(type);
  }

  @Override
  public Iterator<Class<?>> iterator() {
    return classes.iterator();
  }

  @Override
  public String toString() {
    return "ClassList" + classes;
  }
}
