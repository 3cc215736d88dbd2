/*
 * Accepts an entry only when its name parses as a non-negative integer, the number is not in the
 * excluded set, it is in the included set when one is given, the entry is a directory, and it is
 * writable when that is required. A null set imposes no restriction.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.FilenameFilter;

public final class NumericDirectoryFilter implements FilenameFilter {
    public final ImmutableSet excluded;
    public final ImmutableSet included;
    public final boolean requireWritable;

    public NumericDirectoryFilter(ImmutableSet excluded, ImmutableSet included, boolean requireWritable) {
        this.excluded = excluded;
        this.included = included;
        this.requireWritable = requireWritable;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        ImmutableSet accountList = this.excluded;
        ImmutableSet accountList2 = this.included;
        boolean z = this.requireWritable;
        File file2 = new File(file, str);
        try {
            // Integer.valueOf accepts a leading sign, so "-3" parses and is then rejected by the
            // negative check, while "abc" ends up in the catch.
            Integer valueOf = Integer.valueOf(str);
            if (valueOf.intValue() < 0 || (accountList != null && accountList.contains(valueOf))) {
                return false;
            }
            if (accountList2 != null && !accountList2.contains(valueOf)) {
                return false;
            }
            if (!file2.isDirectory()) {
                return false;
            }
            // Writability is checked last, and only when requireWritable is true.
            return !z || file2.canWrite();
        } catch (NumberFormatException unused) {
            return false;
        }
    }
}
