/*
 * Immutable rename event holding a new name, the name suggestion used, whether it came from the
 * dropdown, and a strategy number. All four are exposed through the generic getters of
 * AbstractSuggestionEvent.
 */
package unnamed;

final class RenameDocEvent extends AbstractSuggestionEvent {
   private final String name;
   private final String usedNameSuggestion;
   private final boolean usedDropdownSuggestion;
   private final int nameStrategy;

   @Override
   public final int hashCode() {
      // Folds each field in declaration order, multiplying by 1000003 before each XOR; the boolean
      // contributes 1231 for true and 1237 for false, as Boolean.hashCode does.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= this.name.hashCode();
      h$ *= 1000003;
      h$ ^= this.usedNameSuggestion.hashCode();
      h$ *= 1000003;
      h$ ^= this.usedDropdownSuggestion ? 1231 : 1237;
      h$ *= 1000003;
      h$ ^= this.nameStrategy;
      return h$;
   }

   /**
    * Getter names differ from the fields: getPosition returns nameStrategy, getUuid returns
    * usedNameSuggestion and isSelected returns usedDropdownSuggestion.
    */
   @Override
   public final int getPosition() {
      return nameStrategy;
   }

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final String getUuid() {
      return usedNameSuggestion;
   }

   @Override
   public final boolean isSelected() {
      return usedDropdownSuggestion;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof AbstractSuggestionEvent) {
            AbstractSuggestionEvent other = (AbstractSuggestionEvent)o;
            // All four values must match through those getters, so any AbstractSuggestionEvent can
            // compare equal.
            if (name.equals(other.getName()) && usedNameSuggestion.equals(other.getUuid()) && usedDropdownSuggestion == other.isSelected() && nameStrategy == other.getPosition()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      // Capacity is the 82 characters of fixed text plus room for the boolean (5) and the int
      // (11), giving 98, plus both string lengths.
      return new StringBuilder(name.length() + 98 + usedNameSuggestion.length())
          .append("RenameDocEvent{name=").append(name)
          .append(", usedNameSuggestion=").append(usedNameSuggestion)
          .append(", usedDropdownSuggestion=").append(usedDropdownSuggestion)
          .append(", nameStrategy=").append(nameStrategy)
          .append("}").toString();
   }

   public RenameDocEvent(String name, String usedNameSuggestion, boolean usedDropdownSuggestion, int nameStrategy) {
      // Only the two strings are null-checked, name first, and the error message names the
      // offending one.
      if (name == null) {
         throw new NullPointerException("Null name");
      } else {
         this.name = name;
         if (usedNameSuggestion == null) {
            throw new NullPointerException("Null usedNameSuggestion");
         } else {
            this.usedNameSuggestion = usedNameSuggestion;
            this.usedDropdownSuggestion = usedDropdownSuggestion;
            this.nameStrategy = nameStrategy;
         }
      }
   }
}
