// Stand-in for the API kinds of Play services' TFLite client (play-services-tflite-java, not served).
package com.google.android.gms.internal.tflite_java;

public enum zzj {
    CUSTOMER_3P_JAVA_API
}
