/*
 * Three shared Function instances selected by kind. TO_PROTO (kind 0) builds a PageEntry from a
 * ThreeStringProto, ENTRY_KEY (kind 1) returns a Map.Entry's key, and TO_STREAM (kind 2) streams a
 * NamedEntryListProto's items. The andThen and compose overrides behave the same for every kind
 * and only delegate to the interface defaults.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class ProtoFunctions implements Function {
    public static final ProtoFunctions TO_STREAM = new ProtoFunctions(2);
    public static final ProtoFunctions ENTRY_KEY = new ProtoFunctions(1);
    public static final ProtoFunctions TO_PROTO = new ProtoFunctions(0);
    private final int kind;

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i2 = this.kind;
        if (i2 != 0) {
            // Any kind other than 0 and 1 is treated as the stream case.
            if (i2 != 1) {
                return ((NamedEntryListProto) obj).items.stream();
            }
            return ((Map.Entry) obj).getKey();
        }
        ThreeStringProto threeStringProto = (ThreeStringProto) obj;
        ProtoBuilder createBuilder = PageEntry.defaultInstance.newBuilder();
        String str = threeStringProto.third;
        String valueOf = String.valueOf(str);
        // String.valueOf turns a null third into "null", so the id is never null. For example,
        // third "abc" gives "kg:abc", and an empty third gives just "kg:".
        String concat = valueOf.length() != 0 ? "kg:".concat(valueOf) : new String("kg:");
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        PageEntry pageEntry = (PageEntry) createBuilder.instance;
        concat.getClass();
        // Each field set here is recorded as a bit in pageNumber: 1 for pageId, 2 for imagePath
        // and 8 for rotation.
        pageEntry.pageNumber |= 1;
        pageEntry.pageId = concat;
        String str2 = threeStringProto.second;
        // A null second throws NullPointerException here, before imagePath is written.
        str2.getClass();
        pageEntry.pageNumber |= 2;
        pageEntry.imagePath = str2;
        PageEntry pageEntry2 = (PageEntry) createBuilder.instance;
        // Rotation is fixed to code 3 for every entry built here.
        pageEntry2.rotation = RotationCodes.fromInt(3);
        pageEntry2.pageNumber |= 8;
        return (PageEntry) createBuilder.build();
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    private ProtoFunctions(int i) {
        this.kind = i;
    }
}
