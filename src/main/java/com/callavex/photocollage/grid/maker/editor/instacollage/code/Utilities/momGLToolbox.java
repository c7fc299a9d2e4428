/*
 * Builds and configures GLES 2 objects for the texture renderer. createProgram compiles a vertex
 * and a fragment shader through loadShader, attaches both to a new program and links it. It checks
 * the status after each step and turns a failure into a RuntimeException that carries the driver's
 * info log. initTexParams sets sampling state on whatever texture is bound to GL_TEXTURE_2D, so
 * the caller binds the texture first.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities;

import android.opengl.GLES20;

/**
 * GLES 2 helpers for the effect screen. Every method must run on the GL thread with a context
 * current.
 */
public class momGLToolbox {

    /**
     * Compiles both shaders and links them. A shader or program that fails is deleted and the
     * log is thrown, so the renderer never draws with a broken program.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // The GLES20 bindings write query results into an array at the given offset, so a
        // one-element array receives the link status.
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            // The log is read before the program is deleted, because a deleted name has no log
            // left to read.
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("Could not link program: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // Compile status is either GL_FALSE or GL_TRUE, so this test and the link test above catch
        // the same failures.
        if (compiled[0] == GLES20.GL_FALSE) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            // The numeric shader type constant goes into the message to tell the vertex failure
            // from the fragment failure.
            throw new RuntimeException("Could not compile shader " + type + ": " + log);
        }
        return shader;
    }

    /**
     * Sets linear filtering and edge clamping on the bound 2D texture. The effects take textures
     * of any size, which GLES 2 only samples with clamped edges and no mipmaps.
     */
    public static void initTexParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
