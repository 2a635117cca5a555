/*
 * Stand-in for the app's model class of the increase model (the TFLite support library's Model
 * for the asset new_increase_model_keras.tflite): the asset is mapped with the served FileUtil and
 * run by the Interpreter stand-in. getInterpreterHolder().interpreter is the model's interpreter.
 */
package app.tflite;

import android.content.Context;

import java.io.IOException;

import org.tensorflow.lite.b_2;
import org.tensorflow.lite.c_2;
import org.tensorflow.lite.support.common.FileUtil;

public class BitmapWrapper {
    private final Holder holder;

    public BitmapWrapper(Context context, ModelOptions options) throws IOException {
        holder = new Holder(new b_2(FileUtil.loadMappedFile(context, "new_increase_model_keras.tflite")));
    }

    public Holder getInterpreterHolder() {
        return holder;
    }

    public static final class Holder {
        public final c_2 interpreter;

        Holder(c_2 interpreter) {
            this.interpreter = interpreter;
        }
    }
}
