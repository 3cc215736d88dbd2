package unnamed;

/** Where a value came from, as ProtoMessageType records it. */
public enum ProtoSource implements ProtoEnum {
    SOURCE_UNSPECIFIED(0);

    public final int number;

    ProtoSource(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
