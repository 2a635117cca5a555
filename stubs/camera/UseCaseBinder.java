// Plain stand-in for the CameraX step that merges a use case's configs under the name camera.UseCaseBinder:
// keeps the last configs and options it was given (there is no camera device to apply them to).
package camera;

import java.util.Map;

public final class UseCaseBinder {
    public UseCaseConfig current;
    public UseCaseConfig extended;
    public config.ConfigPair option;
    public config.ConfigPair extendedOption;
    public Map.Entry<?, ?> entry;

    public void applyConfigs(UseCaseConfig current, UseCaseConfig extended, config.ConfigPair option,
                             config.ConfigPair extendedOption, Map.Entry<?, ?> entry) {
        this.current = current;
        this.extended = extended;
        this.option = option;
        this.extendedOption = extendedOption;
        this.entry = entry;
    }
}
