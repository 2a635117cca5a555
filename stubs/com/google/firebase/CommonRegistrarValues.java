// Stand-in for the member of Firebase's FirebaseCommonRegistrar that R8 named a (a private helper of the real class):
// a value made safe for a user-agent entry, spaces and slashes turned into underscores.
package com.google.firebase;

public final class CommonRegistrarValues {
    private CommonRegistrarValues() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
