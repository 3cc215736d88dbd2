/*
 * Runnable holding an integer code; its run has no effect beyond reading that code.
 */
package unnamed;

public final class NoOpTask implements Runnable {
   private final int code;

   @Override
   public final void run() {
      int code = this.code;
   }

   public NoOpTask(int code) {
      this.code = code;
   }
}
