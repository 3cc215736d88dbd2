/*
 * Ten shared BinaryOperator instances that differ only in the int index set by the private
 * constructor, which apply and andThen switch on. Indices 0 to 8 cast both arguments to a
 * per-index type (StackItem, PageIndexList, ProtoBuilder or String) and return the second, so a
 * mismatched argument throws ClassCastException. MERGE uses index 9, which reaches the default
 * branch and returns the second argument without any cast. Used as a merge step, each instance
 * keeps the later of two values.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class IndexedBinaryOperator implements BinaryOperator {
  public static final IndexedBinaryOperator MERGE;
  public static final IndexedBinaryOperator i;
  public static final IndexedBinaryOperator h;
  public static final IndexedBinaryOperator g;
  public static final IndexedBinaryOperator f;
  public static final IndexedBinaryOperator e;
  public static final IndexedBinaryOperator d;
  public static final IndexedBinaryOperator c;
  public static final IndexedBinaryOperator b;
  public static final IndexedBinaryOperator a;

  // Every variant checks both argument types and returns the second argument.
  @Override
  public final Object apply(Object left, Object right) {
    // For example, c has index 2, so c.apply(x, y) requires a PageIndexList for both arguments and
    // returns y unchanged.
    switch (ignoredDoNotUseMe) {
      case 0: {
        StackItem first = (StackItem) left;
        return (StackItem) right;
      }
      case 1: {
        PageIndexList first = (PageIndexList) left;
        return (PageIndexList) right;
      }
      case 2: {
        PageIndexList first = (PageIndexList) left;
        return (PageIndexList) right;
      }
      case 3: {
        ProtoBuilder first = (ProtoBuilder) left;
        return (ProtoBuilder) right;
      }
      case 4: {
        ProtoBuilder first = (ProtoBuilder) left;
        return (ProtoBuilder) right;
      }
      case 5: {
        PageIndexList first = (PageIndexList) left;
        return (PageIndexList) right;
      }
      case 6: {
        String first = (String) left;
        return (String) right;
      }
      case 7: {
        String first = (String) left;
        return (String) right;
      }
      case 8: {
        String first = (String) left;
        return (String) right;
      }
      default:
        // Only index 9, held by MERGE, lands here.
        return right;
    }
  }

  @Override
  public final BiFunction andThen(Function function) {
    // All branches, including the default, call the interface's default andThen, which applies
    // this operator and then passes its result to the given function.
    switch (ignoredDoNotUseMe) {
      case 0:
        return BinaryOperator.super.andThen(function);
      case 1:
        return BinaryOperator.super.andThen(function);
      case 2:
        return BinaryOperator.super.andThen(function);
      case 3:
        return BinaryOperator.super.andThen(function);
      case 4:
        return BinaryOperator.super.andThen(function);
      case 5:
        return BinaryOperator.super.andThen(function);
      case 6:
        return BinaryOperator.super.andThen(function);
      case 7:
        return BinaryOperator.super.andThen(function);
      case 8:
        return BinaryOperator.super.andThen(function);
      default:
        return BinaryOperator.super.andThen(function);
    }
  }

  private IndexedBinaryOperator(int index0) {
    ignoredDoNotUseMe = index0;
  }

  static {
    MERGE = new IndexedBinaryOperator(9);

    i = new IndexedBinaryOperator(8);

    h = new IndexedBinaryOperator(7);

    g = new IndexedBinaryOperator(6);

    f = new IndexedBinaryOperator(5);

    e = new IndexedBinaryOperator(4);

    d = new IndexedBinaryOperator(3);

    c = new IndexedBinaryOperator(2);

    b = new IndexedBinaryOperator(1);

    a = new IndexedBinaryOperator(0);
  }

  /**
   * Fixed at construction; the static block hands out the values 0 to 9.
   */
  private final int ignoredDoNotUseMe;
}
