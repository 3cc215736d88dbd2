package unnamed;

/**
 * A step of an AsyncChain that decodes the previous step's value (ImageLoader). It is a TokenMapper
 * whose work is named decode.
 */
public interface ResultDecoder extends TokenMapper {
    Object decode(SyncTokenStore closer, Object input);

    @Override
    default Object apply(SyncTokenStore closer, Object input) {
        return decode(closer, input);
    }
}
