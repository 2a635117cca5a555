/*
 * A static initializer fills both arrays once, when the class is first loaded. Each array is sized
 * to the enum's current constant count. Constants not listed keep the default 0, which is never
 * one of the assigned case numbers, and readers index an array with a constant's ordinal() to get
 * its case number.
 */
package app.imaging;

import com.peldevik.lindapp.network.ClinicInformationExceptions;
import com.peldevik.lindapp.network.ClinicInformationUpdates;

// Tables from enum ordinals to the case numbers used when switching over these enums.
public abstract class ClinicEnumSwitchMap {
    /**
     * Indexed by ClinicInformationUpdates ordinal: CODE_VALID yields 1, ALL_IMAGES_DOWNLOADED
     * yields 2, and any other constant yields 0.
     */
    public static final int[] $SwitchMap$com$peldevik$lindapp$network$ClinicInformationUpdates;
    public static final int[] $SwitchMap$com$peldevik$lindapp$network$ClinicInformationExceptions$AsEnum;

    static {
        int[] updateCases = new int[ClinicInformationUpdates.values().length];
        // Each assignment has its own guard. If a constant is absent from the enum at run time,
        // the NoSuchFieldError is swallowed, only that slot stays 0, and the remaining slots are
        // still filled.
        try {
            updateCases[ClinicInformationUpdates.CODE_VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateCases[ClinicInformationUpdates.ALL_IMAGES_DOWNLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peldevik$lindapp$network$ClinicInformationUpdates = updateCases;
        // Case numbers follow the listed order from 1 to 5, independent of ordinals; for example,
        // CLINIC_CODE_INVALID maps to 2 wherever it sits in the enum.
        int[] exceptionCases = new int[ClinicInformationExceptions.AsEnum.values().length];
        try {
            exceptionCases[ClinicInformationExceptions.AsEnum.CLINIC_INFORMATION_PARSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            exceptionCases[ClinicInformationExceptions.AsEnum.CLINIC_CODE_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            exceptionCases[ClinicInformationExceptions.AsEnum.CLINIC_IMAGE_DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            exceptionCases[ClinicInformationExceptions.AsEnum.CLINIC_CODE_GENERAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            exceptionCases[ClinicInformationExceptions.AsEnum.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$peldevik$lindapp$network$ClinicInformationExceptions$AsEnum = exceptionCases;
    }
}
