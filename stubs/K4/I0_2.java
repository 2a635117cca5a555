// Stand-in for WorkManager's foreground info holder under its minified name K4.I0_2.
package K4;

public final class I0_2 {
}
