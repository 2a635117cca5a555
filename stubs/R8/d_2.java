package R8;

/** Stand-in for kotlin.ranges.ClosedFloatingPointRange of floats under its R8 name. */
public interface d_2 extends kotlin.ranges.ClosedFloatingPointRange<Float> {
}
