// Stand-in for the Paperwork server's error detail saying it holds a newer version of a document; the server is not reachable in this build.
package unnamed;

/** The detail of an upload rejected because the server's copy of the document is newer. */
public final class NewVersionDetail {
    /** What ErrorDetails.find looks for in a status's details. */
    public static final Class<NewVersionDetail> DESCRIPTOR = NewVersionDetail.class;
}
