/*
 * Two shared Predicate instances selected by kind. HAS_FLAG (kind 1) checks bit 8 of a Document's
 * flags, and NOT_COMPLETED (kind 0) tests a PageEntry's rotation code. The negate, and and or
 * overrides only delegate to the interface defaults.
 */
package unnamed;

import java.util.function.Predicate;

public final class ProtoPredicates implements Predicate {
    public static final ProtoPredicates HAS_FLAG = new ProtoPredicates(1);
    public static final ProtoPredicates NOT_COMPLETED = new ProtoPredicates(0);
    private final int kind;

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        if (this.kind != 0) {
            return (((Document) obj).flags & 8) != 0;
        }
        int rotation = RotationCodes.toInt(((PageEntry) obj).rotation);
        // The first clause is implied by the second, so the test is true for every rotation code
        // except 3. Entries built by ProtoFunctions.TO_PROTO carry code 3, so this test rejects
        // them.
        return rotation == 0 || rotation != 3;
    }

    private ProtoPredicates(int i) {
        this.kind = i;
    }
}
