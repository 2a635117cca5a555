// Stand-in for androidx.activity.ComponentActivity under its R8 name.
package c;

public abstract class j_2 extends androidx.activity.ComponentActivity {}
