/*
 * Draws each video frame from a SurfaceTexture onto a GLSurfaceView through one fragment shader
 * that applies blur, sharpen, tone, color, per-hue HSL, grain and vignette adjustments. On the GL
 * thread, onSurfaceCreated builds the program, looks up attribute and uniform locations, and
 * creates the external texture with its SurfaceTexture and Surface. onSurfaceChanged then sets the
 * viewport and aspect matrix, and onDrawFrame latches the newest frame, uploads every coefficient
 * and draws one four-vertex strip. setAdjustments and setViewSize store precomputed values that
 * onDrawFrame reads, and then request a redraw. onFrameAvailable and onDrawFrame share the
 * frameAvailable flag under the renderer's own monitor.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.obrinex.cropvideo.opengl.GLVideoView;

import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class FilterRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Interleaved quad with five floats per vertex: x, y, z, then s, t. The stride is 20 bytes.
     * The order bottom-left, bottom-right, top-left, top-right makes two triangles as a
     * GL_TRIANGLE_STRIP covering clip space from -1 to 1.
     */
    public static final float[] QUAD_VERTICES = {
        -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
         1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
        -1.0f,  1.0f, 0.0f, 0.0f, 1.0f,
         1.0f,  1.0f, 0.0f, 1.0f, 1.0f
    };

    /**
     * Holds QUAD_VERTICES in native byte order. onDrawFrame moves its position to 0 and then to 3
     * so that the position and texcoord attributes both read this one buffer.
     */
    public final FloatBuffer vertexBuffer;
    /**
     * Stays 0 when linking fails; onDrawFrame then only clears the screen to black.
     */
    public int program;
    /**
     * Attribute and uniform locations, filled by onSurfaceCreated. Each name must match a name in
     * the shader strings there. A uniform the compiler removes gets -1, and GL ignores glUniform
     * calls on -1.
     */
    public int positionHandle, texCoordHandle, mvpMatrixHandle, stMatrixHandle;
    public int brightnessHandle, contrastHandle, saturationHandle, gammaHandle;
    public int colorShiftHandle, shadowShiftHandle, highlightShiftHandle, exposureHandle, fadeScaleHandle, fadeOffsetHandle;
    public int vibranceHandle, vignetteHandle, grainHandle, blurHandle, sharpenHandle, noiseSeedHandle, texelSizeHandle;
    public int hasHslHandle, hslAdjustHandle, isOriginalHandle;
    /**
     * Name of the GL_TEXTURE_EXTERNAL_OES texture that surfaceTexture streams frames into and
     * onDrawFrame samples as sTexture.
     */
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * Set by onFrameAvailable and cleared by onDrawFrame, both under synchronized(this). Several
     * signals before one draw collapse into a single updateTexImage call.
     */
    public boolean frameAvailable;
    /**
     * surfaceWidth and surfaceHeight come from onSurfaceChanged; viewWidth, viewHeight and
     * rotation come from setViewSize. A rotation of 90 or 270 swaps the view width and height
     * wherever they are used.
     */
    public int surfaceWidth, surfaceHeight, viewWidth, viewHeight, rotation;
    /**
     * mvpMatrix holds the aspect-fit scale from updateAspectMatrix. stMatrix holds the
     * SurfaceTexture transform for the latched frame. Both start as identity in the constructor.
     */
    public final float[] mvpMatrix = new float[16], stMatrix = new float[16];
    /**
     * Raised by one on every draw that reaches the uniform uploads; onDrawFrame reduces it modulo
     * 10000 to get the grain seed.
     */
    public long frameCount = 0;

    /**
     * When original is true, the shader returns the raw texture sample and skips every adjustment.
     * hslEnabled is true only if the last HSL table passed to setAdjustments had a non-zero entry.
     */
    public volatile boolean original, hslEnabled;

    // Shader coefficients written by setAdjustments and read on the GL thread
    public volatile float effBrightness, effContrast = 1f, effSaturation = 1f, effGamma = 1f;
    /**
     * The defaults are neutral. An exposure and fade scale of 1 make the shader skip those
     * branches, and zero shifts add nothing.
     */
    public volatile float effColorShiftR, effColorShiftG, effColorShiftB, effShadowShift, effHighlightShift, effExposure = 1f, effFadeScale = 1f, effFadeOffset;
    /**
     * A value of zero switches off the matching shader branch, because each branch tests for a
     * positive or non-negligible uniform.
     */
    public volatile float effVibrance, effBlur, effSharpen, effGrain, effVignette;

    /**
     * Bound to the main looper. onSurfaceCreated posts its InitTask here once the Surface exists.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Target of requestRender after every change to adjustments, view size or frames.
     */
    public final GLVideoView view;
    /** Receives each new video Surface (GLVideoView hands it to its player). */
    public MultiActionHandler params;

    /**
     * Both matrices start as identity, so a draw before any size or frame is known shows the full
     * quad, unscaled and untransformed.
     */
    public FilterRenderer(GLVideoView view) {
        this.view = view;
        // Four bytes per float. A direct buffer in native order is what glVertexAttribPointer
        // reads from client memory. position(0) rewinds the buffer after put.
        vertexBuffer = (FloatBuffer) ((ByteBuffer) ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
            .order(ByteOrder.nativeOrder())).asFloatBuffer()
            .put(QUAD_VERTICES).position(0);
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(stMatrix, 0);
    }

    /** Maps a -100..100 slider value to a signed square curve in [-1.0, 1.0]. */
    public static float toCurve(int value) {
        // Clamps to [-1, 1], then squares while keeping the sign. For example, 50 gives 0.5, then
        // 0.25; -50 gives -0.25; 150 clamps to 1 and stays 1. Values near zero change the output
        // more finely than values near the ends.
        float v = RangesKt.coerceIn(value / 100f, -1f, 1f);
        return v * Math.abs(v);
    }

    /**
     * Converts slider values into shader coefficients. Signed sliders go through toCurve. Blur,
     * sharpen, vignette and grain are one-sided: they are clamped to 0..100 and divided by 100.
     * The method ends with a redraw so the change shows without waiting for the next video frame.
     */
    public final void setAdjustments(int brightness, int contrast, int saturation, int temperature,
                                     int tint, int gamma, int shadows, int highlights,
                                     int exposure, int fade, int vibrance, int blur,
                                     int grain, int sharpen, int vignette, float[] hslAdjust) {
        float fb = toCurve(brightness);
        float fc = toCurve(contrast);
        float fs = toCurve(saturation);
        float fg = toCurve(gamma);
        float ft = toCurve(temperature);
        float ftint = toCurve(tint);
        // Example: brightness 100 adds 0.25 to each channel. Contrast -100 gives a factor of 0.2
        // around mid-grey. Saturation spans -0.2 to 2.2. Gamma spans 0.5 to 1.5, and the shader
        // raises colors to 1/uGamma.
        effBrightness = 0.25f * fb;
        effContrast = 1f + 0.8f * fc;
        effSaturation = 1f + 1.2f * fs;
        effGamma = 1f + 0.5f * fg;
        // Temperature and tint are mixed into one RGB offset. Temperature 100 with tint 0 gives
        // (0.12, 0.025, -0.1), so red goes up and blue goes down. Tint 100 alone gives (0.035,
        // -0.08, 0.035).
        effColorShiftR = 0.12f * ft + 0.035f * ftint;
        effColorShiftG = -0.08f * ftint + 0.025f * ft;
        effColorShiftB = -0.1f * ft + 0.035f * ftint;
        effShadowShift = 0.2f * toCurve(shadows);
        effHighlightShift = 0.2f * toCurve(highlights);
        // A power of two, so exposure 100 gives 2^1.5 ≈ 2.83 and -100 gives ≈ 0.354. Exposure 0
        // gives exactly 1, and the shader skips its multiply.
        effExposure = (float) Math.pow(2.0, 1.5f * toCurve(exposure));
        float fadeAmt = toCurve(fade);
        // Only positive fade has an effect. Fade 100 gives scale 0.6 and offset 0.2, lifting black
        // to 0.2 and pulling white to 0.8. Fade 50 gives curve 0.25, scale 0.9 and offset 0.05.
        // Zero or negative fade gives scale 1, and the shader skips the branch.
        effFadeScale = 1f - 0.4f * (fadeAmt > 0f ? fadeAmt : 0f);
        effFadeOffset = 0.5f * (fadeAmt > 0f ? 0.4f * fadeAmt : 0f);
        effVibrance = 1.0f * toCurve(vibrance);
        // Squared for a gentler start: blur 50 gives 0.25, which the shader turns into a sampling
        // step of 0.25 × 3.5 = 0.875 texels.
        float bf = RangesKt.coerceIn(blur, 0, 100) / 100f;
        effBlur = bf * bf;
        effSharpen = RangesKt.coerceIn(sharpen, 0, 100) / 100f;
        // Vignette 100 gives 0.9817477. The shader multiplies the normalized corner distance by
        // this value before taking the cosine, so it is the largest angle reached at the corners.
        effVignette = 0.9817477f * (RangesKt.coerceIn(vignette, 0, 100) / 100f);
        effGrain = RangesKt.coerceIn(grain, 0, 100) / 100f;

        // A table of 24 floats: 8 bands × (hue, saturation, lightness), in percent. A null table
        // or one of any other length turns HSL off and leaves the stored table as it was.
        if (hslAdjust != null && hslAdjust.length == 24) {
            // The lock covers the element writes to the shared hslAdjust array, because
            // onDrawFrame uploads the same array under this lock. volatile does not cover array
            // contents.
            synchronized (lock) {
                boolean changed = false;
                for (int i = 0; i < 8; i++) {
                    float h = hslAdjust[i * 3];
                    float s = hslAdjust[i * 3 + 1];
                    float l = hslAdjust[i * 3 + 2];
                    // An all-zero table leaves changed false, so the shader skips the costly HSL
                    // conversion entirely.
                    if (h != 0f || s != 0f || l != 0f) changed = true;

                    // Scale percentages to shader units: hue by 0.25, saturation by 1.0, lightness by 0.5
                    this.hslAdjust[i * 3]     = 0.25f * (h / 100f);
                    // Hue is measured in turns of the color wheel: 100 becomes 0.25, or a quarter
                    // turn. Saturation 100 becomes 1.0. Lightness -100 becomes -0.5, which the
                    // shader scales toward black.
                    this.hslAdjust[i * 3 + 1] = 1.0f  * (s / 100f);
                    this.hslAdjust[i * 3 + 2] = 0.5f  * (l / 100f);
                }
                hslEnabled = changed;
            }
        } else {
            synchronized (lock) {
                hslEnabled = false;
            }
        }
        view.requestRender();
    }

    public final void setViewSize(int width, int height, int rotation) {
        // A width or height of zero or less returns early and keeps the previous size, rotation
        // and matrix.
        if (width <= 0 || height <= 0) return;
        this.viewWidth = width;
        this.viewHeight = height;
        this.rotation = rotation;
        updateAspectMatrix();
        view.requestRender();
    }

    /**
     * Fits the video inside the surface by shrinking the quad along one axis only. Example: a
     * 1080×1920 surface (ca 0.5625) and a 1920×1080 view at rotation 0 (va ≈ 1.778) give y scaled
     * by ≈ 0.316, which bars the top and bottom. Until all four sizes are non-zero, the matrix
     * stays identity and the video stretches to fill.
     */
    public final void updateAspectMatrix() {
        if (surfaceWidth == 0 || surfaceHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            Matrix.setIdentityM(mvpMatrix, 0);
            return;
        }
        // For rotated content, the video's width is the view's height, so the two are swapped
        // before the aspect ratio is taken.
        float vW = (rotation == 90 || rotation == 270) ? viewHeight : viewWidth;
        float vH = (rotation == 90 || rotation == 270) ? viewWidth : viewHeight;
        float ca = (float) surfaceWidth / surfaceHeight;
        float va = vW / vH;
        Matrix.setIdentityM(mvpMatrix, 0);
        if (va > ca) {
            Matrix.scaleM(mvpMatrix, 0, 1.0f, ca / va, 1.0f);
        } else {
            Matrix.scaleM(mvpMatrix, 0, va / ca, 1.0f, 1.0f);
        }
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Uses the same monitor as onFrameAvailable, so the flag test and clear cannot interleave
        // with a new signal. updateTexImage must run on the thread that holds the GL context.
        synchronized (this) {
            if (frameAvailable) {
                if (surfaceTexture != null) {
                    // Latches the newest frame into textureId. The transform is read afterwards
                    // because it belongs to the frame just latched.
                    surfaceTexture.updateTexImage();
                }
                if (surfaceTexture != null) {
                    surfaceTexture.getTransformMatrix(stMatrix);
                }
                frameAvailable = false;
            }
        }
        android.opengl.GLES20.glClearColor(0f, 0f, 0f, 1f);
        android.opengl.GLES20.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT | android.opengl.GLES20.GL_DEPTH_BUFFER_BIT);
        // A failed program still clears the screen, so the surface shows black instead of stale
        // content.
        if (program == 0) return;
        android.opengl.GLES20.glUseProgram(program);
        android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE0);
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The position attribute reads 3 floats from offset 0; the texcoord attribute reads 2
        // floats from offset 3. Both use a 20-byte stride over the same buffer.
        vertexBuffer.position(0);
        android.opengl.GLES20.glVertexAttribPointer(positionHandle, 3, android.opengl.GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
        android.opengl.GLES20.glEnableVertexAttribArray(positionHandle);
        vertexBuffer.position(3);
        android.opengl.GLES20.glVertexAttribPointer(texCoordHandle, 2, android.opengl.GLES20.GL_FLOAT, false, 5 * 4, vertexBuffer);
        android.opengl.GLES20.glEnableVertexAttribArray(texCoordHandle);
        android.opengl.GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        android.opengl.GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);

        // The shader's texel size comes from the rotated view size, then from the surface size,
        // and finally from 1080×1920. A 1920×1080 view gives (1/1920, 1/1080), which sets the
        // blur, sharpen and grain spacing and the vignette aspect ratio.
        int vW = (rotation == 90 || rotation == 270) ? viewHeight : viewWidth;
        int vH = (rotation == 90 || rotation == 270) ? viewWidth : viewHeight;
        float w = vW > 0 ? vW : (surfaceWidth > 0 ? surfaceWidth : 1080.0f);
        float h = vH > 0 ? vH : (surfaceHeight > 0 ? surfaceHeight : 1920.0f);
        android.opengl.GLES20.glUniform2f(texelSizeHandle, 1.0f / w, 1.0f / h);
        android.opengl.GLES20.glUniform1i(isOriginalHandle, original ? 1 : 0);

        // Upload precomputed coefficients to shaders
        android.opengl.GLES20.glUniform1f(brightnessHandle, effBrightness);
        android.opengl.GLES20.glUniform1f(contrastHandle, effContrast);
        android.opengl.GLES20.glUniform1f(saturationHandle, effSaturation);
        android.opengl.GLES20.glUniform1f(gammaHandle, effGamma);
        android.opengl.GLES20.glUniform3f(colorShiftHandle, effColorShiftR, effColorShiftG, effColorShiftB);
        android.opengl.GLES20.glUniform1f(shadowShiftHandle, effShadowShift);
        android.opengl.GLES20.glUniform1f(highlightShiftHandle, effHighlightShift);
        android.opengl.GLES20.glUniform1f(exposureHandle, effExposure);
        android.opengl.GLES20.glUniform1f(fadeScaleHandle, effFadeScale);
        android.opengl.GLES20.glUniform1f(fadeOffsetHandle, effFadeOffset);
        android.opengl.GLES20.glUniform1f(vibranceHandle, effVibrance);
        android.opengl.GLES20.glUniform1f(blurHandle, effBlur);
        android.opengl.GLES20.glUniform1f(sharpenHandle, effSharpen);
        android.opengl.GLES20.glUniform1f(vignetteHandle, effVignette);
        android.opengl.GLES20.glUniform1f(grainHandle, effGrain);

        // The table is uploaded only when HSL is on. Taking the lock keeps a half-written table
        // from being sent while setAdjustments fills it.
        android.opengl.GLES20.glUniform1i(hasHslHandle, hslEnabled ? 1 : 0);
        if (hslEnabled) {
            synchronized (lock) {
                android.opengl.GLES20.glUniform3fv(hslAdjustHandle, 8, hslAdjust, 0);
            }
        }

        frameCount++;
        // The seed cycles through 0..9999, so the grain pattern changes every frame while the
        // float stays an exact whole number.
        float noiseSeed = (float) (frameCount % 10000L);
        android.opengl.GLES20.glUniform1f(noiseSeedHandle, noiseSeed);

        // Four vertices as a strip make the two triangles of the full quad.
        android.opengl.GLES20.glDrawArrays(android.opengl.GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only sets the flag and asks for a redraw; the texture update itself waits for
        // onDrawFrame on the GL thread.
        synchronized (this) { frameAvailable = true; }
        view.requestRender();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // A new surface size changes the surface aspect ratio, so the fit matrix is recomputed.
        surfaceWidth = width; surfaceHeight = height;
        android.opengl.GLES20.glViewport(0, 0, width, height);
        updateAspectMatrix();
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The vertex position is scaled by uMVPMatrix for aspect fit. The texture coordinate
        // passes through uSTMatrix so that the frame's crop and orientation apply.
        String vertexShader = "\n" +
            "        uniform mat4 uMVPMatrix;\n" +
            "        uniform mat4 uSTMatrix;\n" +
            "        attribute vec4 aPosition;\n" +
            "        attribute vec4 aTextureCoord;\n" +
            "        varying vec2 vTextureCoord;\n\n" +
            "        void main() {\n" +
            "            gl_Position = uMVPMatrix * aPosition;\n" +
            "            vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
            "        }\n" +
            "    ";
        // The steps run in this order: blur and sharpen (both read origColor, so the sharpen
        // detail is added on top of the blurred color), then gamma, brightness, contrast,
        // saturation, vibrance, HSL bands, color shift, shadows and highlights, exposure, fade,
        // grain, vignette, and a final clamp. Each HSL band weight falls to zero at a hue distance
        // of 0.09 on the wrapped wheel. Pixels with saturation under 0.10, or lightness near black
        // or white, get no weight. uIsOriginal returns the raw sample before any step runs.
        String fragmentShader = "\n" +
            "        #extension GL_OES_EGL_image_external : require\n" +
            "        #ifdef GL_FRAGMENT_PRECISION_HIGH\n" +
            "        precision highp float;\n" +
            "        #else\n" +
            "        precision mediump float;\n" +
            "        #endif\n\n" +
            "        varying vec2 vTextureCoord;\n" +
            "        uniform samplerExternalOES sTexture;\n\n" +
            "        // Basic Adjustments\n" +
            "        uniform float uBrightness;\n" +
            "        uniform float uContrast;\n" +
            "        uniform float uSaturation;\n" +
            "        uniform float uGamma;\n\n" +
            "        // Color & Tone\n" +
            "        uniform vec3  uColorShift;\n" +
            "        uniform float uShadowShift;\n" +
            "        uniform float uHighlightShift;\n" +
            "        uniform float uExposure;\n" +
            "        uniform float uFadeScale;\n" +
            "        uniform float uFadeOffset;\n\n" +
            "        // Advanced Filters\n" +
            "        uniform float uVibrance;\n" +
            "        uniform float uBlur;\n" +
            "        uniform float uSharpen;\n" +
            "        uniform float uVignette;\n" +
            "        uniform float uGrain;\n" +
            "        uniform float uNoiseSeed;\n" +
            "        uniform vec2  uTexelSize;\n\n" +
            "        // HSL Selective Color (8 color bands: Red, Orange, Yellow, Green, Cyan, Blue, Purple, Magenta)\n" +
            "        uniform int   uHasHsl;\n" +
            "        uniform vec3  uHslAdjust[8];\n\n" +
            "        uniform int   uIsOriginal;\n\n" +
            "        const vec3 W = vec3(0.2126, 0.7152, 0.0722);\n\n" +
            "        // Robin Sample's Hash without Sine with temporal seed\n" +
            "        float hash12(vec2 p, float seed) {\n" +
            "            vec3 p3 = fract(vec3(p.xyx) * 0.1031 + vec3(seed * 0.137, seed * 0.269, seed * 0.383));\n" +
            "            p3 += dot(p3, p3.yzx + 33.33);\n" +
            "            return fract((p3.x + p3.y) * p3.z);\n" +
            "        }\n\n" +
            "        vec3 rgb2hsl(vec3 c) {\n" +
            "            float cMin = min(min(c.r, c.g), c.b);\n" +
            "            float cMax = max(max(c.r, c.g), c.b);\n" +
            "            float delta = cMax - cMin;\n" +
            "            float l = (cMax + cMin) * 0.5;\n" +
            "            float s = 0.0;\n" +
            "            float h = 0.0;\n" +
            "            if (delta > 0.00001) {\n" +
            "                s = l < 0.5 ? delta / (cMax + cMin) : delta / (2.0 - cMax - cMin);\n" +
            "                if (c.r >= cMax) {\n" +
            "                    h = (c.g - c.b) / delta + (c.g < c.b ? 6.0 : 0.0);\n" +
            "                } else if (c.g >= cMax) {\n" +
            "                    h = (c.b - c.r) / delta + 2.0;\n" +
            "                } else {\n" +
            "                    h = (c.r - c.g) / delta + 4.0;\n" +
            "                }\n" +
            "                h /= 6.0;\n" +
            "            }\n" +
            "            return vec3(h, s, l);\n" +
            "        }\n\n" +
            "        float hue2rgb(float p, float q, float t) {\n" +
            "            if (t < 0.0) t += 1.0;\n" +
            "            if (t > 1.0) t -= 1.0;\n" +
            "            if (t < 1.0 / 6.0) return p + (q - p) * 6.0 * t;\n" +
            "            if (t < 1.0 / 2.0) return q;\n" +
            "            if (t < 2.0 / 3.0) return p + (q - p) * (2.0 / 3.0 - t) * 6.0;\n" +
            "            return p;\n" +
            "        }\n\n" +
            "        vec3 hsl2rgb(vec3 hsl) {\n" +
            "            float h = hsl.x;\n" +
            "            float s = hsl.y;\n" +
            "            float l = hsl.z;\n" +
            "            if (s < 0.00001) {\n" +
            "                return vec3(l);\n" +
            "            }\n" +
            "            float q = l < 0.5 ? l * (1.0 + s) : l + s - l * s;\n" +
            "            float p = 2.0 * l - q;\n" +
            "            return vec3(\n" +
            "                hue2rgb(p, q, h + 1.0 / 3.0),\n" +
            "                hue2rgb(p, q, h),\n" +
            "                hue2rgb(p, q, h - 1.0 / 3.0)\n" +
            "            );\n" +
            "        }\n\n" +
            "        void main() {\n" +
            "            if (uIsOriginal == 1) {\n" +
            "                gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
            "                return;\n" +
            "            }\n\n" +
            "            vec4 origColor = texture2D(sTexture, vTextureCoord);\n" +
            "            vec4 textureColor = origColor;\n\n" +
            "            // 1. Blur / Softness (Energy-conserving 9-tap Gaussian Kernel, sum = 1.0)\n" +
            "            if (uBlur > 0.0) {\n" +
            "                float blurRadius = uBlur * 3.5;\n" +
            "                vec2 step = uTexelSize * blurRadius;\n" +
            "                vec4 blurCol = origColor * 0.25;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(step.x, 0.0)) * 0.125;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord - vec2(step.x, 0.0)) * 0.125;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(0.0, step.y)) * 0.125;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord - vec2(0.0, step.y)) * 0.125;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(step.x, step.y)) * 0.0625;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(-step.x, step.y)) * 0.0625;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(step.x, -step.y)) * 0.0625;\n" +
            "                blurCol += texture2D(sTexture, vTextureCoord + vec2(-step.x, -step.y)) * 0.0625;\n" +
            "                textureColor = blurCol;\n" +
            "            }\n\n" +
            "            // 1b. Sharpen (5-tap Unsharp Mask Laplacian Kernel on source texture)\n" +
            "            if (uSharpen > 0.0) {\n" +
            "                float sharpStrength = uSharpen * 1.0;\n" +
            "                vec4 top    = texture2D(sTexture, vTextureCoord + vec2(0.0, uTexelSize.y));\n" +
            "                vec4 bottom = texture2D(sTexture, vTextureCoord - vec2(0.0, uTexelSize.y));\n" +
            "                vec4 left   = texture2D(sTexture, vTextureCoord - vec2(uTexelSize.x, 0.0));\n" +
            "                vec4 right  = texture2D(sTexture, vTextureCoord + vec2(uTexelSize.x, 0.0));\n" +
            "                vec4 laplacian = origColor * 4.0 - (top + bottom + left + right);\n" +
            "                vec4 sharpCol = textureColor + laplacian * sharpStrength;\n" +
            "                textureColor = clamp(sharpCol, 0.0, 1.0);\n" +
            "            }\n" +
            "            \n" +
            "            vec3 rgb = textureColor.rgb;\n\n" +
            "            // 2. Gamma correction\n" +
            "            if (uGamma > 0.0 && abs(uGamma - 1.0) > 0.001) {\n" +
            "                rgb = pow(clamp(rgb, 0.0, 1.0), vec3(1.0 / uGamma));\n" +
            "            }\n\n" +
            "            // 3. Brightness\n" +
            "            rgb = rgb + vec3(uBrightness);\n\n" +
            "            // 4. Contrast\n" +
            "            rgb = (rgb - vec3(0.5)) * uContrast + vec3(0.5);\n\n" +
            "            // 5. Saturation\n" +
            "            float luminance = dot(rgb, W);\n" +
            "            rgb = mix(vec3(luminance), rgb, uSaturation);\n\n" +
            "            // 6. Vibrance (Smart saturation prioritizing muted colors)\n" +
            "            if (abs(uVibrance) > 0.001) {\n" +
            "                float luma = dot(rgb, W);\n" +
            "                float maxColor = max(rgb.r, max(rgb.g, rgb.b));\n" +
            "                float minColor = min(rgb.r, min(rgb.g, rgb.b));\n" +
            "                float colorSat = maxColor - minColor;\n" +
            "                float vibFactor = uVibrance * (1.0 - colorSat);\n" +
            "                rgb = mix(vec3(luma), rgb, clamp(1.0 + vibFactor, 0.0, 3.0));\n" +
            "            }\n\n" +
            "            // 7. HSL Selective Color (8 distinct color bands)\n" +
            "            if (uHasHsl == 1) {\n" +
            "                vec3 hsl = rgb2hsl(rgb);\n" +
            "                float h = hsl.x;\n" +
            "                float s = hsl.y;\n" +
            "                float l = hsl.z;\n\n" +
            "                // Protect neutral/gray/white/black areas from compression macroblock noise\n" +
            "                float satWeight = smoothstep(0.10, 0.25, s);\n" +
            "                float lumRolloff = smoothstep(0.03, 0.10, l) * smoothstep(0.98, 0.88, l);\n" +
            "                float colorIsolation = satWeight * lumRolloff;\n\n" +
            "                if (colorIsolation > 0.001) {\n" +
            "                    float targetHues[8];\n" +
            "                    targetHues[0] = 0.0;     // Red\n" +
            "                    targetHues[1] = 0.08333; // Orange\n" +
            "                    targetHues[2] = 0.16667; // Yellow\n" +
            "                    targetHues[3] = 0.33333; // Green\n" +
            "                    targetHues[4] = 0.50000; // Cyan\n" +
            "                    targetHues[5] = 0.66667; // Blue\n" +
            "                    targetHues[6] = 0.75000; // Purple\n" +
            "                    targetHues[7] = 0.83333; // Magenta\n\n" +
            "                    float totalDH = 0.0;\n" +
            "                    float totalDS = 0.0;\n" +
            "                    float totalDL = 0.0;\n\n" +
            "                    for (int i = 0; i < 8; i++) {\n" +
            "                        float d = abs(h - targetHues[i]);\n" +
            "                        if (d > 0.5) d = 1.0 - d;\n" +
            "                        float w = smoothstep(0.09, 0.0, d) * colorIsolation;\n" +
            "                        totalDH += uHslAdjust[i].x * w;\n" +
            "                        totalDS += uHslAdjust[i].y * w;\n" +
            "                        totalDL += uHslAdjust[i].z * w;\n" +
            "                    }\n\n" +
            "                    h = fract(h + totalDH);\n" +
            "                    s = clamp(s + totalDS, 0.0, 1.0);\n" +
            "                    if (totalDL > 0.0) {\n" +
            "                        l = l + totalDL * (1.0 - l);\n" +
            "                    } else {\n" +
            "                        l = l + totalDL * l;\n" +
            "                    }\n" +
            "                    l = clamp(l, 0.0, 1.0);\n" +
            "                    rgb = hsl2rgb(vec3(h, s, l));\n" +
            "                }\n" +
            "            }\n\n" +
            "            // 8. Temperature & Tint (Color Balance)\n" +
            "            rgb = rgb + uColorShift;\n\n" +
            "            // 9. Shadows and Highlights\n" +
            "            if (abs(uShadowShift) > 0.0001) {\n" +
            "                vec3 shadowFactor = pow(vec3(1.0) - clamp(rgb, 0.0, 1.0), vec3(2.0));\n" +
            "                rgb = rgb + vec3(uShadowShift) * shadowFactor;\n" +
            "            }\n" +
            "            if (abs(uHighlightShift) > 0.0001) {\n" +
            "                vec3 highlightFactor = pow(clamp(rgb, 0.0, 1.0), vec3(2.0));\n" +
            "                rgb = rgb + vec3(uHighlightShift) * highlightFactor;\n" +
            "            }\n\n" +
            "            // 10. Exposure\n" +
            "            if (abs(uExposure - 1.0) > 0.001) {\n" +
            "                rgb = rgb * uExposure;\n" +
            "            }\n\n" +
            "            // 11. Fade\n" +
            "            if (abs(uFadeScale - 1.0) > 0.001) {\n" +
            "                rgb = rgb * uFadeScale + vec3(uFadeOffset);\n" +
            "            }\n\n" +
            "            // 12. Film Grain (Dynamic Temporal Film Grain)\n" +
            "            if (uGrain > 0.0) {\n" +
            "                vec2 pixelCoord = vTextureCoord / max(uTexelSize, vec2(0.0001));\n" +
            "                float noise = hash12(pixelCoord, uNoiseSeed);\n" +
            "                float grainAmount = (noise - 0.5) * (uGrain * 0.12);\n" +
            "                rgb = rgb + vec3(grainAmount);\n" +
            "            }\n\n" +
            "            // 13. Vignette (radial cos^4 falloff matching FFmpeg vf_vignette)\n" +
            "            if (uVignette > 0.0) {\n" +
            "                vec2 coord = vTextureCoord - vec2(0.5);\n" +
            "                coord.y = coord.y * (uTexelSize.x / max(uTexelSize.y, 0.0001));\n" +
            "                float dmax = 0.5 * length(vec2(1.0, uTexelSize.x / max(uTexelSize.y, 0.0001)));\n" +
            "                float d = clamp(length(coord) / dmax, 0.0, 1.0);\n" +
            "                float c = clamp(cos(d * uVignette), 0.0, 1.0);\n" +
            "                float vFactor = (c * c) * (c * c);\n" +
            "                rgb = rgb * vFactor;\n" +
            "            }\n\n" +
            "            gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), textureColor.a);\n" +
            "        }\n" +
            "    ";
        // On failure, no handles, texture, SurfaceTexture or Surface are created. surface stays
        // null, and every draw clears to black and returns.
        program = loadProgram(vertexShader, fragmentShader);
        if (program == 0) {
            android.util.Log.e("GLFilterRenderer", "Failed to create OpenGL ES program");
            return;
        }
        positionHandle = android.opengl.GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = android.opengl.GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = android.opengl.GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixHandle = android.opengl.GLES20.glGetUniformLocation(program, "uSTMatrix");
        
        brightnessHandle = android.opengl.GLES20.glGetUniformLocation(program, "uBrightness");
        contrastHandle = android.opengl.GLES20.glGetUniformLocation(program, "uContrast");
        saturationHandle = android.opengl.GLES20.glGetUniformLocation(program, "uSaturation");
        gammaHandle = android.opengl.GLES20.glGetUniformLocation(program, "uGamma");

        colorShiftHandle = android.opengl.GLES20.glGetUniformLocation(program, "uColorShift");
        shadowShiftHandle = android.opengl.GLES20.glGetUniformLocation(program, "uShadowShift");
        highlightShiftHandle = android.opengl.GLES20.glGetUniformLocation(program, "uHighlightShift");
        exposureHandle = android.opengl.GLES20.glGetUniformLocation(program, "uExposure");
        fadeScaleHandle = android.opengl.GLES20.glGetUniformLocation(program, "uFadeScale");
        fadeOffsetHandle = android.opengl.GLES20.glGetUniformLocation(program, "uFadeOffset");
        
        vibranceHandle = android.opengl.GLES20.glGetUniformLocation(program, "uVibrance");
        blurHandle = android.opengl.GLES20.glGetUniformLocation(program, "uBlur");
        sharpenHandle = android.opengl.GLES20.glGetUniformLocation(program, "uSharpen");
        vignetteHandle = android.opengl.GLES20.glGetUniformLocation(program, "uVignette");
        grainHandle = android.opengl.GLES20.glGetUniformLocation(program, "uGrain");
        noiseSeedHandle = android.opengl.GLES20.glGetUniformLocation(program, "uNoiseSeed");
        texelSizeHandle = android.opengl.GLES20.glGetUniformLocation(program, "uTexelSize");

        hasHslHandle = android.opengl.GLES20.glGetUniformLocation(program, "uHasHsl");
        hslAdjustHandle = android.opengl.GLES20.glGetUniformLocation(program, "uHslAdjust");
        isOriginalHandle = android.opengl.GLES20.glGetUniformLocation(program, "uIsOriginal");

        // Linear filtering smooths the offset samples used by blur and sharpen. Clamp-to-edge
        // makes samples taken past the border repeat the edge pixel instead of wrapping to the
        // opposite side.
        int[] textures = new int[1];
        android.opengl.GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        android.opengl.GLES20.glBindTexture(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        android.opengl.GLES20.glTexParameterf(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MIN_FILTER, android.opengl.GLES20.GL_LINEAR);
        android.opengl.GLES20.glTexParameterf(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_MAG_FILTER, android.opengl.GLES20.GL_LINEAR);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_WRAP_S, android.opengl.GLES20.GL_CLAMP_TO_EDGE);
        android.opengl.GLES20.glTexParameteri(android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES, android.opengl.GLES20.GL_TEXTURE_WRAP_T, android.opengl.GLES20.GL_CLAMP_TO_EDGE);
        // Frames written into this SurfaceTexture arrive in textureId. Setting this renderer as
        // the listener routes each arrival to onFrameAvailable.
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        this.surfaceTexture = surfaceTexture;
        // Wraps the SurfaceTexture in a Surface that a frame producer can render into. This is
        // created only after the listener is attached, so no frame signal is lost.
        surface = new Surface(surfaceTexture);
        // Posted to the main looper only after surface has been assigned.
        mainHandler.post(new InitTask(19, this));
    }

    /** Compiles both shaders and links them; returns 0 on any failure. */
    private static int loadProgram(String vertexSource, String fragmentSource) {
        // A result of 0 from ShaderUtils.loadShader is treated as failure. Each failure path
        // deletes the shaders and program created so far and returns 0, which onSurfaceCreated
        // checks.
        int vertexShader = ShaderUtils.loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = ShaderUtils.loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        if (program == 0) {
            Log.e("GLShaderUtils", "Could not create OpenGL program");
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] != GLES20.GL_TRUE) {
            Log.e("GLShaderUtils", "Could not link OpenGL program:\n" + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            return 0;
        }
        // After a successful link, the shaders can be flagged for deletion. GL frees them when the
        // program that holds them is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    /**
     * Guards the writes and the upload of hslAdjust. Field initializers run before the constructor
     * body wherever they appear, so lock exists before any method can use it.
     */
    public final Object lock = new Object();
    /**
     * Eight vec3 entries in shader units, laid out band by band as hue, saturation, lightness.
     * onDrawFrame sends it as uHslAdjust[8] with glUniform3fv.
     */
    public final float[] hslAdjust = new float[24];
}
