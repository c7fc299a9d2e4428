/*
 * Owns one shader program and two vertex buffers. init compiles the program through momGLToolbox,
 * and the two size setters recompute the quad's position vertices whenever the view or texture
 * size changes. renderTexture then draws the bound texture id into the default framebuffer, over a
 * black clear. init must run before the first render, and updateViewSize must have run too, or the
 * viewport is zero wide.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one 2D texture on the GL surface as a quad, fitted into the view with its aspect ratio
 * kept. init and renderTexture must run on the GL thread.
 */
public class momTextureRenderer {

    /**
     * Passes positions through unchanged, so the quad's coordinates are clip-space values from -1
     * to 1.
     */
    private static final String VERTEX_SHADER =
            "attribute vec4 a_position;\n"
            + "attribute vec2 a_texcoord;\n"
            + "varying vec2 v_texcoord;\n"
            + "void main() {\n"
            + "  gl_Position = a_position;\n"
            + "  v_texcoord = a_texcoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D tex_sampler;\n"
            + "varying vec2 v_texcoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(tex_sampler, v_texcoord);\n"
            + "}\n";

    // Bitmap row 0 is uploaded as t = 0, so the top of the quad samples t = 0.
    private static final float[] TEX_VERTICES = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private int program;
    private FloatBuffer texVertices;
    /**
     * Starts as the full viewport, bottom-left, bottom-right, top-left, top-right, which is the
     * order a triangle strip needs. It stays full until both sizes are known.
     */
    private FloatBuffer posVertices = floatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    private int viewWidth;
    private int viewHeight;
    private int texWidth;
    private int texHeight;

    public void init() {
        program = momGLToolbox.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        texVertices = floatBuffer(TEX_VERTICES);
    }

    public void updateTextureSize(int width, int height) {
        texWidth = width;
        texHeight = height;
        computeOutputVertices();
    }

    public void updateViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        computeOutputVertices();
    }

    public void renderTexture(int texId) {
        // Binding framebuffer 0 sends the draw to the window surface, even if an earlier pass left
        // another framebuffer bound.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glUseProgram(program);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        // Blending is off so texture alpha cannot mix with the cleared black.
        GLES20.glDisable(GLES20.GL_BLEND);

        int texCoordHandle = GLES20.glGetAttribLocation(program, "a_texcoord");
        int posCoordHandle = GLES20.glGetAttribLocation(program, "a_position");
        // Each vertex has two floats, with stride 0 meaning tightly packed. The buffers come from
        // floatBuffer, already positioned at 0.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texVertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(posCoordHandle, 2, GLES20.GL_FLOAT, false, 0, posVertices);
        GLES20.glEnableVertexAttribArray(posCoordHandle);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);
        // The sampler reads texture unit 0, the unit made active just above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "tex_sampler"), 0);

        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Four strip vertices make the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Shrinks the quad on the side where the view is relatively longer than the texture. Example:
     * a 100x100 texture in a 200x100 view spans x from -0.5 to 0.5.
     */
    private void computeOutputVertices() {
        // With any size still 0 the aspect would divide by zero, so the previous vertices stay as
        // they are.
        if (viewWidth == 0 || viewHeight == 0 || texWidth == 0 || texHeight == 0) {
            return;
        }
        // Example: a 100x100 texture in a 100x200 view gives (0.5) / (1) = 0.5, so x = 1 and y =
        // 0.5, and the image fills the width and half the height.
        float relativeAspect = ((float) viewWidth / viewHeight) / ((float) texWidth / texHeight);
        float x = relativeAspect > 1 ? 1 / relativeAspect : 1f;
        float y = relativeAspect > 1 ? 1f : relativeAspect;
        posVertices = floatBuffer(new float[]{-x, -y, x, -y, -x, y, x, y});
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Direct memory in native byte order at 4 bytes per float, which GL can read in place.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // put advances the position to the end, so it is reset to 0 for GL to read from the first
        // value.
        buffer.put(values).position(0);
        return buffer;
    }
}
