/*
 * Edits a Document builder in place for a rename and returns that same builder rather than a built
 * Document. It writes the key, display name and page count, and optionally rebuilds the pages list
 * from source files. It then moves the status to a new number chosen by the current status,
 * whether pages are detached, and whether the key equals the display name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class UpdateDocumentInfoFunction implements Function
{
    public final String documentKey;
    public final String newName;
    public final int pageCount;
    public final Boolean detachPages;

    @Override
    public final Object apply(Object arg)
    {
        String documentKey = this.documentKey;
        String newName = this.newName;
        int pageCount = this.pageCount;
        Boolean detachPages = this.detachPages;
        // Before each write, the builder's isBuilt flag is checked and, when set, q() is called
        // and the flag cleared; this pattern repeats before every later write to instance.
        ProtoBuilder documentBuilder = (ProtoBuilder) arg;
        if (documentBuilder.isBuilt)
        {
            documentBuilder.q();
            documentBuilder.isBuilt = false;
        }
        Document document = (Document) documentBuilder.instance;
        Document defaultDocument = Document.defaultInstance;
        // A null documentKey throws NullPointerException here, before flag 1 or the key is
        // written.
        documentKey.getClass();
        document.flags |= 1;
        document.documentKey = documentKey;
        if (documentBuilder.isBuilt)
        {
            documentBuilder.q();
            documentBuilder.isBuilt = false;
        }
        Document document2 = (Document) documentBuilder.instance;
        // Flag 0x2000 goes with displayName and 0x400 with pageCount; the name itself is stored
        // without a null check.
        int flags = document2.flags |= 0x2000;
        document2.displayName = newName;
        document2.flags = flags | 0x400;
        document2.pageCount = pageCount;
        // Unboxing a null detachPages throws NullPointerException.
        boolean booleanValue = detachPages;
        // Unrecognized status numbers are treated as the default status.
        int statusCode = 2;
        if (booleanValue)
        {
            // Takes the first PageEntry reached by filtering sourceFiles with DispatchPredicate
            // 18, expanding each match with TO_STREAM, filtering with DispatchPredicate 17 and
            // mapping with TO_PROTO. An empty result leaves pages untouched.
            Optional optional = Collections.unmodifiableList(((Document) documentBuilder.instance).sourceFiles).stream().filter(new DispatchPredicate(documentBuilder, 18)).flatMap(ProtoFunctions.TO_STREAM).filter(new DispatchPredicate(documentBuilder, 17)).map(ProtoFunctions.TO_PROTO).findFirst();
            if (optional.isPresent())
            {
                // Pages that pass NOT_COMPLETED are copied into a new ArrayList before the field
                // is reset, and the found entry goes last. For example, pages A, B and C with only
                // B failing become A, C, then the found entry.
                ArrayList pageList = (ArrayList) Collections.unmodifiableList(((Document) documentBuilder.instance).pages).stream().filter(ProtoPredicates.NOT_COMPLETED).collect(Collectors.toCollection(CollectionFactory.DEFAULT_LIST_FACTORY));
                pageList.add((PageEntry) optional.get());
                if (documentBuilder.isBuilt)
                {
                    documentBuilder.q();
                    documentBuilder.isBuilt = false;
                }
                ((Document) documentBuilder.instance).pages = GeneratedMessageLite.D();
                documentBuilder.addAllPages(pageList);
            }
            Document document3 = (Document) documentBuilder.instance;
            // Compares the key and display name written above, so the test is true when
            // documentKey equals newName.
            if (document3.documentKey.equals(document3.displayName))
            {
                int status = NameStatusConverter.forNumber(((Document) documentBuilder.instance).status);
                if (status != 0)
                {
                    statusCode = status;
                }
                // Subtracting 2 maps the status number to a case. A forNumber result of 0 leaves
                // statusCode at 2 - 2 = 0, which no case matches, so status is unchanged.
                statusCode -= 2;
                // When the key equals the name, results 3, 4 or 12 set status to getNumber(11),
                // and results 5, 6 or 14 set it to getNumber(13); for example, 12 - 2 = 10 picks
                // the first group.
                switch (statusCode)
                {
                    case 1:
                    case 2:
                    case 10:
                    {
                        if (documentBuilder.isBuilt)
                        {
                            documentBuilder.q();
                            documentBuilder.isBuilt = false;
                        }
                        Document document5 = (Document) documentBuilder.instance;
                        document5.status = NameStatusConverter.getNumber(11);
                        // Bit 0x800 goes with status and is added only when a case matches.
                        document5.flags |= 0x800;
                        break;
                    }
                    case 3:
                    case 4:
                    case 12:
                    {
                        if (documentBuilder.isBuilt)
                        {
                            documentBuilder.q();
                            documentBuilder.isBuilt = false;
                        }
                        Document document5 = (Document) documentBuilder.instance;
                        document5.status = NameStatusConverter.getNumber(13);
                        document5.flags |= 0x800;
                        break;
                    }
                }
            }
            else
            {
                int status = NameStatusConverter.forNumber(((Document) documentBuilder.instance).status);
                if (status != 0)
                {
                    statusCode = status;
                }
                statusCode -= 2;
                // When the name differs, results 3, 4 or 11 give getNumber(12), and results 5, 6
                // or 13 give getNumber(14); any other number leaves status as it was.
                switch (statusCode)
                {
                    case 1:
                    case 2:
                    case 9:
                    {
                        if (documentBuilder.isBuilt)
                        {
                            documentBuilder.q();
                            documentBuilder.isBuilt = false;
                        }
                        Document document5 = (Document) documentBuilder.instance;
                        document5.status = NameStatusConverter.getNumber(12);
                        document5.flags |= 0x800;
                        break;
                    }

                    case 3:
                    case 4:
                    case 11:
                    {
                        if (documentBuilder.isBuilt)
                        {
                            documentBuilder.q();
                            documentBuilder.isBuilt = false;
                        }
                        Document document5 = (Document) documentBuilder.instance;
                        document5.status = NameStatusConverter.getNumber(14);
                        document5.flags |= 0x800;
                        break;
                    }
                }
            }
        }
        else
        {
            int status = NameStatusConverter.forNumber(((Document) documentBuilder.instance).status);
            if (status != 0)
            {
                statusCode = status;
            }
            statusCode -= 2;
            // Without detaching, only results 3, 5, 7 and 9 change status, to getNumber 4, 6, 8
            // and 10, which is the result plus one. Even results leave status unchanged.
            switch (statusCode)
            {
                case 1:
                {
                    if (documentBuilder.isBuilt)
                    {
                        documentBuilder.q();
                        documentBuilder.isBuilt = false;
                    }
                    Document document4 = (Document) documentBuilder.instance;
                    document4.status = NameStatusConverter.getNumber(4);
                    document4.flags |= 0x800;
                    break;
                }

                case 3:
                {
                    if (documentBuilder.isBuilt)
                    {
                        documentBuilder.q();
                        documentBuilder.isBuilt = false;
                    }
                    Document document4 = (Document) documentBuilder.instance;
                    document4.status = NameStatusConverter.getNumber(6);
                    document4.flags |= 0x800;
                    break;
                }

                case 5:
                {
                    if (documentBuilder.isBuilt)
                    {
                        documentBuilder.q();
                        documentBuilder.isBuilt = false;
                    }
                    Document document4 = (Document) documentBuilder.instance;
                    document4.status = NameStatusConverter.getNumber(8);
                    document4.flags |= 0x800;
                    break;
                }
                case 7:
                {
                    if (documentBuilder.isBuilt)
                    {
                        documentBuilder.q();
                        documentBuilder.isBuilt = false;
                    }
                    Document document4 = (Document) documentBuilder.instance;
                    document4.status = NameStatusConverter.getNumber(10);
                    document4.flags |= 0x800;
                    break;
                }

            }
        }
        // Callers receive the builder itself, so any later change to the builder also shows in
        // what was returned.
        return documentBuilder;
    }

    public UpdateDocumentInfoFunction(String documentKey, String newName, int pageCount, Boolean detachPages)
    {
        this.documentKey = documentKey;
        this.newName = newName;
        this.pageCount = pageCount;
        this.detachPages = detachPages;
    }
}
