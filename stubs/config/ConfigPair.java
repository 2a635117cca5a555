// Plain stand-in for a CameraX config option and its value under the name config.ConfigPair.
package config;

public final class ConfigPair {
    public final Object option;
    public final Object value;

    public ConfigPair(Object option, Object value) {
        this.option = option;
        this.value = value;
    }
}
