package unnamed;

/**
 * A repeated int field's list (enum numbers, e.g. a crop's effects), without boxing for callers
 * that read or add ints.
 */
public interface IntList extends ProtobufList<Integer> {
  int getInt(int index);

  void addInt(int value);

  int setInt(int index, int value);

  @Override
  IntList mutableCopyWithCapacity(int capacity);
}
