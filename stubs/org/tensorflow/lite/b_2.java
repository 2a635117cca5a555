/*
 * Stand-in for the app's minified name of org.tensorflow.lite.Interpreter (see the Interpreter
 * stand-in), which implements the minified InterpreterApi, c_2.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class b_2 extends Interpreter implements c_2 {
    public b_2(ByteBuffer model) {
        super(model);
    }
}
