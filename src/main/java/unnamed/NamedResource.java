/*
 * Abstract Trace with a non-null name and a UUID. A child copies its parent's UUID, while a root
 * gets the UUID directly and has a null parent. Closing exits the trace through TraceManager, and
 * toString uses TraceManager.describe.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.UUID;

abstract class NamedResource implements Trace {
   private final String name;
   public final Trace parent;
   public final UUID uuid;

   @Override
   public final Trace getParent() {
      return this.parent;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final UUID getUuid() {
      return this.uuid;
   }

   @Override
   public final void close() {
      TraceManager.exit(this);
   }

   @Override
   public final String toString() {
      return TraceManager.describe(this);
   }

   public NamedResource(String name, Trace parent) {
      // A null name throws NullPointerException, and a null parent throws on the getUuid call
      // below.
      Preconditions.checkNotNull(name);
      this.name = name;
      this.parent = parent;
      this.uuid = parent.getUuid();
   }

   public NamedResource(String name, UUID uuid) {
      Preconditions.checkNotNull(name);
      this.name = name;
      this.parent = null;
      this.uuid = uuid;
   }
}
