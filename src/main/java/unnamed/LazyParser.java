/*
 * Every parse overload ends in parseFrom(byte[]), which gets the schema for defaultInstance from
 * SchemaRegistry and parses the bytes into a new message. A plain stream is read to its end first.
 * A delimited stream gives a varint length and then exactly that many bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The parser every generated message hands out (request 7): it parses into a new instance made
 * from the message's default instance. Extensions are saved with their own types, so the registry
 * is not needed to read them.
 */
public class LazyParser<MessageType extends GeneratedMessageLite> implements ParserType<MessageType> {
    private final MessageType defaultInstance;

    public LazyParser(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageType parseFrom(byte[] data) throws InvalidProtoException {
        return (MessageType) SchemaRegistry.INSTANCE.schemaFor(defaultInstance).parse(data);
    }

    @Override
    public MessageType parseFrom(byte[] data, ExtensionRegistry registry) throws InvalidProtoException {
        return parseFrom(data);
    }

    @Override
    public MessageType parseFrom(ByteBlob data) throws InvalidProtoException {
        return parseFrom(data.toByteArray());
    }

    @Override
    public MessageType parseFrom(ByteBlob data, ExtensionRegistry registry) throws InvalidProtoException {
        return parseFrom(data.toByteArray());
    }

    @Override
    public MessageType parseFrom(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Reads until the end of the stream, so all of the remaining input is treated as one
        // message.
        while ((read = input.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return parseFrom(bytes.toByteArray());
    }

    @Override
    public MessageType parseFrom(InputStream input, ExtensionRegistry registry) throws IOException {
        return parseFrom(input);
    }

    @Override
    public MessageType parseDelimitedFrom(InputStream input) throws IOException {
        int first = input.read();
        // An empty stream, before any length byte, gives null instead of an exception.
        if (first == -1) {
            return null;
        }
        long length = 0;
        int shift = 0;
        int b = first;
        while (true) {
            // Base-128 varint, low group first: each byte adds its low seven bits, and its high
            // bit says another byte follows. Example: bytes 0xAC then 0x02 give 44 + (2 << 7) =
            // 300.
            length |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
            b = input.read();
            // A sixth length byte that still has its high bit set makes shift reach 42 and throws,
            // as does an end of stream in the middle of the length.
            if (b == -1 || shift > 35) {
                throw new InvalidProtoException("Truncated message length");
            }
        }
        // Six bytes can hold up to 42 bits, so a length beyond int range is rejected before the
        // array is allocated.
        if (length > Integer.MAX_VALUE) {
            throw new InvalidProtoException("Message too large");
        }
        byte[] data = new byte[(int) length];
        int offset = 0;
        while (offset < data.length) {
            // read may return fewer bytes than asked for, so the loop continues until the whole
            // buffer is filled.
            int n = input.read(data, offset, data.length - offset);
            if (n == -1) {
                throw new InvalidProtoException("Truncated message");
            }
            offset += n;
        }
        return parseFrom(data);
    }
}
