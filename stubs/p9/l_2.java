// Stand-in for zip4j's ZipParameters under its minified name p9.l_2: the fields as the minifier left them
// (enums as ordinal + 1), turned into the real ZipParameters by toReal().
package p9;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public final class l_2 {
    /** compressionMethod */ public int a = 2;
    /** compressionLevel */ public int b = 6;
    /** encryptFiles */ public boolean c;
    /** encryptionMethod */ public int d = 1;
    /** readHashValueFromStream */ public boolean e = true;
    /** aesKeyStrength */ public int f = 3;
    /** aesVersion */ public int g = 2;
    /** includeRootFolder */ public boolean h = true;
    /** lastModifiedFileTime */ public long l;
    /** entrySize */ public long m = -1;
    /** writeExtendedLocalFileHeader */ public boolean n = true;
    /** overrideExistingFilesInZip */ public boolean o = true;
    /** symbolicLinkAction */ public int p = 2;

    public ZipParameters toReal() {
        ZipParameters z = new ZipParameters();
        z.setCompressionMethod(CompressionMethod.values()[a - 1]);
        z.setCompressionLevel(CompressionLevel.values()[b - 1]);
        z.setEncryptFiles(c);
        z.setEncryptionMethod(EncryptionMethod.values()[d - 1]);
        z.setAesKeyStrength(AesKeyStrength.values()[f - 1]);
        z.setAesVersion(AesVersion.values()[g - 1]);
        z.setIncludeRootFolder(h);
        z.setLastModifiedFileTime(l);
        z.setEntrySize(m);
        z.setWriteExtendedLocalFileHeader(n);
        z.setOverrideExistingFilesInZip(o);
        z.setSymbolicLinkAction(ZipParameters.SymbolicLinkAction.values()[p - 1]);
        return z;
    }
}
