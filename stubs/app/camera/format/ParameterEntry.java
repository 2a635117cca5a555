/* Stand-in for a tracked format with its reason (Media3) under the readable name ParameterEntry: value = the
 * format, name = its session id. */
package app.camera.format;

public final class ParameterEntry {
    public final int reason;
    public final Object value;
    public final Object name;
    public final boolean flag;

    public ParameterEntry(int reason, app.camera.core.ParameterNode value, String name, boolean flag) {
        this.reason = reason;
        this.value = value;
        this.name = name;
        this.flag = flag;
    }
}
