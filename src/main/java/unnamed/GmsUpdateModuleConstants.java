/*
 * Holds one shared logger created for a fixed class name string.
 */
package unnamed;

public final class GmsUpdateModuleConstants {
    public static final Logger5 GMS_UPDATE_MODULE_NAME =
            Logger5.forClassName("com/google/area120/paperwork/android/release/gms/GmsUpdateModule");
}
