/*
 * An ItemPolicy offered as two shared instances: DISABLED with variant 0 and ENABLED with variant
 * 1. The private constructor keeps them the only instances. Both variants return the same
 * ChipColors futures and an absent optional for primary and secondary, ignoring the item and the
 * input future. getName alone differs between them.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PaperworkPolicy implements ItemPolicy {

  public static final PaperworkPolicy ENABLED = new PaperworkPolicy(1);
  public static final PaperworkPolicy DISABLED = new PaperworkPolicy(0);
  private final int variant;

  @Override
  public final ListenableFuture transformPrimary(LinkedItem item, ListenableFuture future) {
    switch (variant) {
      case 0: return ChipColors.primaryFuture();
      default: return ChipColors.primaryFuture();
    }
  }

  @Override
  public final ListenableFuture transformSecondary(LinkedItem item, ListenableFuture future) {
    switch (variant) {
      case 0: return ChipColors.secondaryFuture();
      default: return ChipColors.secondaryFuture();
    }
  }

  private PaperworkPolicy(int variant) {
    this.variant = variant;
  }

  @Override
  public final OptionalValue optionalPrimary(LinkedItem item) {
    switch (variant) {
      case 0: return AbsentOptional.INSTANCE;
      default: return AbsentOptional.INSTANCE;
    }
  }

  @Override
  public final OptionalValue optionalSecondary(LinkedItem item) {
    switch (variant) {
      case 0: return AbsentOptional.INSTANCE;
      default: return AbsentOptional.INSTANCE;
    }
  }

  @Override
  public final String getName(LinkedItem item) {
    // Example: DISABLED.getName(item) returns "PAPERWORK", and ENABLED.getName(item) returns ""
    // for any item.
    switch (variant) {
      case 0: return "PAPERWORK";
      default: return "";
    }
  }

  @Override
  public final ListenableFuture createFuture() {
    throw null;
  }

  @Override
  public final void onPrepare(LinkedItem item) {
    int variant = this.variant;
  }
}
