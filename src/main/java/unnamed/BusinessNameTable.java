/*
 * Deletes every business_names_table row whose doc_id equals the bound argument, and adds a
 * suppressed exception to another through reflection, dropping it when the lookup or the call
 * fails.
 */
package unnamed;

import java.lang.reflect.Method;

public final class BusinessNameTable {
    static void deleteByDocId(ComponentHolder holder, String docId) {
        FlagManager query = FlagManager.forTable("business_names_table");
        query.append("doc_id");
        query.append(" = ?");
        query.addArg(docId);
        holder.delete(query.build2());
    }

    public static void addSuppressedException(Throwable e, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(e, suppressed);
        } catch (Exception ex) {
            // addSuppressed is not available; the suppressed exception is dropped.
        }
    }
}
