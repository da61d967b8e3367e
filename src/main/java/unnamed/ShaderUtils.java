/*
 * Static helper with no state; its method must run on a thread that has a current GL context.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/** GL shader compiling for the enhance preview. */
public final class ShaderUtils {
    private ShaderUtils() {
    }

    /** Compiles one shader of the given type; returns 0 (and logs why) when it does not compile. */
    public static int loadShader(int type, String source) {
        // Returns 0 when no shader can be created, for example with no context or an invalid type.
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            Log.e("GLShaderUtils", "Could not create shader " + type);
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e("GLShaderUtils", "Could not compile shader " + type + ":\n" + GLES20.glGetShaderInfoLog(shader));
            // Deleted on failure so the failed shader object is not left allocated; callers must
            // treat 0 as failure.
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
