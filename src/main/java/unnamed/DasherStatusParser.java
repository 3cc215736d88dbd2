/*
 * Mapper that copies profile fields from a data-holder row into an AccountBuilder: the family
 * name, the given name and the dasher flag.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.android.gms.common.data.DataHolder;

final class DasherStatusParser extends ProfileRequestMapper {
    /**
     * Single shared instance; the class keeps no state of its own.
     */
    static final Function INSTANCE = new DasherStatusParser();

    @Override
    public final void applyOptions(Request2 request, AccountBuilder owner) {
        // The literal string "null" is treated like an absent value, so it never overwrites the
        // builder's field. The same rule applies to the given name below.
        if (request.hasString() && !"null".equals(request.getString())) {
            owner.familyName = request.getString();
        }
    }

    @Override
    public final void applyAttributes(Request2 request, AccountBuilder owner) {
        if (request.hasOther() && !"null".equals(request.getOther())) {
            owner.givenName = request.getOther();
        }
    }

    @Override
    public final void applyDetails(Request2 request, AccountBuilder owner) {
        DataHolder dataHolder = request.dataHolder;

        int rowIndex = request.rowIndex;

        int i = request.columnIndex;
        dataHolder.a("is_dasher", rowIndex);
        // The dasher flag is true only when the stored integer equals 2. A value of 0, 1 or
        // anything else gives false.
        owner.setIsDasher(dataHolder.d[i].getInt(rowIndex, dataHolder.c.getInt("is_dasher")) == 2);
    }

    public DasherStatusParser() {}
}
