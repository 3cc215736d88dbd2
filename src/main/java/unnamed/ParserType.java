package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Parses saved bytes into a message of one type. */
public interface ParserType<MessageType> {
    MessageType parseFrom(byte[] data) throws InvalidProtoException;

    MessageType parseFrom(byte[] data, ExtensionRegistry registry) throws InvalidProtoException;

    MessageType parseFrom(ByteBlob data) throws InvalidProtoException;

    MessageType parseFrom(ByteBlob data, ExtensionRegistry registry) throws InvalidProtoException;

    /** Reads the stream to its end and parses what it held. */
    MessageType parseFrom(InputStream input) throws IOException;

    MessageType parseFrom(InputStream input, ExtensionRegistry registry) throws IOException;

    /** Reads one message written by writeDelimitedTo, or returns null at the end of the stream. */
    MessageType parseDelimitedFrom(InputStream input) throws IOException;
}
