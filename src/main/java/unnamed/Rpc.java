package unnamed;

/**
 * Marks code that only the RPC library may call: a caller passes I_AM_THE_RPC_LIB to show it is
 * that library (as ExceptionMode.I_AM_THE_FRAMEWORK does for the framework).
 */
public enum Rpc {
    I_AM_THE_RPC_LIB
}
