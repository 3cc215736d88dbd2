package unnamed;

/** A recognition model an OCR step may be given (through a ModelHolder). */
public interface Model {}
