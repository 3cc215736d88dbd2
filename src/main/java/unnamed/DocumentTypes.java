/*
 * Builds a fixed map once, when the class loads. The map goes from each paperwork category's page
 * id to an immutable list of DocumentName messages that name that category's document kinds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class DocumentTypes {
    /**
     * Filled in the static block below and final afterwards.
     */
    public static final MapFactory documentTypes;

    static {
        final MapBuilder mapBuilder = MapFactory.builder();
        mapBuilder.put(PaperworkCategories.billsCategory.pageId, toDocumentList("Cable bill", "Phone bill", "Electricity bill", "Utility bill"));
        mapBuilder.put(PaperworkCategories.bankingCategory.pageId, toDocumentList("Bank statement", "Credit card statement", "Paystub", "Credit report"));
        mapBuilder.put(PaperworkCategories.uncategorized.pageId, toDocumentList("Driver license", "Passport"));
        mapBuilder.put(PaperworkCategories.blankCategoryOne.pageId, toDocumentList("", "1099"));
        mapBuilder.put(PaperworkCategories.vehiclesCategory.pageId, toDocumentList("Vehicle title", "Vehicle registration", "Vehicle insurance", "Maintenance records"));
        mapBuilder.put(PaperworkCategories.houseCategory.pageId, toDocumentList("Rental contract", "Property title", "Home insurance"));
        mapBuilder.put(PaperworkCategories.legalCategory.pageId, toDocumentList("Birth certificate", "Marriage certificate", "Will", "Power of attorney"));
        // "Home insurance" also appears under the house category, and each list builds its own
        // DocumentName message for it.
        mapBuilder.put(PaperworkCategories.insuranceCategory.pageId, toDocumentList("Home insurance", "Health insurance", "Dental insurance", "Life insurance"));
        mapBuilder.put(PaperworkCategories.blankCategoryTwo.pageId, toDocumentList("Veterinary record", "Pet license", "Pet insurance"));
        mapBuilder.put(PaperworkCategories.workCategory.pageId, toDocumentList("Professional license", ""));
        documentTypes = mapBuilder.build();
    }

    /**
     * Turns each string, in order, into a built DocumentName message; an empty array gives an
     * empty list.
     */
    private static ImmutableList toDocumentList(final String... array) {
        final int length = array.length;
        final ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (int i = 0; i < length; ++i) {
            final String s = array[i];
            final ProtoBuilder builder = DocumentName.defaultInstance.s();
            // If the builder is marked as already built, copyOnWrite runs and the mark is cleared
            // before the instance is written, so the assignments below go to the builder's current
            // instance.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            final DocumentName documentName = (DocumentName) builder.instance;
            // Throws NullPointerException on a null entry before anything is stored.
            s.getClass();
            // Sets bit 0 of flags together with the name; any other bits already set are kept.
            final int flags = 0x1 | documentName.flags;
            documentName.flags = flags;
            documentName.documentName = s;
            listBuilder.add((DocumentName) builder.build());
        }
        return listBuilder.build();
    }
}
