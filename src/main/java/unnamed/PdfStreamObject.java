package unnamed;

/** A PDF object whose body contains a stream. */
public abstract class PdfStreamObject extends PdfIndirectObject2 {

    public static final byte[] STREAM_START = PdfObject2.toBytes("stream\n");
    /**
     * The newline before endstream is not part of the stream data or its Length.
     */
    public static final byte[] STREAM_END = PdfObject2.toBytes("\nendstream\n");

}
