package unnamed;

public final class GmsUpdateModuleConstants {
    public static final ModuleLogger GMS_UPDATE_MODULE_NAME =
            ModuleLogger.forClassName("com/google/area120/paperwork/android/release/gms/GmsUpdateModule");
}
