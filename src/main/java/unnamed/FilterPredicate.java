/*
 * Supplies twenty-one shared, stateless predicates over app model objects, one per kind from 0 to
 * 20, each reached through a static field. test casts its argument to the type its kind expects
 * and checks one field or flag, so passing another type throws ClassCastException. and, negate and
 * or are overridden, but every branch returns the interface's default composition. Kind 20 is
 * handled by the default branch of each switch.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
  /**
   * Created once when the class loads; the private constructor makes these twenty-one instances
   * the only ones.
   */
  public static final FilterPredicate Filter20 = new FilterPredicate(20);
  public static final FilterPredicate Filter19 = new FilterPredicate(19);
  public static final FilterPredicate Filter18 = new FilterPredicate(18);
  public static final FilterPredicate Filter17 = new FilterPredicate(17);
  public static final FilterPredicate Filter16 = new FilterPredicate(16);
  public static final FilterPredicate Filter15 = new FilterPredicate(15);
  public static final FilterPredicate Filter14 = new FilterPredicate(14);
  public static final FilterPredicate Filter13 = new FilterPredicate(13);
  public static final FilterPredicate Filter12 = new FilterPredicate(12);
  public static final FilterPredicate Filter11 = new FilterPredicate(11);
  public static final FilterPredicate Filter10 = new FilterPredicate(10);
  public static final FilterPredicate Filter9 = new FilterPredicate(9);
  public static final FilterPredicate Filter8 = new FilterPredicate(8);
  public static final FilterPredicate Filter7 = new FilterPredicate(7);
  public static final FilterPredicate Filter6 = new FilterPredicate(6);
  public static final FilterPredicate Filter5 = new FilterPredicate(5);
  public static final FilterPredicate Filter4 = new FilterPredicate(4);
  public static final FilterPredicate Filter3 = new FilterPredicate(3);
  public static final FilterPredicate Filter2 = new FilterPredicate(2);
  public static final FilterPredicate Filter1 = new FilterPredicate(1);
  public static final FilterPredicate Filter0 = new FilterPredicate(0);
  /**
   * Picks the branch in each method; 20 is the only constructed value without its own case.
   */
  private final int kind;

  @Override
  public final Predicate and(Predicate predicate) {
    // Every branch gives Predicate's default and, which runs the argument's test only when this
    // one passes.
    switch (kind) {
      case 0:
        return Predicate.super.and(predicate);
      case 1:
        return Predicate.super.and(predicate);
      case 2:
        return Predicate.super.and(predicate);
      case 3:
        return Predicate.super.and(predicate);
      case 4:
        return Predicate.super.and(predicate);
      case 5:
        return Predicate.super.and(predicate);
      case 6:
        return Predicate.super.and(predicate);
      case 7:
        return Predicate.super.and(predicate);
      case 8:
        return Predicate.super.and(predicate);
      case 9:
        return Predicate.super.and(predicate);
      case 10:
        return Predicate.super.and(predicate);
      case 11:
        return Predicate.super.and(predicate);
      case 12:
        return Predicate.super.and(predicate);
      case 13:
        return Predicate.super.and(predicate);
      case 14:
        return Predicate.super.and(predicate);
      case 15:
        return Predicate.super.and(predicate);
      case 16:
        return Predicate.super.and(predicate);
      case 17:
        return Predicate.super.and(predicate);
      case 18:
        return Predicate.super.and(predicate);
      case 19:
        return Predicate.super.and(predicate);
      default:
        return Predicate.super.and(predicate);
    }
  }

  @Override
  public final Predicate negate() {
    // Every branch returns the default negation, which inverts this predicate's test result.
    switch (kind) {
      case 0:
        return Predicate.super.negate();
      case 1:
        return Predicate.super.negate();
      case 2:
        return Predicate.super.negate();
      case 3:
        return Predicate.super.negate();
      case 4:
        return Predicate.super.negate();
      case 5:
        return Predicate.super.negate();
      case 6:
        return Predicate.super.negate();
      case 7:
        return Predicate.super.negate();
      case 8:
        return Predicate.super.negate();
      case 9:
        return Predicate.super.negate();
      case 10:
        return Predicate.super.negate();
      case 11:
        return Predicate.super.negate();
      case 12:
        return Predicate.super.negate();
      case 13:
        return Predicate.super.negate();
      case 14:
        return Predicate.super.negate();
      case 15:
        return Predicate.super.negate();
      case 16:
        return Predicate.super.negate();
      case 17:
        return Predicate.super.negate();
      case 18:
        return Predicate.super.negate();
      case 19:
        return Predicate.super.negate();
      default:
        return Predicate.super.negate();
    }
  }

  @Override
  public final Predicate or(Predicate predicate) {
    // Every branch returns the default or, which runs the argument's test only when this one
    // fails.
    switch (kind) {
      case 0:
        return Predicate.super.or(predicate);
      case 1:
        return Predicate.super.or(predicate);
      case 2:
        return Predicate.super.or(predicate);
      case 3:
        return Predicate.super.or(predicate);
      case 4:
        return Predicate.super.or(predicate);
      case 5:
        return Predicate.super.or(predicate);
      case 6:
        return Predicate.super.or(predicate);
      case 7:
        return Predicate.super.or(predicate);
      case 8:
        return Predicate.super.or(predicate);
      case 9:
        return Predicate.super.or(predicate);
      case 10:
        return Predicate.super.or(predicate);
      case 11:
        return Predicate.super.or(predicate);
      case 12:
        return Predicate.super.or(predicate);
      case 13:
        return Predicate.super.or(predicate);
      case 14:
        return Predicate.super.or(predicate);
      case 15:
        return Predicate.super.or(predicate);
      case 16:
        return Predicate.super.or(predicate);
      case 17:
        return Predicate.super.or(predicate);
      case 18:
        return Predicate.super.or(predicate);
      case 19:
        return Predicate.super.or(predicate);
      default:
        return Predicate.super.or(predicate);
    }
  }

  @Override
  public final boolean test(Object value) {
    switch (kind) {
      case 0:
        ScanPageProto scanPageProto = (ScanPageProto) value;
        // Keeps scan pages with a non-empty file name; an empty string fails.
        return !scanPageProto.fileName.isEmpty();
      case 1:
        // Kinds 1, 2 and 10 run the same check, keeping entries whose flagTwo is false.
        return !((PageInfoProto) value).flagTwo;
      case 2:
        return !((PageInfoProto) value).flagTwo;
      case 3:
        // Passes any non-null value; a non-null object of another type still fails the cast.
        return (TagEntry) value != null;
      case 4:
        PageEntry pageEntry = (PageEntry) value;
        // Passes only for rotation code 3, which already implies the nonzero check; kind 6 runs
        // the same test.
        int number2 = RotationCodes.fromValue(pageEntry.rotation);
        return number2 != 0 && number2 == 3;
      case 5:
        // Kinds 5, 7 and 8 keep enabled categories.
        return ((CategoryInfo) value).enabled;
      case 6:
        PageEntry pageEntry2 = (PageEntry) value;
        int number = RotationCodes.fromValue(pageEntry2.rotation);
        return number != 0 && number == 3;
      case 7:
        return ((CategoryInfo) value).enabled;
      case 8:
        return ((CategoryInfo) value).enabled;
      case 9:
        // Keeps page entries that CategoryUtils does not report as actionable.
        return !CategoryUtils.isActionable((PageEntry) value);
      case 10:
        return !((PageInfoProto) value).flagTwo;
      case 11:
        PageInfoProto pageInfoProto = (PageInfoProto) value;
        // Passes when either label or path has text; fails only when both are empty.
        return !pageInfoProto.label.isEmpty() || !pageInfoProto.path.isEmpty();
      case 12:
        StackItem stackItem = (StackItem) value;
        int defaultValue = StackQueries.DEFAULT_VALUE;
        // Passes only for items at position 0.
        return stackItem.position == 0;
      case 13:
        return ((OptionalValue) value).isPresent();
      case 14:
        // Tests bit 8 of flags: flags 12 passes and flags 4 fails. The default branch runs the
        // same test, and kind 17 runs its inverse.
        return (((Document) value).flags & 8) != 0;
      case 15: {
        int mapped;
        // Maps intValue1 values 0, 1 and 2 to 2, 3 and 4, and anything else to 0.
        switch (((NestedMessage) value).intValue1) {
          case 0:
            mapped = 2;
            break;
          case 1:
            mapped = 3;
            break;
          case 2:
            mapped = 4;
            break;
          default:
            mapped = 0;
            break;
        }
        // True unless mapped is 3, so only intValue1 == 1 fails: 0 maps to 2 and passes, and 7
        // maps to 0 and passes.
        return mapped == 0 || mapped != 3;
      }
      case 16:
        CropOperation cropOperation = (CropOperation) value;
        // Converts the effects through CropOperation.converter and passes when ImageType.FULL is
        // among them.
        return new ConvertedList(cropOperation.effects, CropOperation.converter).contains(ImageType.FULL);
      case 17:
        return (((Document) value).flags & 8) == 0;
      case 18:
        int i = ((Document) value).flags;
        // Both bits must be set: flags 12 passes, while flags 8 or flags 4 alone fails.
        return (i & 8) != 0 && (i & 4) != 0;
      case 19:
        // Passes every image type except FULL, and null too, since this is an identity comparison.
        return (ImageType) value != ImageType.FULL;
      default:
        // Reached by kind 20.
        return (((Document) value).flags & 8) != 0;
    }
  }

  private FilterPredicate(int kind) {
    this.kind = kind;
  }
}
